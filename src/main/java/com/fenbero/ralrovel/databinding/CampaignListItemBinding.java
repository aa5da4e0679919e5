/*
 * Holds the six id-bearing views of campaign_list_item as public final fields and offers the
 * inflate and bind overloads for that layout. Because the layout binds nothing, the fields are the
 * only way to put data on screen. They are set once in the protected constructor from the
 * subclass's view lookup.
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
 * Binding for campaign_list_item, shared by the campaign and topic lists. The layout has no
 * variables; the adapters fill every view.
 */
public abstract class CampaignListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView campaignDes;
    /**
     * campaignTitle is set from slot 2 and campaignDes from slot 3, so the field order here is
     * alphabetical rather than slot order.
     */
    @NonNull
    public final android.widget.TextView campaignTitle;
    @NonNull
    public final android.widget.TextView createTime;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * image is the only ImageView; every other leaf field is a TextView, and userImageLayout is an
     * AutoRelativeLayout container.
     */
    @NonNull
    public final android.widget.TextView joinNumber;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout userImageLayout;

    /**
     * Parameters come in the same order as the fields; the subclass must pass each view from the
     * matching slot or the wrong text lands in a field.
     */
    protected CampaignListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView campaignDes
        , android.widget.TextView campaignTitle
        , android.widget.TextView createTime
        , android.widget.ImageView image
        , android.widget.TextView joinNumber
        , com.zhy.autolayout.AutoRelativeLayout userImageLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignDes = campaignDes;
        this.campaignTitle = campaignTitle;
        this.createTime = createTime;
        this.image = image;
        this.joinNumber = joinNumber;
        this.userImageLayout = userImageLayout;
    }

    @NonNull
    public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CampaignListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.campaign_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent; add the returned root to a container to show it.
     */
    @NonNull
    @Deprecated
    public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CampaignListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.campaign_list_item, null, false, component);
    }
    public static CampaignListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CampaignListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CampaignListItemBinding) bind(component, view, R.layout.campaign_list_item);
    }
}
