package com.longtu.base.util;

/** Stand-in for com.longtu's base library (not served here): its string check. */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
