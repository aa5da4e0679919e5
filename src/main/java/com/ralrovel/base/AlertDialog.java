/*
 * Shows a confirm/cancel dialog from the dialog_alert layout and returns the confirm button so the
 * caller can attach its own action. The three show overloads differ only in how much text they
 * set. Each stores the builder and the cancel button in static fields that getCancelClick and
 * dismiss read, so those two act on the most recently shown dialog and need show to have run
 * first.
 */
package com.ralrovel.base;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import ralrovel.com.applibrary.R;

public class AlertDialog {
    private static NiftyDialogBuilder dialogBuilder;
    private static Button cancel;

    public static Button show(Context context, String title, String ok, String cancelStr) {
        dialogBuilder = NiftyDialogBuilder.getInstance(context);
        dialogBuilder.setContentView(R.layout.dialog_alert);
        Button confirm = ((Button) dialogBuilder.findViewById(R.id.confirm));
        cancel = ((Button) dialogBuilder.findViewById(R.id.cancel));
        TextView titleView = ((TextView) dialogBuilder.findViewById(R.id.title));
        confirm.setText(ok);
        cancel.setText(cancelStr);
        titleView.setText(title);
        dialogBuilder.show();
        // Cancel and taps on the parent view only dismiss. The confirm button gets no listener
        // here, so it leaves the dialog open unless the caller's listener dismisses it.
        cancel.setOnClickListener(v -> dialogBuilder.dismiss());
        dialogBuilder.findViewById(R.id.parent).setOnClickListener(v -> dialogBuilder.dismiss());
        return confirm;
    }

    /**
     * Sets only the title; both button labels stay as the layout defines them.
     */
    public static Button show(Context context, String title) {
        dialogBuilder = NiftyDialogBuilder.getInstance(context);
        dialogBuilder.setContentView(R.layout.dialog_alert);
        Button confirm = ((Button) dialogBuilder.findViewById(R.id.confirm));
        cancel = ((Button) dialogBuilder.findViewById(R.id.cancel));
        TextView titleView = ((TextView) dialogBuilder.findViewById(R.id.title));
        titleView.setText(title);
        dialogBuilder.show();
        cancel.setOnClickListener(v -> dialogBuilder.dismiss());
        dialogBuilder.findViewById(R.id.parent).setOnClickListener(v -> dialogBuilder.dismiss());
        return confirm;

    }

    /**
     * Sets no text at all, leaving the title and both labels from the layout.
     */
    public static Button show(Context context) {
        dialogBuilder = NiftyDialogBuilder.getInstance(context);
        dialogBuilder.setContentView(R.layout.dialog_alert);
        Button confirm = ((Button) dialogBuilder.findViewById(R.id.confirm));
        cancel = ((Button) dialogBuilder.findViewById(R.id.cancel));
        dialogBuilder.show();
        cancel.setOnClickListener(v -> dialogBuilder.dismiss());
        dialogBuilder.findViewById(R.id.parent).setOnClickListener(v -> dialogBuilder.dismiss());
        return confirm;

    }

    public static Button getCancelClick() {
        return cancel;
    }

    public static void dismiss() {
        dialogBuilder.dismiss();
    }
}
