/*
 * Exposes the views of the sort_list_item layout as public final fields, along with static inflate
 * and bind entry points. The fields describe a channel header followed by three selling slots.
 * Names ending in Two or Three, or in 02 and 03, belong to the second and third slots. Names with
 * no suffix, or with One or 01, belong to the first slot. Every factory method resolves through
 * the base class, passing the default DataBindingUtil component when none is given, and the result
 * is cast to this type.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SortListItemBinding extends ViewDataBinding {
    /**
     * The channel* fields and goodsListLayout belong to the header and the list area rather than
     * to a single slot; channelLabel1, channelLabel2 and channelLabel3 each sit inside one of the
     * three slots.
     */
    @NonNull
    public final android.widget.ImageView channelImage;
    @NonNull
    public final android.widget.TextView channelLabel1;
    @NonNull
    public final android.widget.TextView channelLabel2;
    @NonNull
    public final android.widget.TextView channelLabel3;
    @NonNull
    public final android.widget.TextView channelName;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout goodsListLayout;
    /**
     * In the first slot, goodsName, hotImage, hotPrice and primePrice have no "One" suffix, unlike
     * hotPriceOneLeft and hotPriceOneRight.
     */
    @NonNull
    public final android.widget.TextView goodsName;
    @NonNull
    public final android.widget.TextView goodsNameThree;
    @NonNull
    public final android.widget.TextView goodsNameTwo;
    @NonNull
    public final android.widget.ImageView hotImage;
    @NonNull
    public final android.widget.ImageView hotImageThree;
    @NonNull
    public final android.widget.ImageView hotImageTwo;
    /**
     * hotPrice is flanked by hotPriceOneLeft and hotPriceOneRight; the second and third slots
     * repeat this pattern with their own suffixes.
     */
    @NonNull
    public final android.widget.TextView hotPrice;
    @NonNull
    public final android.widget.TextView hotPriceOneLeft;
    @NonNull
    public final android.widget.TextView hotPriceOneRight;
    @NonNull
    public final android.widget.TextView hotPriceThree;
    @NonNull
    public final android.widget.TextView hotPriceThreeLeft;
    @NonNull
    public final android.widget.TextView hotPriceThreeRight;
    @NonNull
    public final android.widget.TextView hotPriceTwo;
    @NonNull
    public final android.widget.TextView hotPriceTwoLeft;
    @NonNull
    public final android.widget.TextView hotPriceTwoRight;
    /**
     * label01, label02 and label03 are the per-slot labels for the first, second and third slots
     * respectively.
     */
    @NonNull
    public final android.widget.TextView label01;
    @NonNull
    public final android.widget.TextView label02;
    @NonNull
    public final android.widget.TextView label03;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.TextView primePrice;
    @NonNull
    public final android.widget.TextView primePriceThree;
    @NonNull
    public final android.widget.TextView primePriceTwo;
    /**
     * rlChannel and rlShop are the header's containers; sellingLayout, sellingLayoutTwo and
     * sellingLayoutThree are the containers of the three slots.
     */
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout rlChannel;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout rlShop;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout sellingLayout;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout sellingLayoutThree;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout sellingLayoutTwo;

    /**
     * The 33 view parameters must be passed in exactly this alphabetical order; most are
     * TextViews, so a swap between two of them compiles and only shows up as text in the wrong
     * place.
     */
    protected SortListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView channelImage
        , android.widget.TextView channelLabel1
        , android.widget.TextView channelLabel2
        , android.widget.TextView channelLabel3
        , android.widget.TextView channelName
        , com.zhy.android.percent.support.PercentLinearLayout goodsListLayout
        , android.widget.TextView goodsName
        , android.widget.TextView goodsNameThree
        , android.widget.TextView goodsNameTwo
        , android.widget.ImageView hotImage
        , android.widget.ImageView hotImageThree
        , android.widget.ImageView hotImageTwo
        , android.widget.TextView hotPrice
        , android.widget.TextView hotPriceOneLeft
        , android.widget.TextView hotPriceOneRight
        , android.widget.TextView hotPriceThree
        , android.widget.TextView hotPriceThreeLeft
        , android.widget.TextView hotPriceThreeRight
        , android.widget.TextView hotPriceTwo
        , android.widget.TextView hotPriceTwoLeft
        , android.widget.TextView hotPriceTwoRight
        , android.widget.TextView label01
        , android.widget.TextView label02
        , android.widget.TextView label03
        , android.widget.ImageView more
        , android.widget.TextView primePrice
        , android.widget.TextView primePriceThree
        , android.widget.TextView primePriceTwo
        , com.zhy.android.percent.support.PercentRelativeLayout rlChannel
        , com.zhy.android.percent.support.PercentRelativeLayout rlShop
        , com.zhy.android.percent.support.PercentRelativeLayout sellingLayout
        , com.zhy.android.percent.support.PercentRelativeLayout sellingLayoutThree
        , com.zhy.android.percent.support.PercentRelativeLayout sellingLayoutTwo
    ) {
        // _localFieldCount goes straight to the base class; after that, each view is assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.channelImage = channelImage;
        this.channelLabel1 = channelLabel1;
        this.channelLabel2 = channelLabel2;
        this.channelLabel3 = channelLabel3;
        this.channelName = channelName;
        this.goodsListLayout = goodsListLayout;
        this.goodsName = goodsName;
        this.goodsNameThree = goodsNameThree;
        this.goodsNameTwo = goodsNameTwo;
        this.hotImage = hotImage;
        this.hotImageThree = hotImageThree;
        this.hotImageTwo = hotImageTwo;
        this.hotPrice = hotPrice;
        this.hotPriceOneLeft = hotPriceOneLeft;
        this.hotPriceOneRight = hotPriceOneRight;
        this.hotPriceThree = hotPriceThree;
        this.hotPriceThreeLeft = hotPriceThreeLeft;
        this.hotPriceThreeRight = hotPriceThreeRight;
        this.hotPriceTwo = hotPriceTwo;
        this.hotPriceTwoLeft = hotPriceTwoLeft;
        this.hotPriceTwoRight = hotPriceTwoRight;
        this.label01 = label01;
        this.label02 = label02;
        this.label03 = label03;
        this.more = more;
        this.primePrice = primePrice;
        this.primePriceThree = primePriceThree;
        this.primePriceTwo = primePriceTwo;
        this.rlChannel = rlChannel;
        this.rlShop = rlShop;
        this.sellingLayout = sellingLayout;
        this.sellingLayoutThree = sellingLayoutThree;
        this.sellingLayoutTwo = sellingLayoutTwo;
    }

    @NonNull
    public static SortListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SortListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; when false, root only
        // lends layout parameters, following LayoutInflater's rules.
        return (SortListItemBinding)ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.sort_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SortListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SortListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the resulting view is detached and gets no layout
        // parameters from a parent.
        return (SortListItemBinding)ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.sort_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static SortListItemBinding bind(@NonNull View view) {
        // Meant for a view that is already the root of a sort_list_item tree.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SortListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here tells the base class which binding to create for this view.
        return (SortListItemBinding)bind(bindingComponent, view, com.ralrovel.mall.R.layout.sort_list_item);
    }
}
