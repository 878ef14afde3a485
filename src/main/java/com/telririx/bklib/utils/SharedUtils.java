package com.telririx.bklib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's shared preferences.
 */
public class SharedUtils {

    private static final String NAME = "bklib";
    private static final String AGREEMENT = "agreement";
    private static final String USER_INFO = "userInfo";
    private static final String LOGO_URL = "logoUrl";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Whether the user has accepted the agreement; false until then. */
    public static boolean getAgreement(Context context) {
        return get(context).getBoolean(AGREEMENT, false);
    }

    /** The signed-in user as JSON, or null when none is saved. */
    public static String getUserInfo(Context context) {
        return get(context).getString(USER_INFO, null);
    }

    /** Saves the user as JSON; null removes it. */
    public static void setUserInfo(Context context, String userInfo) {
        get(context).edit().putString(USER_INFO, userInfo).apply();
    }

    public static String getLogoUrl(Context context) {
        return get(context).getString(LOGO_URL, UserContact.defalutAvatarUrl);
    }
}
