package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.vote.model.VoteDetailModel;

/**
 * Besides its id'd views, this binding carries one variable, mMode, which the layout can read
 * through getMode.
 */
public abstract class ActivityVoteDetailBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView countTime;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView investigationTime;
    public final com.zhy.autolayout.AutoLinearLayout layout;
    public final com.zhy.autolayout.AutoRelativeLayout stopBanner;
    public final android.widget.GridLayout voteLayout;
    // variables
    @Bindable
    protected VoteDetailModel mMode;
    /**
     * Returns null until setMode is called, because the constructor never assigns mMode.
     */
    public VoteDetailModel getMode() {
        return mMode;
    }
    public abstract void setMode(VoteDetailModel mode);
    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The parent view group of the inflated layout.
     * @param attachToRoot Whether the inflated hierarchy should be attached to
     *                     root.
     * @return The layout binding containing references to views.
     */
    public static ActivityVoteDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both public paths build the same binding type.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout using the given binding component.
     *
     * @param inflater  The LayoutInflater used to inflate the views.
     * @param root      The parent view group of the inflated layout.
     * @param attachToRoot Whether the inflated hierarchy should be attached to
     *                     root.
     * @param component The DataBindingComponent to use in data binding.
     * @return The layout binding containing references to views.
     */
    @Deprecated
    public static ActivityVoteDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout id selects the binding class that inflateInternal
        // returns.
        return (ActivityVoteDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote_detail, root, attachToRoot, component);
    }
    /**
     * Inflates the layout without a parent and binds the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The layout binding containing references to views.
     */
    public static ActivityVoteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout without a parent.
     *
     * @param inflater  The LayoutInflater used to inflate the views.
     * @param component The DataBindingComponent to use in data binding.
     * @return The layout binding containing references to views.
     */
    @Deprecated
    public static ActivityVoteDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the root's layout_* attributes unresolved
        // against any parent.
        return (ActivityVoteDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote_detail, null, false, component);
    }
    /**
     * Binds views from a root.
     *
     * @param view The root view inflated from the layout.
     * @return The view binding.
     */
    public static ActivityVoteDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a mapped layout from a root.
     *
     * @param view      The root view inflated from the layout.
     * @param component The DataBindingComponent to use in data binding.
     * @return The view binding.
     */
    @Deprecated
    public static ActivityVoteDetailBinding bind(View view, Object component) {
        // The view must come from activity_vote_detail, since this layout id decides which binding
        // is returned.
        return (ActivityVoteDetailBinding) bind(component, view, R.layout.activity_vote_detail);
    }
    /**
     * mMode is not a parameter, so a fresh binding starts with no model. Parameter order must
     * match the order subclasses pass views in.
     */
    protected ActivityVoteDetailBinding(Object bindingComponent, View viewRoot, int localFieldCount
        , android.widget.TextView countTime, android.widget.ImageView imageView, android.widget.TextView investigationTime, com.zhy.autolayout.AutoLinearLayout layout, com.zhy.autolayout.AutoRelativeLayout stopBanner, android.widget.GridLayout voteLayout) {
        super(bindingComponent, viewRoot, localFieldCount);
        this.countTime = countTime;
        this.imageView = imageView;
        this.investigationTime = investigationTime;
        this.layout = layout;
        this.stopBanner = stopBanner;
        this.voteLayout = voteLayout;
    }
}
