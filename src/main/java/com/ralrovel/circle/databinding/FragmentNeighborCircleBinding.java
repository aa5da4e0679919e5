/*
 * Exposes the views of the fragment_neighbor_circle layout: a title, a layout named
 * move_title_layout, a plain View named circle_move, three pairs of TextViews (each with a _top
 * twin), a ViewPager and a Button. Callers reach these through public final fields. Static
 * factories inflate the layout or bind an existing view of it. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones. The concrete subclass finds
 * each view by id and passes them all into the constructor in one fixed order.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralrovel.circle.R;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class FragmentNeighborCircleBinding extends ViewDataBinding {

    /**
     * circleMove is typed as a plain View, so only View methods are available without a cast.
     */
    public final View circleMove;
    public final TextView consultation;
    public final TextView consultationTop;
    public final AutoRelativeLayout moveTitleLayout;
    public final TextView neighborShare;
    public final TextView neighborShareTop;
    public final Button post;
    public final TextView titleName;
    public final TextView usedIdle;
    public final TextView usedIdleTop;
    public final ViewPager viewPager;

    /**
     * Parameters arrive in this exact order from the subclass; swapping two TextView parameters
     * would still compile but would store the wrong view in each field.
     */
    protected FragmentNeighborCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View circleMove, TextView consultation, TextView consultationTop
        , AutoRelativeLayout moveTitleLayout, TextView neighborShare, TextView neighborShareTop
        , Button post, TextView titleName, TextView usedIdle, TextView usedIdleTop
        , ViewPager viewPager) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleMove = circleMove;
        this.consultation = consultation;
        this.consultationTop = consultationTop;
        this.moveTitleLayout = moveTitleLayout;
        this.neighborShare = neighborShare;
        this.neighborShareTop = neighborShareTop;
        this.post = post;
        this.titleName = titleName;
        this.usedIdle = usedIdle;
        this.usedIdleTop = usedIdleTop;
        this.viewPager = viewPager;
    }
    /**
     * Uses the default binding component; attachToRoot has the same meaning as in LayoutInflater.
     */
    public static FragmentNeighborCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNeighborCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentNeighborCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_neighbor_circle, root, attachToRoot, component);
    }
    /**
     * Returns a root with no parent, because the parent is null and attachToRoot is false.
     */
    public static FragmentNeighborCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNeighborCircleBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentNeighborCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_neighbor_circle, null, false, component);
    }
    /**
     * Only valid for a view inflated from fragment_neighbor_circle, since the result is cast to
     * this type.
     */
    public static FragmentNeighborCircleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNeighborCircleBinding bind(View view, Object component) {
        return (FragmentNeighborCircleBinding)bind(component, view, R.layout.fragment_neighbor_circle);
    }
}
