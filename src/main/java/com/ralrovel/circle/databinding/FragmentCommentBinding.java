/*
 * Exposes the comment_layout grid of the fragment_comment layout. Static factories either inflate
 * that layout or bind a view already built from it, and cast the result to this type. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads. The object those calls return fills commentLayout with the view whose id is
 * comment_layout.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.ralrovel.circle.R;

public abstract class FragmentCommentBinding extends ViewDataBinding {

    /**
     * Set once in the constructor to the grid with id comment_layout.
     */
    public final GridLayout commentLayout;

    protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridLayout commentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
    }
    /**
     * attachToRoot decides whether the inflated layout is added to root, as with LayoutInflater.
     */
    public static FragmentCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
    }
    /**
     * Inflates detached: the parent is null and attachToRoot is false.
     */
    public static FragmentCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
    }
    /**
     * The view must be the root of a fragment_comment layout for the cast to hold.
     */
    public static FragmentCommentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentBinding bind(View view, Object component) {
        return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
    }
}
