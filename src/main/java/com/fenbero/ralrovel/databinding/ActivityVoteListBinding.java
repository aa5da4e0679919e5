/*
 * Offers typed ways to inflate or attach the activity_vote_list layout and get its binding back.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in the base
 * bind, both with that layout id. The result is cast to this abstract type, which relies on the
 * data binding library pairing this layout with a subclass of it.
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
 * Binding for activity_vote_list. The layout has no views with ids and no variables.
 */
public abstract class ActivityVoteListBinding extends ViewDataBinding {

    /**
     * Passes the component, root view and observed-field count straight to the base class; there
     * are no view fields to store.
     */
    protected ActivityVoteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVoteListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false the inflated root stays detached, so the caller
     * has to attach binding.getRoot() to show it.
     */
    @NonNull
    @Deprecated
    public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVoteListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote_list, null, false, component);
    }
    public static ActivityVoteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoteListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVoteListBinding) bind(component, view, R.layout.activity_vote_list);
    }
}
