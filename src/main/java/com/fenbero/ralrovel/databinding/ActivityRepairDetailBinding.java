/*
 * Exposes twenty-four views of the activity_repair_detail layout as final fields: text views for
 * times, people, addresses, descriptions and actions, three GridLayouts, and six AutoLinearLayout
 * containers. Static factories either inflate that layout or attach to an existing root view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it, and every path ends in ViewDataBinding with R.layout.activity_repair_detail. A concrete
 * subclass hands the views to the single protected constructor in its fixed order.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ActivityRepairDetailBinding extends ViewDataBinding {
    /**
     * cancelSubmit, evaluate, readEvaluate and repulse are TextViews, so they show their text and
     * take click handlers like any other view.
     */
    @NonNull
    public final TextView cancelSubmit;
    @NonNull
    public final TextView complaintAddress;
    @NonNull
    public final TextView complaintTime;
    @NonNull
    public final TextView contactPeople;
    @NonNull
    public final TextView evaluate;
    @NonNull
    public final TextView evaluateDesc;
    @NonNull
    public final TextView finishDes;
    /**
     * finishImageLayout, imageLayout and leaveMessage are GridLayouts, so their content is added
     * as child views, not set as text.
     */
    @NonNull
    public final GridLayout finishImageLayout;
    /**
     * finishLayout, handleLayout, leaveMessageLayout, readEvaluateLayout and repulseLayout are
     * containers, so setting visibility on one applies to all the views inside it.
     */
    @NonNull
    public final AutoLinearLayout finishLayout;
    @NonNull
    public final AutoLinearLayout handleLayout;
    @NonNull
    public final GridLayout imageLayout;
    /**
     * Despite its name, leaveMessage is a GridLayout, so calling text methods on it will not
     * compile.
     */
    @NonNull
    public final GridLayout leaveMessage;
    @NonNull
    public final AutoLinearLayout leaveMessageLayout;
    /**
     * parent is the only container here that is not paired with a content view of a similar name.
     */
    @NonNull
    public final AutoLinearLayout parent;
    @NonNull
    public final TextView processPeople;
    @NonNull
    public final TextView processTime;
    @NonNull
    public final TextView readEvaluate;
    @NonNull
    public final AutoLinearLayout readEvaluateLayout;
    @NonNull
    public final TextView repulse;
    @NonNull
    public final AutoLinearLayout repulseLayout;
    @NonNull
    public final TextView serviceDes;
    @NonNull
    public final TextView serviceStr;
    @NonNull
    public final TextView serviceTime;
    @NonNull
    public final TextView telephone;

    /**
     * Nineteen parameters share the types TextView and AutoLinearLayout, and they follow
     * alphabetical order. A subclass that passes them in the wrong position compiles without error
     * and binds the wrong view, so change this list and the subclass together.
     */
    protected ActivityRepairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelSubmit
        , TextView complaintAddress
        , TextView complaintTime
        , TextView contactPeople
        , TextView evaluate
        , TextView evaluateDesc
        , TextView finishDes
        , GridLayout finishImageLayout
        , AutoLinearLayout finishLayout
        , AutoLinearLayout handleLayout
        , GridLayout imageLayout
        , GridLayout leaveMessage
        , AutoLinearLayout leaveMessageLayout
        , AutoLinearLayout parent
        , TextView processPeople
        , TextView processTime
        , TextView readEvaluate
        , AutoLinearLayout readEvaluateLayout
        , TextView repulse
        , AutoLinearLayout repulseLayout
        , TextView serviceDes
        , TextView serviceStr
        , TextView serviceTime
        , TextView telephone
    ) {
        // The base constructor runs first, and the fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSubmit = cancelSubmit;
        this.complaintAddress = complaintAddress;
        this.complaintTime = complaintTime;
        this.contactPeople = contactPeople;
        this.evaluate = evaluate;
        this.evaluateDesc = evaluateDesc;
        this.finishDes = finishDes;
        this.finishImageLayout = finishImageLayout;
        this.finishLayout = finishLayout;
        this.handleLayout = handleLayout;
        this.imageLayout = imageLayout;
        this.leaveMessage = leaveMessage;
        this.leaveMessageLayout = leaveMessageLayout;
        this.parent = parent;
        this.processPeople = processPeople;
        this.processTime = processTime;
        this.readEvaluate = readEvaluate;
        this.readEvaluateLayout = readEvaluateLayout;
        this.repulse = repulse;
        this.repulseLayout = repulseLayout;
        this.serviceDes = serviceDes;
        this.serviceStr = serviceStr;
        this.serviceTime = serviceTime;
        this.telephone = telephone;
    }

    @NonNull
    public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attach flag go to LayoutInflater unchanged, so the view is attached only
        // when attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRepairDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent or attaching, so the caller must add the returned root view to
        // a hierarchy.
        return (ActivityRepairDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_detail, null, false, bindingComponent);
    }
    /**
     * Binds to a view that already holds the activity_repair_detail layout, instead of inflating
     * it again.
     */
    public static ActivityRepairDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRepairDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of the base bind lookup for R.layout.activity_repair_detail to this
        // binding type.
        return (ActivityRepairDetailBinding)bind(bindingComponent, view, R.layout.activity_repair_detail);
    }
}
