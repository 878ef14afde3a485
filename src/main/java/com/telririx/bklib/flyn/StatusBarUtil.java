package com.telririx.bklib.flyn;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {

    /** Colours the status bar and makes its icons dark, for a light bar. */
    public static void setStatusBarLightMode(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
