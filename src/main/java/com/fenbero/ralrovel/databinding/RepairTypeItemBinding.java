/*
 * Abstract data-binding class for the repair_type_item layout. It exposes the rounded image view
 * as a final field and holds the row's RepairTypeTo in mMode, which a concrete subclass sets
 * through setMode. Every static inflate and bind factory resolves to ViewDataBinding with
 * R.layout.repair_type_item. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
 * Binding for repair_type_item: name and description come from mode, the picture is loaded by
 * the adapter into typeImage.
 */
public abstract class RepairTypeItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView typeImage;
    // variables
    @Bindable
    protected com.ralrovel.domain.repair.RepairTypeTo mMode;

    /**
     * Passes the binding component, root view and local field count straight to ViewDataBinding,
     * then stores the image view that was already found, so typeImage is assigned once and never
     * changes.
     */
    protected RepairTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView typeImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeImage = typeImage;
    }

    /**
     * The concrete binding class implements this. getMode only returns whatever mMode currently
     * holds, which is null until a mode has been set.
     */
    public abstract void setMode(@Nullable com.ralrovel.domain.repair.RepairTypeTo mode);

    @Nullable
    public com.ralrovel.domain.repair.RepairTypeTo getMode() {
        return mMode;
    }

    @NonNull
    public static RepairTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RepairTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout inflated here is repair_type_item, whose binding is
        // this type.
        return (RepairTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repair_type_item, root, attachToRoot, component);
    }
    @NonNull
    public static RepairTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RepairTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root view gets no layout params taken
        // from a parent.
        return (RepairTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repair_type_item, null, false, component);
    }
    /**
     * For a view already inflated from repair_type_item; it attaches a binding instead of
     * inflating again.
     */
    public static RepairTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RepairTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RepairTypeItemBinding) bind(component, view, R.layout.repair_type_item);
    }
}
