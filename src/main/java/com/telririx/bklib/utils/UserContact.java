/*
 * Shared mutable static state for the running app: app, user, VIP list, strategy list, sign-in
 * code and version values, which any class can read and overwrite.
 */
package com.telririx.bklib.utils;

import com.telririx.bklib.bean.AppBean;
import com.telririx.bklib.bean.UserBean;
import com.telririx.bklib.bean.VipBean;

import java.util.List;

public class UserContact {

    public static AppBean appBean;
    public static UserBean userBean;
    public static List<VipBean> listVips;
    //获取策略
    public static List<String> listStrategys;
    public static String wxCode;
    //码数检查
    public static int verCode = UserContact.initVerCode;
    public static final int initVerCode = 100;
    public static String appVer = "1.0.0";

    public static int wxErrCode;

    public static final String QQ = "QQ";
    public final static String WX = "WX";
    public static final String defalutAvatarUrl = "http://v1.img.appstudio-cdn.example/ico_share_logo.png";
    public final static String ProjectName = "exceltwo";
}
