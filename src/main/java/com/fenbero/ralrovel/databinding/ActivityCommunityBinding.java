/*
 * Exposes four views of the activity_community layout as final fields (two text views, a plain
 * view and a view pager), with static factories that inflate that layout or bind an already
 * inflated root. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which calls into ViewDataBinding with the layout id and casts
 * the result to this type.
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
 * Binding for activity_community: the two tab labels, the sliding marker under them and the pager.
 */
public abstract class ActivityCommunityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView activityText;
    @NonNull
    public final android.view.View moveTitleBg;
    @NonNull
    public final android.widget.TextView topicText;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Stores views already located by a subclass; the local field count goes to ViewDataBinding,
     * which sizes its observable slots from it.
     */
    protected ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView activityText
        , android.view.View moveTitleBg
        , android.widget.TextView topicText
        , android.support.v4.view.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityText = activityText;
        this.moveTitleBg = moveTitleBg;
        this.topicText = topicText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // returned root view itself.
        return (ActivityCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no parent layout parameters until it is added
        // to a container.
        return (ActivityCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community, null, false, component);
    }
    public static ActivityCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommunityBinding) bind(component, view, R.layout.activity_community);
    }
}
