package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;

/**
 * Holds one final reference per id'd view in activity_visitor_card_info. It declares no binding
 * variables.
 */
public abstract class ActivityVisitorCardInfoBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView address;
    public final android.widget.TextView apartmentName;
    public final android.widget.TextView carNo;
    public final android.widget.TextView cardId;
    public final com.zhy.autolayout.AutoLinearLayout cardLayout;
    /**
     * codeImage is an ImageView and cardLayout is an AutoLinearLayout. All the other views are
     * TextViews, so a wrong slot for either fails the cast at construction.
     */
    public final android.widget.ImageView codeImage;
    public final android.widget.TextView leaveTime;
    public final android.widget.TextView parkingSpace;
    public final android.widget.TextView send;
    public final android.widget.TextView visitTime;
    public final android.widget.TextView visitorName;
    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The parent view group of the inflated layout.
     * @param attachToRoot Whether the inflated hierarchy should be attached to
     *                     root.
     * @return The layout binding containing references to views.
     */
    public static ActivityVisitorCardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static ActivityVisitorCardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout id selects the binding class that inflateInternal
        // returns.
        return (ActivityVisitorCardInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitor_card_info, root, attachToRoot, component);
    }
    /**
     * Inflates the layout without a parent and binds the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The layout binding containing references to views.
     */
    public static ActivityVisitorCardInfoBinding inflate(LayoutInflater inflater) {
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
    public static ActivityVisitorCardInfoBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means the root's layout_* attributes are not
        // resolved against any parent.
        return (ActivityVisitorCardInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitor_card_info, null, false, component);
    }
    /**
     * Binds views from a root.
     *
     * @param view The root view inflated from the layout.
     * @return The view binding.
     */
    public static ActivityVisitorCardInfoBinding bind(View view) {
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
    public static ActivityVisitorCardInfoBinding bind(View view, Object component) {
        // The view must have been inflated from activity_visitor_card_info, or the layout id will
        // not match its binding.
        return (ActivityVisitorCardInfoBinding) bind(component, view, R.layout.activity_visitor_card_info);
    }
    /**
     * Parameter order is alphabetical by field name and must match the order subclasses pass views
     * in. It is not the slot order.
     */
    protected ActivityVisitorCardInfoBinding(Object bindingComponent, View viewRoot, int localFieldCount
        , android.widget.TextView address, android.widget.TextView apartmentName, android.widget.TextView carNo, android.widget.TextView cardId, com.zhy.autolayout.AutoLinearLayout cardLayout, android.widget.ImageView codeImage, android.widget.TextView leaveTime, android.widget.TextView parkingSpace, android.widget.TextView send, android.widget.TextView visitTime, android.widget.TextView visitorName) {
        super(bindingComponent, viewRoot, localFieldCount);
        this.address = address;
        this.apartmentName = apartmentName;
        this.carNo = carNo;
        this.cardId = cardId;
        this.cardLayout = cardLayout;
        this.codeImage = codeImage;
        this.leaveTime = leaveTime;
        this.parkingSpace = parkingSpace;
        this.send = send;
        this.visitTime = visitTime;
        this.visitorName = visitorName;
    }
}
