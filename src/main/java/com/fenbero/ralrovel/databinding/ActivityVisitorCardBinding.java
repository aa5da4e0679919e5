package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds one final reference per id'd view in activity_visitor_card. It declares no binding
 * variables, so the views are only reachable through these fields.
 */
public abstract class ActivityVisitorCardBinding extends ViewDataBinding {

    // views
    public final View add;
    public final AppBarLayout appBar;
    public final AutoRelativeLayout carNoLayout;
    public final AutoLinearLayout carNumberLayout;
    public final View divideLine;
    public final AutoRelativeLayout driverLayout;
    public final EditText editText;
    /**
     * A third-party switch, not a platform view, so any cast or lookup must use this type.
     */
    public final SwitchButton isDriver;
    /**
     * This is the platform KeyboardView from android.inputmethodservice, not a support-library
     * class.
     */
    public final KeyboardView keyboardView;
    public final TextView leaveTime;
    public final TextView man;
    public final NestedScrollView nestedScrollView;
    public final AutoLinearLayout parkingPlaceLayout;
    /**
     * This is the platform GridLayout from android.widget. The cast in the subclass must use the
     * same package.
     */
    public final GridLayout parkingSpaceLayout;
    public final View reduce;
    public final View submit;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * tv01 to tv09 map in order to the ids tv_01 to tv_09.
     */
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;
    public final TextView tv04;
    public final TextView tv05;
    public final TextView tv06;
    public final TextView tv07;
    public final TextView tv08;
    public final TextView tv09;
    public final TextView visitTime;
    public final EditText visitorName;
    public final TextView visitorNumber;
    public final TextView woman;

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The parent view group of the inflated layout.
     * @param attachToRoot Whether the inflated hierarchy should be attached to
     *                     root.
     * @return The layout binding containing references to views.
     */
    public static ActivityVisitorCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
    public static ActivityVisitorCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // activity_visitor_card.
        return (ActivityVisitorCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitor_card, root, attachToRoot, component);
    }
    /**
     * Inflates the layout without a parent and binds the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The layout binding containing references to views.
     */
    public static ActivityVisitorCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout without a parent.
     *
     * @param inflater  The LayoutInflater used to inflate the views.
     * @param component The DataBindingComponent to use in data binding.
     * @return The layout binding containing references to views.
     */
    @Deprecated
    public static ActivityVisitorCardBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root's layout_* attributes have no parent
        // to resolve against. Callers must set layout params themselves if they need them.
        return (ActivityVisitorCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitor_card, null, false, component);
    }
    /**
     * Binds views from a root.
     *
     * @param view The root view inflated from the layout.
     * @return The view binding.
     */
    public static ActivityVisitorCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a mapped layout from a root.
     *
     * @param view      The root view inflated from the layout.
     * @param component The DataBindingComponent to use in data binding.
     * @return The view binding.
     */
    @Deprecated
    public static ActivityVisitorCardBinding bind(View view, Object component) {
        // The view must come from activity_visitor_card, since the layout id passed here selects
        // which binding class is built.
        return (ActivityVisitorCardBinding) bind(component, view, R.layout.activity_visitor_card);
    }

    /**
     * Parameter order is the order subclasses must pass views in, which differs from the slot
     * numbers. Reordering these parameters means reordering every subclass call. localFieldCount
     * is the count of observed fields and is 0 from the known subclass.
     */
    protected ActivityVisitorCardBinding(Object bindingComponent, View viewRoot, int localFieldCount
        , View add, AppBarLayout appBar, AutoRelativeLayout carNoLayout, AutoLinearLayout carNumberLayout, View divideLine, AutoRelativeLayout driverLayout, EditText editText, SwitchButton isDriver, KeyboardView keyboardView, TextView leaveTime, TextView man, NestedScrollView nestedScrollView, AutoLinearLayout parkingPlaceLayout, GridLayout parkingSpaceLayout, View reduce, View submit, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tv06, TextView tv07, TextView tv08, TextView tv09, TextView visitTime, EditText visitorName, TextView visitorNumber, TextView woman) {
        super(bindingComponent, viewRoot, localFieldCount);
        this.add = add;
        this.appBar = appBar;
        this.carNoLayout = carNoLayout;
        this.carNumberLayout = carNumberLayout;
        this.divideLine = divideLine;
        this.driverLayout = driverLayout;
        this.editText = editText;
        this.isDriver = isDriver;
        this.keyboardView = keyboardView;
        this.leaveTime = leaveTime;
        this.man = man;
        this.nestedScrollView = nestedScrollView;
        this.parkingPlaceLayout = parkingPlaceLayout;
        this.parkingSpaceLayout = parkingSpaceLayout;
        this.reduce = reduce;
        this.submit = submit;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tv05 = tv05;
        this.tv06 = tv06;
        this.tv07 = tv07;
        this.tv08 = tv08;
        this.tv09 = tv09;
        this.visitTime = visitTime;
        this.visitorName = visitorName;
        this.visitorNumber = visitorNumber;
        this.woman = woman;
    }
}
