/*
 * Gives typed access to the 11 views of the my_address_item layout. These are mostly address texts
 * for name, phone, detail, edit and delete, plus two PercentRelativeLayout sections, an ID-number
 * text, a selection image, a line view and a set text. The static inflate and bind methods pass
 * my_address_item to ViewDataBinding, which builds the concrete binding, and the result is cast to
 * this type. Its constructor stores each view in a final field, and callers read those fields in
 * place of id lookups.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

@SuppressWarnings("unchecked")
public abstract class MyAddressItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Expects the views in alphabetical field order and stores each in its final field.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected MyAddressItemBinding(Object bindingComponent,
            View root, int localFieldCount, TextView addressDelete, TextView addressDetail,
            TextView addressEdit,
            TextView addressName, TextView addressPhone,
            PercentRelativeLayout changeDefaultAddress,
            PercentRelativeLayout idCardLayout, TextView idCardNum, ImageView isSelect, View line,
            TextView tvSet) {
        super(bindingComponent, root, localFieldCount);
        this.addressDelete = addressDelete;
        this.addressDetail = addressDetail;
        this.addressEdit = addressEdit;
        this.addressName = addressName;
        this.addressPhone = addressPhone;
        this.changeDefaultAddress = changeDefaultAddress;
        this.idCardLayout = idCardLayout;
        this.idCardNum = idCardNum;
        this.isSelect = isSelect;
        this.line = line;
        this.tvSet = tvSet;
    }
    public final TextView addressDelete;
    public final TextView addressDetail;
    public final TextView addressEdit;
    public final TextView addressName;
    public final TextView addressPhone;
    public final PercentRelativeLayout changeDefaultAddress;
    public final PercentRelativeLayout idCardLayout;
    public final TextView idCardNum;
    public final ImageView isSelect;
    public final View line;
    public final TextView tvSet;

    //<editor-fold desc="Methods">

    public static MyAddressItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent, so adapters set as the app default apply here
        // too.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with an explicit component; root and attachToRoot behave as in LayoutInflater.
     */
    @Deprecated
    public static MyAddressItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (MyAddressItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_address_item, root, attachToRoot, bindingComponent);
    }

    public static MyAddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyAddressItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With no parent, the view comes back unattached and without layout params from its XML
        // root. List items are usually inflated with their parent and attachToRoot false instead.
        return (MyAddressItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_address_item, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, for example a recycled row. It should be the root of
     * my_address_item, since the lookup uses that layout id.
     */
    public static MyAddressItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as bind(View), but the caller supplies the component; the result is cast to this type.
     */
    @Deprecated
    public static MyAddressItemBinding bind(View view,
            Object bindingComponent) {
        return (MyAddressItemBinding)bind(bindingComponent, view, R.layout.my_address_item);
    }
    //</editor-fold>
}
