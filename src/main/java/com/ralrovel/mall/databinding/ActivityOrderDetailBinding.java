/*
 * Holds final, typed references to the 28 id-bearing views of the activity_order_detail layout.
 * These are order number, status and time text, a countdown view, receiver and address fields, a
 * goods grid, express and fee lines, a remarks block, the amount paid and two action texts. Static
 * factories either inflate that layout or wrap a view tree that is already inflated. The short
 * overloads add DataBindingUtil's default component and delegate to deprecated overloads, which
 * call ViewDataBinding with the activity_order_detail layout id and cast the result. The views
 * themselves arrive through the protected constructor, filled by the concrete subclass.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView activityName;
    @NonNull
    public final android.widget.TextView actualPay;
    @NonNull
    public final android.widget.TextView actualPayRight;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout addressLayout;
    @NonNull
    public final android.widget.TextView couponFee;
    @NonNull
    public final android.widget.TextView deleteOlder;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout expressLayout;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout goodsLayout;
    @NonNull
    public final android.widget.TextView goodsNumber;
    /**
     * Typed as a GridLayout, so children are placed by row and column spec rather than through an
     * adapter.
     */
    @NonNull
    public final android.widget.GridLayout gridView;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout ll2;
    /**
     * Typed as the app's own TimeTextViewOrder class, so the cast that fills this field depends on
     * the layout declaring that exact class for the olderLeaveTime id.
     */
    @NonNull
    public final com.ralrovel.mall.myself.adapter.TimeTextViewOrder olderLeaveTime;
    @NonNull
    public final android.widget.TextView olderNumber;
    @NonNull
    public final android.widget.TextView olderStatus;
    @NonNull
    public final android.widget.TextView olderTime;
    @NonNull
    public final android.widget.TextView payOlder;
    @NonNull
    public final android.widget.TextView price2;
    @NonNull
    public final android.widget.TextView receiver;
    @NonNull
    public final android.widget.TextView receiverAddress;
    @NonNull
    public final android.widget.TextView receiverNumber;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout remarkLayout;
    @NonNull
    public final android.widget.TextView remarks;
    @NonNull
    public final android.widget.TextView trafficExpense;
    @NonNull
    public final android.widget.TextView trafficExpense2;
    @NonNull
    public final android.widget.TextView trafficPattern;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView tv2;

    /**
     * Parameters are in alphabetical order by field name. A subclass must pass each view in this
     * order, whatever slot it occupied during lookup.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView activityName
        , android.widget.TextView actualPay
        , android.widget.TextView actualPayRight
        , com.zhy.android.percent.support.PercentRelativeLayout addressLayout
        , android.widget.TextView couponFee
        , android.widget.TextView deleteOlder
        , com.zhy.android.percent.support.PercentLinearLayout expressLayout
        , com.zhy.android.percent.support.PercentRelativeLayout goodsLayout
        , android.widget.TextView goodsNumber
        , android.widget.GridLayout gridView
        , android.widget.ImageView iv
        , com.zhy.android.percent.support.PercentLinearLayout ll2
        , com.ralrovel.mall.myself.adapter.TimeTextViewOrder olderLeaveTime
        , android.widget.TextView olderNumber
        , android.widget.TextView olderStatus
        , android.widget.TextView olderTime
        , android.widget.TextView payOlder
        , android.widget.TextView price2
        , android.widget.TextView receiver
        , android.widget.TextView receiverAddress
        , android.widget.TextView receiverNumber
        , com.zhy.android.percent.support.PercentRelativeLayout remarkLayout
        , android.widget.TextView remarks
        , android.widget.TextView trafficExpense
        , android.widget.TextView trafficExpense2
        , android.widget.TextView trafficPattern
        , android.widget.TextView tv
        , android.widget.TextView tv2
    ) {
        // The shown subclass passes 0 as the local field count, so no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityName = activityName;
        this.actualPay = actualPay;
        this.actualPayRight = actualPayRight;
        this.addressLayout = addressLayout;
        this.couponFee = couponFee;
        this.deleteOlder = deleteOlder;
        this.expressLayout = expressLayout;
        this.goodsLayout = goodsLayout;
        this.goodsNumber = goodsNumber;
        this.gridView = gridView;
        this.iv = iv;
        this.ll2 = ll2;
        this.olderLeaveTime = olderLeaveTime;
        this.olderNumber = olderNumber;
        this.olderStatus = olderStatus;
        this.olderTime = olderTime;
        this.payOlder = payOlder;
        this.price2 = price2;
        this.receiver = receiver;
        this.receiverAddress = receiverAddress;
        this.receiverNumber = receiverNumber;
        this.remarkLayout = remarkLayout;
        this.remarks = remarks;
        this.trafficExpense = trafficExpense;
        this.trafficExpense2 = trafficExpense2;
        this.trafficPattern = trafficPattern;
        this.tv = tv;
        this.tv2 = tv2;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which can be null when none was
        // installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // supplies layout parameters.
        return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the new tree is left detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attach set to false. The caller must place the returned
        // root, for example with setContentView.
        return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.activity_order_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull android.view.View view) {
        // Wraps an existing tree, for example one that DataBindingUtil.setContentView has already
        // inflated, instead of inflating again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base bind call uses the activity_order_detail layout id to pick the binding class.
        // The given view should therefore be the root of that layout for the cast to hold.
        return (ActivityOrderDetailBinding)bind(bindingComponent, view, com.ralrovel.mall.R.layout.activity_order_detail);
    }
}
