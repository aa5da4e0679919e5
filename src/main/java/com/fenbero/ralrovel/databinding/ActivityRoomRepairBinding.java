/*
 * Exposes each id-bearing view of the in-home repair form as a public final field, so callers
 * reach the views without lookups. The static inflate methods build the view tree from
 * R.layout.activity_room_repair and return the binding attached to it, while the bind methods
 * attach a binding to a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work, so the
 * process-wide default is used unless a caller supplies another. The constructor is protected, so
 * only a subclass fills the fields, once, and because they are final they are never reassigned.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;

/**
 * Holds the view references of R.layout.activity_room_repair, the in-home repair form. It has
 * the frame of activity_public_repair plus the contact row and the visit time row.
 */
public abstract class ActivityRoomRepairBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.TextView contactInfo;
    @NonNull
    public final android.view.View divideLine;
    @NonNull
    public final android.widget.GridLayout imageLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestScrollView;
    @NonNull
    public final android.widget.TextView repairAddress;
    @NonNull
    public final android.widget.EditText repairDes;
    @NonNull
    public final android.widget.TextView repairTime;
    @NonNull
    public final android.widget.TextView repairTimeHint;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout repairUserLayout;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout selectTimeLayout;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout selectTypeLayout;
    @NonNull
    public final android.widget.Button submit;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView typeName;

    /**
     * Stores the views the subclass already found in the tree, which ties this binding to that one
     * tree for its whole life. _localFieldCount is how many observable fields the subclass may
     * register; the repair form's implementation passes 0.
     */
    protected ActivityRoomRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBar
        , android.widget.TextView btn
        , android.widget.TextView contactInfo
        , android.view.View divideLine
        , android.widget.GridLayout imageLayout
        , android.support.v4.widget.NestedScrollView nestScrollView
        , android.widget.TextView repairAddress
        , android.widget.EditText repairDes
        , android.widget.TextView repairTime
        , android.widget.TextView repairTimeHint
        , com.zhy.autolayout.AutoLinearLayout repairUserLayout
        , com.zhy.autolayout.AutoRelativeLayout selectTimeLayout
        , com.zhy.autolayout.AutoRelativeLayout selectTypeLayout
        , android.widget.Button submit
        , android.support.v7.widget.Toolbar toolbar
        , android.support.design.widget.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView typeName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btn = btn;
        this.contactInfo = contactInfo;
        this.divideLine = divideLine;
        this.imageLayout = imageLayout;
        this.nestScrollView = nestScrollView;
        this.repairAddress = repairAddress;
        this.repairDes = repairDes;
        this.repairTime = repairTime;
        this.repairTimeHint = repairTimeHint;
        this.repairUserLayout = repairUserLayout;
        this.selectTimeLayout = selectTimeLayout;
        this.selectTypeLayout = selectTypeLayout;
        this.submit = submit;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.typeName = typeName;
    }

    /**
     * Inflates under root; when attachToRoot is false, root only supplies layout parameters and
     * the caller must add getRoot() to it.
     */
    @NonNull
    public static ActivityRoomRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through ViewDataBinding.inflateInternal and casts the result, which holds because
     * activity_room_repair maps to this binding type. component is handed to any binding adapters
     * that need one.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRoomRepairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_repair, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityRoomRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoomRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload, with a null root and attachToRoot false.
        return (ActivityRoomRepairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_repair, null, false, component);
    }
    /**
     * view must be the root of an activity_room_repair tree, since the lookup goes by that layout
     * id.
     */
    public static ActivityRoomRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoomRepairBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding class for the layout id and builds
        // it on view, and the cast narrows that result to this type.
        return (ActivityRoomRepairBinding) bind(component, view, R.layout.activity_room_repair);
    }
}
