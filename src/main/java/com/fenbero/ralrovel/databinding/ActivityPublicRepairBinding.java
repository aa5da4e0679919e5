/*
 * Holds fifteen views of the activity_public_repair layout as final fields: an app bar with a
 * collapsing toolbar, a scroll view, type and contact rows, address and description inputs, an
 * image grid and a submit button. Static factories either inflate that layout or attach to an
 * existing root view. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on, and every path reaches ViewDataBinding with R.layout.activity_public_repair.
 * ActivityPublicRepairBindingImpl supplies the views to the constructor by position, in the order
 * of the field list, which is alphabetical and does not follow the layout.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityPublicRepairBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * btn is typed as a TextView, while submit is a Button, so the two are handled through
     * different view types.
     */
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView contactInfo;
    @NonNull
    public final AutoLinearLayout contactInfoLayout;
    /**
     * Declared as a plain View, so callers get only View methods, whatever widget the layout
     * places there.
     */
    @NonNull
    public final View divideLine;
    /**
     * A GridLayout, so images are added to it as child views rather than set on it.
     */
    @NonNull
    public final GridLayout imageLayout;
    @NonNull
    public final TextView modify;
    @NonNull
    public final NestedScrollView nestScrollView;
    /**
     * repairAddress and repairDes are EditTexts, so the user's input is read from them with
     * getText().
     */
    @NonNull
    public final EditText repairAddress;
    @NonNull
    public final EditText repairDes;
    @NonNull
    public final AutoRelativeLayout selectTypeLayout;
    @NonNull
    public final Button submit;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView typeName;

    /**
     * The parameters must keep this order because the subclass passes its views by position.
     * Neighbours of the same type, such as repairAddress and repairDes or contactInfo and modify,
     * would be swapped silently and with no type error if the order changed.
     */
    protected ActivityPublicRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TextView btn
        , TextView contactInfo
        , AutoLinearLayout contactInfoLayout
        , View divideLine
        , GridLayout imageLayout
        , TextView modify
        , NestedScrollView nestScrollView
        , EditText repairAddress
        , EditText repairDes
        , AutoRelativeLayout selectTypeLayout
        , Button submit
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
        , TextView typeName
    ) {
        // The base class receives the component, the root and the local field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btn = btn;
        this.contactInfo = contactInfo;
        this.contactInfoLayout = contactInfoLayout;
        this.divideLine = divideLine;
        this.imageLayout = imageLayout;
        this.modify = modify;
        this.nestScrollView = nestScrollView;
        this.repairAddress = repairAddress;
        this.repairDes = repairDes;
        this.selectTypeLayout = selectTypeLayout;
        this.submit = submit;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.typeName = typeName;
    }

    @NonNull
    public static ActivityPublicRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublicRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPublicRepairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_public_repair, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublicRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublicRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ActivityPublicRepairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_public_repair, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds the activity_public_repair layout, using the default binding
     * component.
     */
    public static ActivityPublicRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPublicRepairBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of the base bind lookup for R.layout.activity_public_repair to this
        // binding type.
        return (ActivityPublicRepairBinding)bind(bindingComponent, view, R.layout.activity_public_repair);
    }
}
