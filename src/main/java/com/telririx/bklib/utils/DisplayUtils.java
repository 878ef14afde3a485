/*
 * Converts dp to pixels: 16 dp at density 2.0 gives 32 px.
 */
package com.telririx.bklib.utils;

import android.content.Context;

public class DisplayUtils {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
