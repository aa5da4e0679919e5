/*
 * Fills a list row from a PostTo: nickname, price prefixed with a currency sign, praise and
 * comment counts as text, a praise or un-praise background, and a view hidden when isTop is 0.
 * Only setMode (bit 0x1) and invalidateAll (bit 0x2) mark the row dirty. The PostTo is read
 * through plain getters and not observed, so later changes to its values appear only after setMode
 * or invalidateAll is called again. executeBindings then reads every getter and writes all six
 * views in one block.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.circle.BR;
import com.ralrovel.circle.R;

public class CircleTopicPostListItemBindingImpl extends CircleTopicPostListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 are id-bearing views handed to the superclass. Slots 0 to 6 are the views
        // driven by expressions.
        sViewsWithIds.put(R.id.head_image, 7);
        sViewsWithIds.put(R.id.user_layout, 8);
        sViewsWithIds.put(R.id.create_time, 9);
        sViewsWithIds.put(R.id.used_create_time, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.image_layout, 12);
        sViewsWithIds.put(R.id.praise_layout, 13);
        sViewsWithIds.put(R.id.delete_layout, 14);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Its visibility follows mode.isTop.
     */
    private final android.view.View mboundView2;
    /**
     * Its background shows whether the post is praised.
     */
    private final android.view.View mboundView4;
    /**
     * Shows the comment total as text.
     */
    private final android.widget.TextView mboundView6;

    public CircleTopicPostListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CircleTopicPostListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in PostTo is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.GridLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[8]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nickName.setTag(null);
        this.praiseCount.setTag(null);
        this.usedMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; the 0x3 mask used below covers both this bit and the
                // setMode bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.mode == variableId) {
            setMode((com.ralrovel.domain.circle.PostTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set so the pass sees it; the bit makes every view
     * refresh.
     */
    public void setMode(com.ralrovel.domain.circle.PostTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field can mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modeIsTop = 0;
        int modePraiseTotal = 0;
        int modeCommentTotal = 0;
        boolean modePraised = false;
        boolean modeIsTopInt0 = false;
        int modeIsTopVisibility = 0;
        java.lang.String modeGoodsPrice = null;
        java.lang.String modeCreateUserNick = null;
        java.lang.String modePraiseTotalString = null;
        java.lang.String modeCommentTotalString = null;
        java.lang.String modeGoodsPriceString = null;
        android.graphics.drawable.Drawable modePraisedDrawable = null;
        com.ralrovel.domain.circle.PostTo mode = mMode;

        // Any of the two bits means everything is recomputed; there is no per-view filtering.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand. isTop 0 hides the view, the counts show
                // "0", the price reads as the currency sign followed by "null" through string
                // concatenation, and the un-praise drawable is used.
                if (mode != null) {
                    // read mode.isTop
                    modeIsTop = mode.getIsTop();
                    // read mode.praiseTotal
                    modePraiseTotal = mode.getPraiseTotal();
                    // read mode.goodsPrice
                    modeGoodsPrice = mode.getGoodsPrice();
                    // read mode.createUserNick
                    modeCreateUserNick = mode.getCreateUserNick();
                    // read mode.praised
                    modePraised = mode.isPraised();
                    // read mode.commentTotal
                    modeCommentTotal = mode.getCommentTotal();
                }


                // read (mode.isTop) == (0)
                modeIsTopInt0 = (modeIsTop) == (0);
                // read (mode.praiseTotal) + ("")
                modePraiseTotalString = (modePraiseTotal) + ("");
                // read currency sign + (mode.goodsPrice)
                modeGoodsPriceString = ("\uffe5") + (modeGoodsPrice);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modePraised) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read mode.praised ? @drawable/circle_praise : @drawable/circle_un_praise
                modePraisedDrawable = ((modePraised) ? (getDrawableFromResource(mboundView4, R.drawable.circle_praise)) : (getDrawableFromResource(mboundView4, R.drawable.circle_un_praise)));
                // read (mode.commentTotal) + ("")
                modeCommentTotalString = (modeCommentTotal) + ("");
                if((dirtyFlags & 0x3L) != 0) {
                    if(modeIsTopInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read ((mode.isTop) == (0)) ? 8 : 0
                    modeIsTopVisibility = ((modeIsTopInt0) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // 8 is View.GONE and 0 is View.VISIBLE. An isTop of 0 hides the view; any other value,
            // for example 1, shows it.
            this.mboundView2.setVisibility(modeIsTopVisibility);
            // The drawable is loaded through mboundView4's resources from the choice made above.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, modePraisedDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modeCommentTotalString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, modeCreateUserNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCount, modePraiseTotalString);
            // The price is shown with the currency sign in front; for example, goodsPrice "12"
            // shows the sign followed by 12.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usedMoney, modeGoodsPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
        flag 2 (0x4L): ((mode.isTop) == (0)) ? 8 : 0
        flag 3 (0x8L): ((mode.isTop) == (0)) ? 8 : 0
        flag 4 (0x10L): mode.praised ? @drawable/circle_praise : @drawable/circle_un_praise
        flag 5 (0x20L): mode.praised ? @drawable/circle_praise : @drawable/circle_un_praise
    flag mapping end*/
}
