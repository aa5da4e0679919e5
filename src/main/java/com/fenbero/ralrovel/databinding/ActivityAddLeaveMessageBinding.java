/*
 * Abstract binding for the activity_add_leave_message layout that exposes its EditText as the
 * public final field content. The static inflate and bind overloads all go through ViewDataBinding
 * with this layout id, use DataBindingUtil's default component unless one is passed, and cast the
 * result to this type.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;

/**
 * Binding for activity_add_leave_message: the message text field. The send button belongs to
 * the title layout the screen is placed in.
 */
public abstract class ActivityAddLeaveMessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText content;

    /**
     * Called by the concrete binding with the view it located; the other arguments are passed on
     * to ViewDataBinding unchanged.
     */
    protected ActivityAddLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @NonNull
    public static ActivityAddLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddLeaveMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_leave_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return (ActivityAddLeaveMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_leave_message, null, false, component);
    }
    public static ActivityAddLeaveMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree of this layout that already exists instead of inflating a new one.
        return (ActivityAddLeaveMessageBinding) bind(component, view, R.layout.activity_add_leave_message);
    }
}
