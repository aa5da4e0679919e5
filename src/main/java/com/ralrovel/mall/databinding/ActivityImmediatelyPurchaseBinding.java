/*
 * Holds references to the views of the activity_immediately_purchase layout and offers static
 * inflate and bind factories that return this type. The views cover the app bar, toolbar, scroll
 * view, address, ID card, goods, coupon, shipping, payment and remarks. A subclass constructor
 * supplies every view, and each is stored once in a public final field. Screen code reads and sets
 * these views directly rather than looking them up.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ActivityImmediatelyPurchaseBinding extends ViewDataBinding {

    /**
     * Parameters come in alphabetical order of field name and each is assigned to its same-named
     * field. A caller must pass views in exactly this order, since many share the TextView type
     * and a swap would still compile.
     */
    protected ActivityImmediatelyPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView activityName, TextView actualPay, PercentRelativeLayout addAddressLayout,
        PercentLinearLayout addressLayout, AppBarLayout appBar, TextView btn, TextView couponFee,
        PercentRelativeLayout couponLayout, TextView couponName, View divideLine, ImageView goodsImage,
        PercentRelativeLayout goodsListLayout, TextView goodsNumber, TextView goodsPrice, TextView idCard,
        PercentRelativeLayout idCardLayout, TextView idCardNum, GridLayout imageLayout, NestedScrollView nestedScrollView,
        TextView orderTrafficExpense, TextView pay, PercentRelativeLayout payLayout, TextView price, TextView receiver,
        TextView receiverAddress, TextView receiverAddressText, TextView receiverNumber, TextView receiverText,
        EditText remarks, PercentRelativeLayout selectStoreLayout, ImageView shopSelect, TextView storeName,
        Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView trafficExpense, TextView trafficPattern,
        TextView tv, TextView tv2) {
        // The base class is set up first, then all 38 view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityName = activityName;
        this.actualPay = actualPay;
        this.addAddressLayout = addAddressLayout;
        this.addressLayout = addressLayout;
        this.appBar = appBar;
        this.btn = btn;
        this.couponFee = couponFee;
        this.couponLayout = couponLayout;
        this.couponName = couponName;
        this.divideLine = divideLine;
        this.goodsImage = goodsImage;
        this.goodsListLayout = goodsListLayout;
        this.goodsNumber = goodsNumber;
        this.goodsPrice = goodsPrice;
        this.idCard = idCard;
        this.idCardLayout = idCardLayout;
        this.idCardNum = idCardNum;
        this.imageLayout = imageLayout;
        this.nestedScrollView = nestedScrollView;
        this.orderTrafficExpense = orderTrafficExpense;
        this.pay = pay;
        this.payLayout = payLayout;
        this.price = price;
        this.receiver = receiver;
        this.receiverAddress = receiverAddress;
        this.receiverAddressText = receiverAddressText;
        this.receiverNumber = receiverNumber;
        this.receiverText = receiverText;
        this.remarks = remarks;
        this.selectStoreLayout = selectStoreLayout;
        this.shopSelect = shopSelect;
        this.storeName = storeName;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.trafficExpense = trafficExpense;
        this.trafficPattern = trafficPattern;
        this.tv = tv;
        this.tv2 = tv2;
    }
    /**
     * The fields are final and set only in the constructor, so a binding always refers to the same
     * views. A null argument is stored as null.
     */
    public final TextView activityName;
    public final TextView actualPay;
    public final PercentRelativeLayout addAddressLayout;
    public final PercentLinearLayout addressLayout;
    public final AppBarLayout appBar;
    public final TextView btn;
    public final TextView couponFee;
    public final PercentRelativeLayout couponLayout;
    public final TextView couponName;
    public final View divideLine;
    /**
     * divideLine is a plain View rather than a text or image view.
     */
    public final ImageView goodsImage;
    public final PercentRelativeLayout goodsListLayout;
    public final TextView goodsNumber;
    public final TextView goodsPrice;
    public final TextView idCard;
    public final PercentRelativeLayout idCardLayout;
    public final TextView idCardNum;
    /**
     * imageLayout is a GridLayout, separate from the single goodsImage ImageView.
     */
    public final GridLayout imageLayout;
    public final NestedScrollView nestedScrollView;
    public final TextView orderTrafficExpense;
    public final TextView pay;
    public final PercentRelativeLayout payLayout;
    public final TextView price;
    public final TextView receiver;
    public final TextView receiverAddress;
    public final TextView receiverAddressText;
    public final TextView receiverNumber;
    public final TextView receiverText;
    /**
     * remarks is the only EditText among these fields.
     */
    public final EditText remarks;
    public final PercentRelativeLayout selectStoreLayout;
    public final ImageView shopSelect;
    public final TextView storeName;
    /**
     * toolbar, toolbarLayout and appBar use support-library types, so the layout must declare
     * those same classes.
     */
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView trafficExpense;
    public final TextView trafficPattern;
    public final TextView tv;
    public final TextView tv2;
    /**
     * Uses the default binding component. attachToRoot decides whether the views join root or root
     * only supplies layout parameters.
     */
    public static ActivityImmediatelyPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImmediatelyPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate path ends at inflateInternal with the fixed activity_immediately_purchase
        // layout id.
        return (ActivityImmediatelyPurchaseBinding)ViewDataBinding.<ActivityImmediatelyPurchaseBinding>inflateInternal(inflater, R.layout.activity_immediately_purchase, root, attachToRoot, component);
    }
    public static ActivityImmediatelyPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImmediatelyPurchaseBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the returned views are unattached.
        return (ActivityImmediatelyPurchaseBinding)ViewDataBinding.<ActivityImmediatelyPurchaseBinding>inflateInternal(inflater, R.layout.activity_immediately_purchase, null, false, component);
    }
    public static ActivityImmediatelyPurchaseBinding bind(View view) {
        // The view must already come from activity_immediately_purchase.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImmediatelyPurchaseBinding bind(View view, Object component) {
        // The layout id tells the base class which layout the view came from.
        return (ActivityImmediatelyPurchaseBinding)bind(component, view, R.layout.activity_immediately_purchase);
    }
}
