/*
 * Assigns the four annotated view fields of MessageCircleFragment from the inflated layout by id,
 * and sets them to null again on unbind. findRequiredViewAsType throws, naming the quoted field,
 * if a view is missing or has the wrong type.
 */
package com.fenbero.ralrovel.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageCircleFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private MessageCircleFragment target;

    @UiThread
    public MessageCircleFragment_ViewBinding(MessageCircleFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", LRecyclerView.class);
        target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", EditText.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", AutoRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCircleFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.commentContent = null;
        target.send = null;
        target.commentLayout = null;
    }
}
