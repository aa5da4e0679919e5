/*
 * Dialog whose constructors load a layout and then set the window size and placement. The window
 * is either anchored to the bottom at a height given in dp, or fills the screen under a theme
 * style. Heights in dp are converted to pixels with the display density from getDensity. Window
 * attributes are changed after setContentView and applied through setAttributes.
 */
package com.ralrovel.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class CommonDialog extends Dialog {

    private static int default_width = 160;
    private static int default_height = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public CommonDialog(Context context, int layout) {
        super(context);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The density converts the fixed dp height to pixels, so on a density 3 screen the dialog
        // is 600 px tall.
        float density = getDensity(context);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 200dp tall, anchored to the bottom of the screen
        lp.height = (int) (density * 200);
        lp.gravity = Gravity.BOTTOM;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setAttributes(lp);
    }

    /**
     * Fills the whole window and can be cancelled by back or an outside touch; the style supplies
     * the look.
     */
    public CommonDialog(Context context, int layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setAttributes(lp);
    }

    /**
     * Same as the constructor above, but takes an already inflated view instead of a layout id.
     */
    public CommonDialog(Context context, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setAttributes(lp);
    }

    /**
     * width is stored unchanged, so it is either pixels or a LayoutParams constant, while height
     * is in dp and scaled by density; for example, 100 at density 2 gives 200 px. Cancel behaviour
     * is left at the Dialog defaults.
     */
    public CommonDialog(Context context, int width, int height, int layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float density = getDensity(context);
        lp.width = width;
        lp.height = (int) (height * density);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Pixels per dp for the context's display.
     */
    public float getDensity(Context ctx){
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        return metrics.density;
    }
}
