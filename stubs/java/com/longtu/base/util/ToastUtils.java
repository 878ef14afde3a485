package com.longtu.base.util;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for com.longtu's base library (not served here): a short toast. */
public class ToastUtils {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
