/*
 * Holds direct references to the views of the activity_add_mall_address layout, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The
 * constructor is called from ActivityAddMallAddressBindingImpl and stores each view once in a
 * public final field. Callers then reach the name, phone, ID card, area and detail fields and the
 * submit button without looking views up.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ActivityAddMallAddressBinding extends ViewDataBinding {

    protected ActivityAddMallAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressArea, EditText addressDetail, EditText idCard, PercentRelativeLayout idCardLayout,
        View line, EditText name, EditText phone, PercentRelativeLayout selectArea, Button submit) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each constructor argument is assigned to the field of the same name, so callers must
        // pass the views in parameter order; several share a type and a swap would still compile.
        this.addressArea = addressArea;
        this.addressDetail = addressDetail;
        this.idCard = idCard;
        this.idCardLayout = idCardLayout;
        this.line = line;
        this.name = name;
        this.phone = phone;
        this.selectArea = selectArea;
        this.submit = submit;
    }
    public final TextView addressArea;
    public final EditText addressDetail;
    public final EditText idCard;
    public final PercentRelativeLayout idCardLayout;
    public final View line;
    public final EditText name;
    public final EditText phone;
    public final PercentRelativeLayout selectArea;
    public final Button submit;
    /**
     * Uses the default binding component. attachToRoot decides whether the new views are added to
     * root or root only supplies layout parameters.
     */
    public static ActivityAddMallAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddMallAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate path ends at inflateInternal with this fixed layout id.
        return (ActivityAddMallAddressBinding)ViewDataBinding.<ActivityAddMallAddressBinding>inflateInternal(inflater, R.layout.activity_add_mall_address, root, attachToRoot, component);
    }
    public static ActivityAddMallAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddMallAddressBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the returned views are not attached to
        // any parent.
        return (ActivityAddMallAddressBinding)ViewDataBinding.<ActivityAddMallAddressBinding>inflateInternal(inflater, R.layout.activity_add_mall_address, null, false, component);
    }
    public static ActivityAddMallAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddMallAddressBinding bind(View view, Object component) {
        // The view must already come from activity_add_mall_address; the layout id tells the base
        // class which layout to map.
        return (ActivityAddMallAddressBinding)bind(component, view, R.layout.activity_add_mall_address);
    }
}
