/*
 * Exposes ten views of the activity_read_evaluate layout as final fields: three RatingBar and
 * TextView pairs named attitude, speed and satisfaction, an evaluateContent text, a TagFlowLayout,
 * and a badEvaluateLayout container with its own badEvaluateContent text. Static factories inflate
 * the layout or bind an existing root view. They forward to the overloads that take a binding
 * component, with DataBindingUtil.getDefaultComponent() as the default, and those cast the result
 * of ViewDataBinding for R.layout.activity_read_evaluate. ActivityReadEvaluateBindingImpl then
 * passes the looked-up views to the constructor in its parameter order.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityReadEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final TextView attitudeEvaluate;
    /**
     * attitudeRate, satisfactionRate and speedRate are RatingBars, so their values are read or set
     * through getRating and setRating, not as text.
     */
    @NonNull
    public final RatingBar attitudeRate;
    @NonNull
    public final TextView badEvaluateContent;
    /**
     * A layout container, so changing its visibility also hides or shows every child inside it.
     */
    @NonNull
    public final AutoLinearLayout badEvaluateLayout;
    @NonNull
    public final TextView evaluateContent;
    @NonNull
    public final TextView satisfactionEvaluate;
    @NonNull
    public final RatingBar satisfactionRate;
    @NonNull
    public final TextView speedEvaluate;
    @NonNull
    public final RatingBar speedRate;
    @NonNull
    public final TagFlowLayout tagLayout;

    /**
     * Ratings and texts alternate in the parameter list, so putting a RatingBar where a TextView
     * belongs is a type error. The three RatingBars, or any two TextViews, can still be swapped
     * silently, so keep this order in step with the subclass.
     */
    protected ActivityReadEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView attitudeEvaluate
        , RatingBar attitudeRate
        , TextView badEvaluateContent
        , AutoLinearLayout badEvaluateLayout
        , TextView evaluateContent
        , TextView satisfactionEvaluate
        , RatingBar satisfactionRate
        , TextView speedEvaluate
        , RatingBar speedRate
        , TagFlowLayout tagLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attitudeEvaluate = attitudeEvaluate;
        this.attitudeRate = attitudeRate;
        this.badEvaluateContent = badEvaluateContent;
        this.badEvaluateLayout = badEvaluateLayout;
        this.evaluateContent = evaluateContent;
        this.satisfactionEvaluate = satisfactionEvaluate;
        this.satisfactionRate = satisfactionRate;
        this.speedEvaluate = speedEvaluate;
        this.speedRate = speedRate;
        this.tagLayout = tagLayout;
    }

    @NonNull
    public static ActivityReadEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged and adds only the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReadEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityReadEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReadEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReadEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not yet in
        // any hierarchy.
        return (ActivityReadEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_evaluate, null, false, bindingComponent);
    }
    /**
     * Binds to a view that already is the root of activity_read_evaluate, instead of inflating a
     * new copy.
     */
    public static ActivityReadEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReadEvaluateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityReadEvaluateBinding)bind(bindingComponent, view, R.layout.activity_read_evaluate);
    }
}
