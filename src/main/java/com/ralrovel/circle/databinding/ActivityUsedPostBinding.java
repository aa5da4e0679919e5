/*
 * Abstract binding for activity_used_post that exposes three views and a PostModel variable. The
 * static inflate and bind methods work as in the other bindings, passing
 * R.layout.activity_used_post and the default component when none is given. setMode is abstract,
 * so the subclass decides how a new model is stored and applied to the views. getMode returns the
 * mMode field, which stays null until something assigns it.
 */
package com.ralrovel.circle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.ralrovel.circle.R;
import com.ralrovel.circle.main.model.PostModel;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityUsedPostBinding extends ViewDataBinding {
    @NonNull
    public final AutoRelativeLayout back;
    @NonNull
    public final GridLayout postImage;
    @NonNull
    public final TextView titleName;
    /**
     * The subclass passes the views found in the inflated layout, along with the number of
     * observed slots it uses.
     */
    protected ActivityUsedPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoRelativeLayout back
        , GridLayout postImage
        , TextView titleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.postImage = postImage;
        this.titleName = titleName;
    }
    @Bindable
    protected PostModel mMode;
    @NonNull
    public static ActivityUsedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_used_post and casts the binding the library returns for it.
        return (ActivityUsedPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_used_post, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUsedPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view must be added to a hierarchy by the
        // caller.
        return (ActivityUsedPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_used_post, null, false, component);
    }
    public static ActivityUsedPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUsedPostBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from activity_used_post.
        return (ActivityUsedPostBinding)bind(component, view, R.layout.activity_used_post);
    }
    public abstract void setMode(@Nullable PostModel Mode);
    @Nullable
    public PostModel getMode() {
        return mMode;
    }

}
