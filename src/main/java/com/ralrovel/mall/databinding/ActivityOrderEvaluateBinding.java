/*
 * Exposes the single LinearLayout of the activity_order_evaluate layout as a final field, and
 * provides static factories that inflate that layout or wrap a tree that is already inflated. The
 * non-deprecated factories add DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads call ViewDataBinding with the activity_order_evaluate layout id and
 * cast the result to this type. The concrete subclass passes the view in through the protected
 * constructor.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityOrderEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout commentLayout;

    /**
     * The view is passed in already cast. In the shown subclass it is also the root of the layout.
     */
    protected ActivityOrderEvaluateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout commentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
    }

    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree becomes a child of root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOrderEvaluateBinding) ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.activity_order_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place the returned root.
        return (ActivityOrderEvaluateBinding) ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.activity_order_evaluate, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOrderEvaluateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderEvaluateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Works from the activity_order_evaluate layout id, so the given view should be the root
        // of that layout for the cast to hold.
        return (ActivityOrderEvaluateBinding)bind(bindingComponent, view, com.ralrovel.mall.R.layout.activity_order_evaluate);
    }
}
