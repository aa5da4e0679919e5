/*
 * Adjusts a window's status bar: a transparent bar with content drawn beneath it, or dark versus
 * light icons. Each method does nothing below the API level it needs, 21 for transparency and 23
 * for icon colour.
 */
package com.ralrovel.base.util;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏样式
 */
public class StatueBarUtil {

    /**
     * 透明状态栏, 内容延伸到状态栏下
     */
    public static void setStatueBarTransparent(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared because it overrides setStatusBarColor.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the window to paint the colour set
            // below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // This replaces all existing system UI flags, so calling it after
            // setStatueBarTextBlack drops the light-bar flag. Apply transparency first, then the
            // text colour.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 状态栏黑色文字
     */
    public static void setStatueBarTextBlack(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // ORs the light-status-bar bit in and keeps the other flags, so a bar made transparent
            // earlier stays transparent.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 状态栏白色文字
     */
    public static void setStatueBarTextWhite(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Clears only the light-status-bar bit; for example, LAYOUT_FULLSCREEN |
            // LIGHT_STATUS_BAR becomes LAYOUT_FULLSCREEN.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
