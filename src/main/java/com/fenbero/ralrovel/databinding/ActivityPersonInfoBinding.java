/*
 * A typed handle onto the person-info layout: each view with an id is exposed as a public final
 * field, and static factories either inflate R.layout.activity_person_info or wrap a view already
 * inflated from it. The subclass ActivityPersonInfoBindingImpl finds the views in the tree and
 * passes them to the protected constructor, which sets every field once. No data variable is
 * declared, so callers use the binding only to reach these views.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    public final TextView account;
    public final EditText ageGroup;
    public final TextView apartmentName;
    public final EditText nickName;
    public final AutoLinearLayout parent;
    public final TextView realName;
    public final TextView roomNo;
    public final EditText sex;
    public final View verificationArrow;
    public final AutoRelativeLayout verificationLayout;
    public final TextView verificationResult;

    /**
     * The subclass calls this with views it has already found in the inflated tree, in the same
     * order as the fields, and _localFieldCount goes straight to the base class.
     */
    protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView account, EditText ageGroup, TextView apartmentName, EditText nickName,
        AutoLinearLayout parent, TextView realName, TextView roomNo, EditText sex,
        View verificationArrow, AutoRelativeLayout verificationLayout,
        TextView verificationResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.ageGroup = ageGroup;
        this.apartmentName = apartmentName;
        this.nickName = nickName;
        this.parent = parent;
        this.realName = realName;
        this.roomNo = roomNo;
        this.sex = sex;
        this.verificationArrow = verificationArrow;
        this.verificationLayout = verificationLayout;
        this.verificationResult = verificationResult;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the new tree is not added to it.
     */
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPersonInfoBinding)ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added
     * somewhere.
     */
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityPersonInfoBinding)ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_person_info, using the default component, and
     * the layout id selects which binding is built for it.
     */
    public static ActivityPersonInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonInfoBinding bind(View view, Object component) {
        return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
    }
}
