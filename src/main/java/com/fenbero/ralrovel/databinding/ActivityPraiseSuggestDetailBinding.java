/*
 * A typed handle onto the praise-suggestion detail layout holds three views with ids and one
 * bindable PraiseRecordTo. Factories inflate R.layout.activity_praise_suggest_detail or wrap a
 * view inflated from it. The subclass fills the fields and, once setMode is called, copies the
 * record's feedback and reply text into the layout and shows or hides the reply parts. getMode
 * returns the stored record, which is null before any set.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.praise.PraiseRecordTo;

public abstract class ActivityPraiseSuggestDetailBinding extends ViewDataBinding {
    public final TextView createTime;
    public final GridLayout imageLayout;
    public final TextView replyTime;
    /**
     * Set only by the subclass's setMode and read during each binding pass.
     */
    @Bindable
    protected PraiseRecordTo mMode;

    protected ActivityPraiseSuggestDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView createTime, GridLayout imageLayout, TextView replyTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.imageLayout = imageLayout;
        this.replyTime = replyTime;
    }

    /**
     * The subclass stores the record, flags the change and requests a rebind.
     */
    public abstract void setMode(PraiseRecordTo mode);

    public PraiseRecordTo getMode() {
        return mMode;
    }

    /**
     * Uses the default component. root gives layout parameters and becomes the parent only when
     * attachToRoot is true.
     */
    public static ActivityPraiseSuggestDetailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPraiseSuggestDetailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPraiseSuggestDetailBinding)ViewDataBinding.<ActivityPraiseSuggestDetailBinding>inflateInternal(inflater, R.layout.activity_praise_suggest_detail, root, attachToRoot, component);
    }

    public static ActivityPraiseSuggestDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPraiseSuggestDetailBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityPraiseSuggestDetailBinding)ViewDataBinding.<ActivityPraiseSuggestDetailBinding>inflateInternal(inflater, R.layout.activity_praise_suggest_detail, null, false, component);
    }

    /**
     * Wraps an existing view of this layout using the default component.
     */
    public static ActivityPraiseSuggestDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPraiseSuggestDetailBinding bind(View view,
        Object component) {
        return (ActivityPraiseSuggestDetailBinding)bind(component, view, R.layout.activity_praise_suggest_detail);
    }
}
