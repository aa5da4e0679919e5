/*
 * Typed binding for activity_express_detail. It exposes twelve views with ids as final fields,
 * plus one bindable variable, mode, an ExpressTo whose fields fill text views in the layout.
 * getMode reads the protected mMode field that the concrete subclass's setMode writes. setMode is
 * abstract here so the subclass can also mark itself dirty and schedule a rebind. The static
 * inflate and bind overloads match the others in this package: the shorter forms supply
 * DataBindingUtil's default component and call the forms that take a component.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.express.ExpressTo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityExpressDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView arriveTime;
    @NonNull
    public final AutoRelativeLayout back;
    @NonNull
    public final GridLayout captureReceiverLayout;
    @NonNull
    public final ImageView expressIcon;
    @NonNull
    public final TextView expressNo;
    @NonNull
    public final AutoLinearLayout layout;
    @NonNull
    public final GridLayout receiverPhotoLayout;
    @NonNull
    public final TextView receiverStatue;
    @NonNull
    public final TextView receiverTime;
    @NonNull
    public final View share;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView tvReceive;
    @Bindable
    protected ExpressTo mMode;
    /**
     * The argument order must match ActivityExpressDetailBindingImpl's casts. There are seven
     * TextViews and two GridLayouts, so a swap between same-typed views compiles but binds the
     * wrong field.
     */
    protected ActivityExpressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView arriveTime, AutoRelativeLayout back, GridLayout captureReceiverLayout,
                                           ImageView expressIcon, TextView expressNo, AutoLinearLayout layout,
                                           GridLayout receiverPhotoLayout, TextView receiverStatue, TextView receiverTime, View share,
                                           TextView titleName, TextView tvReceive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arriveTime = arriveTime;
        this.back = back;
        this.captureReceiverLayout = captureReceiverLayout;
        this.expressIcon = expressIcon;
        this.expressNo = expressNo;
        this.layout = layout;
        this.receiverPhotoLayout = receiverPhotoLayout;
        this.receiverStatue = receiverStatue;
        this.receiverTime = receiverTime;
        this.share = share;
        this.titleName = titleName;
        this.tvReceive = tvReceive;
    }
    /**
     * An implementation must store mode in mMode for getMode to return it, and must request a
     * rebind so the bound text views update. A null mode is accepted.
     */
    public abstract void setMode(@Nullable ExpressTo mode);

    @Nullable
    public ExpressTo getMode() {
        return mMode;
    }

    @NonNull
    public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.activity_express_detail. With attachToParent false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivityExpressDetailBinding>inflateInternal(inflater, R.layout.activity_express_detail, root, attachToParent, component);
    }
    @NonNull
    public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false gives the same detached result as the one-argument overload, but
        // with the caller's component.
        return ViewDataBinding.<ActivityExpressDetailBinding>inflateInternal(inflater, R.layout.activity_express_detail, null, false, component);
    }
    /**
     * Use this on a view already inflated from activity_express_detail.
     */
    public static ActivityExpressDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpressDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_express_detail, whose
        // layout id selects this binding class.
        return (ActivityExpressDetailBinding)bind(component, view, R.layout.activity_express_detail);
    }
}
