/*
 * Finds right_slide_icon under the given root and stores it on MainHomeFragment, and unbind clears
 * it again.
 */
package com.fenbero.ralrovel.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;

public class MainHomeFragment_ViewBinding implements Unbinder {
    private MainHomeFragment target;

    public MainHomeFragment_ViewBinding(MainHomeFragment target, View source) {
        this.target = target;

        target.rightSlideIcon = Utils.findRequiredView(source, R.id.right_slide_icon, "field 'rightSlideIcon'");
    }

    @Override
    public void unbind() {
        MainHomeFragment target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightSlideIcon = null;
    }
}
