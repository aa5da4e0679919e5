/*
 * Connects ConfirmApplyDoorActivity's searchContent field to the search_content EditText in the
 * given view tree, using the window's decor view when none is given, and clears the field on
 * unbind.
 */
package com.fenbero.ralrovel.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;

public class ConfirmApplyDoorActivity_ViewBinding implements Unbinder {
    private ConfirmApplyDoorActivity target;

    @UiThread
    public ConfirmApplyDoorActivity_ViewBinding(ConfirmApplyDoorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmApplyDoorActivity_ViewBinding(ConfirmApplyDoorActivity target, View source) {
        this.target = target;

        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmApplyDoorActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchContent = null;
    }
}
