/*
 * Holds string constants for the app's web pages, its service base address and its link scheme
 * prefixes. All of them are static, so callers read them without creating an instance, and nothing
 * here changes at runtime.
 */
package com.telririx.bklib.utils;

public class UrlUtils {

    /**
     * The base address has no trailing slash, so any path joined to it must supply its own leading
     * slash.
     */
    public final static String CONFIG_BASE_URL = "https://api.redis.appvendor.example";

    //用户隐私协议
    public static final String protocolUrl = "https://m.common.appvendor.example/pages/sprotocol/sprotocol";
    //软件隐私协议
    public static final String privacyUrl = "https://m.common.appvendor.example/pages/sprivacy/sprivacy";
    //vip协议
    public static final String vipProtocolUrl = "https://m.common.appvendor.example/pages/vprotocol/vprotocol";
    //使用说明
    public final static String useinfoUrl = "http://m.common.appvendor.example/pages/useinfo/useinfo";
    //订单状态
    public static final String orderStatusUrl = "http://m.appstudio.example/pages/order/status";
    //意见反馈
    static final String cmsgUrl = "http://m.common.appvendor.example/pages/cmsg/cmsg";
    //关于我们
    public static final String aboutUrl = "http://m.appstudio.example/pages/about/about";
    //打开支付（微信）
    public final static String wxPayUrl = "http://m.idphoto.appvendor.example/pages/wxpay/wxpay";
    //支付回调地址
    public final static String payStatusUrl = "http://m.idphoto.appvendor.example/pages/paystatus/paystatus";
    //QQ客服
    public static final String customerQQUrl = "http://m.common.appvendor.example/pages/customerQQ/customerQQ";
    //微信客服
    public static final String customerWxUrl = "http://m.common.appvendor.example/pages/customerWx/customerWx";
    //客服
    public static final String customerUrl = "http://m.common.appvendor.example/pages/customer/customer";
    //未成年人提示
    public static final String childUrl = "http://m.common.appvendor.example/pages/childrenprivacy/childrenprivacy";
    /**
     * Starts with a question mark, so it can only open a query string, and whatever is appended
     * after it becomes the value of that one parameter.
     */
    public final static String wxParams = "?payUrl=";
    /**
     * Starts with an ampersand, so it only forms a valid extra parameter when appended after a
     * query that already has one.
     */
    public final static String COMPRIVACY = "&a=a2";
    public final static String qqCustomerUrl = "http://wpa.qq.com";
    /**
     * This prefix and the next end with the double slash of a scheme, so a comparison against them
     * checks the whole scheme and not just its name.
     */
    public final static String ALIPAYS_SCHEME = "alipays://";
    public final static String WXCUSTOMER = "wxcustomer://";
    //加前缀拉起微信
    public final static String WEBCHAT_PAY_SCHEME = "weixin://wap/pay?";
}
