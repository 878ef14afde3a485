/*
 * Constant IDs for the WeChat and QQ login SDKs, plus three distinct codes (0–2) for QQ request
 * kinds.
 */
package cn.com.norsavio.excel.two.Config;

public class LoginConfig {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final int QQTYPELOGIN = 0;
    public static final int QQTYPEUSER = 1;
    public static final int QQTYPEUNIONID = 2;
}
