/*
 * Holds final, typed references to the six id-bearing views of the activity_payment_finish layout:
 * a title bar with a back icon and title text, a completion image, and two buttons. Static
 * factories inflate that layout or wrap a tree that is already inflated. The non-deprecated
 * overloads add DataBindingUtil's default component and delegate to deprecated ones. Those call
 * ViewDataBinding with the activity_payment_finish layout id and cast the result to this type. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityPaymentFinishBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button backMainPage;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivFinishPayment;
    @NonNull
    public final android.widget.Button lookOrder;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout titleName;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Views arrive in alphabetical order by field name. Because the fields are final, they are
     * fixed once the binding exists.
     */
    protected ActivityPaymentFinishBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button backMainPage
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivFinishPayment
        , android.widget.Button lookOrder
        , com.zhy.android.percent.support.PercentRelativeLayout titleName
        , android.widget.TextView titleText
    ) {
        // The local field count sets how many observable fields the base class tracks for change
        // notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.backMainPage = backMainPage;
        this.ivBack = ivBack;
        this.ivFinishPayment = ivFinishPayment;
        this.lookOrder = lookOrder;
        this.titleName = titleName;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityPaymentFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null when the app has not set one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // supplies layout parameters.
        return (ActivityPaymentFinishBinding) ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.activity_payment_finish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentFinishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form, so the inflated tree has no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and does not attach, so the caller must add the returned root, for
        // example with setContentView.
        return (ActivityPaymentFinishBinding) ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.activity_payment_finish, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentFinishBinding bind(@NonNull android.view.View view) {
        // Wraps an existing tree instead of inflating another copy of the layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentFinishBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Selects the binding by the activity_payment_finish layout id, so the given view should
        // be the root of that layout for the cast to succeed.
        return (ActivityPaymentFinishBinding)bind(bindingComponent, view, com.ralrovel.mall.R.layout.activity_payment_finish);
    }
}
