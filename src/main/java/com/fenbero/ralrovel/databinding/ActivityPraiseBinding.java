/*
 * A typed handle onto the praise layout holds the view fields and one bindable variable, a
 * PraiseModel. Factories inflate R.layout.activity_praise or wrap a view inflated from it, and the
 * subclass finds the views. In the subclass, setMode stores the model in mMode and schedules a
 * rebind that wires btn's click to the model. getMode reads the same field, so it returns null
 * until a model is set.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.praise.model.PraiseModel;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityPraiseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView btn;
    public final TextView content;
    public final View divideLine;
    public final AutoRelativeLayout noDataLayout;
    public final LRecyclerView recycleView;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Written only by setMode in the subclass, and marked bindable so that notifyPropertyChanged
     * can report changes to it.
     */
    @Bindable
    protected PraiseModel mMode;

    protected ActivityPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, TextView btn, TextView content, View divideLine,
        AutoRelativeLayout noDataLayout, LRecyclerView recycleView, Toolbar toolbar,
        CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btn = btn;
        this.content = content;
        this.divideLine = divideLine;
        this.noDataLayout = noDataLayout;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The subclass implements this: it stores the model, flags the change and requests a rebind.
     */
    public abstract void setMode(PraiseModel mode);

    /**
     * Null until setMode has been called.
     */
    public PraiseModel getMode() {
        return mMode;
    }

    /**
     * Uses the default component, and attachToRoot decides whether the new tree is added to root.
     */
    public static ActivityPraiseBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPraiseBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPraiseBinding)ViewDataBinding.<ActivityPraiseBinding>inflateInternal(inflater, R.layout.activity_praise, root, attachToRoot, component);
    }

    public static ActivityPraiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPraiseBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityPraiseBinding)ViewDataBinding.<ActivityPraiseBinding>inflateInternal(inflater, R.layout.activity_praise, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_praise, and btn only responds to clicks once a
     * model has been set.
     */
    public static ActivityPraiseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPraiseBinding bind(View view, Object component) {
        return (ActivityPraiseBinding)bind(component, view, R.layout.activity_praise);
    }
}
