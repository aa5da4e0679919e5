/*
 * Declares the investigation_item binding: four views reachable by field, the bindable mMode
 * record, and static factories that inflate the layout or bind an existing view. setMode is
 * abstract, so the subclass owns how a new value is stored and rebound, while getMode returns
 * whatever is in mMode. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.investigation_item and cast the result.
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

import com.fenbero.ralrovel.R;

/**
 * Binding for investigation_item. Subject and content come from mode; the picture, time and the
 * two state icons are set by the adapter.
 */
public abstract class InvestigationItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView investigationTime;
    /**
     * Both icons are typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final android.view.View joinIcon;
    @NonNull
    public final android.view.View stopIcon;
    // variables
    @Bindable
    protected com.ralrovel.domain.investigate.InvestigateTo mMode;

    protected InvestigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView investigationTime
        , android.view.View joinIcon
        , android.view.View stopIcon
        ) {
        // The count of observed local fields goes to the parent as given; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.investigationTime = investigationTime;
        this.joinIcon = joinIcon;
        this.stopIcon = stopIcon;
    }

    /**
     * The subclass stores the value, marks the mode bit and schedules a rebind; passing null
     * empties the bound subject and content texts.
     */
    public abstract void setMode(@Nullable com.ralrovel.domain.investigate.InvestigateTo mode);

    @Nullable
    public com.ralrovel.domain.investigate.InvestigateTo getMode() {
        // Returns the value last stored by setMode, or null before the first call.
        return mMode;
    }

    @NonNull
    public static InvestigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is kept out of root, which only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvestigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only because this layout id yields this binding type.
        return (InvestigationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.investigation_item, root, attachToRoot, component);
    }
    @NonNull
    public static InvestigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvestigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so the caller must attach the returned root and
        // supply any container layout parameters.
        return (InvestigationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.investigation_item, null, false, component);
    }
    public static InvestigationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InvestigationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from
        // R.layout.investigation_item.
        return (InvestigationItemBinding) bind(component, view, R.layout.investigation_item);
    }
}
