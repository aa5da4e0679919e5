// Stand-in for the NiftyDialogEffects library (com.gitonway.lee.niftymodaldialogeffects, not served by any
// registry): a full-window dialog without title over a transparent background that shows the caller's
// layout; the layout's own buttons carry the actions.
package com.gitonway.lee.niftymodaldialogeffects.lib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class NiftyDialogBuilder {

    private final Dialog dialog;

    private NiftyDialogBuilder(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Every call gives a new dialog on context.
     */
    public static NiftyDialogBuilder getInstance(Context context) {
        return new NiftyDialogBuilder(context);
    }

    public NiftyDialogBuilder setContentView(int layoutResID) {
        dialog.setContentView(layoutResID);
        fillWindow();
        return this;
    }

    public NiftyDialogBuilder setContentView(View view) {
        dialog.setContentView(view);
        fillWindow();
        return this;
    }

    /**
     * A view of the layout given to setContentView, or null.
     */
    public View findViewById(int id) {
        return dialog.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCancelable(boolean flag) {
        dialog.setCancelable(flag);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
    }

    // the layout covers the whole window; its outer part stands for the dimmed area around the box
    private void fillWindow() {
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
