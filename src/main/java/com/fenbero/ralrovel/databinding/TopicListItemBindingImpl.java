/*
 * Fills a topic_list_item row from a PostTo. The row shows the nickname, the praise count, a price
 * with a currency sign, the comment count, a praised or not-praised background, and a view that is
 * shown only when isTop is nonzero. setMode and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, reads every field it needs
 * from the model in one pass, and then writes all six views together. The binding only flows one
 * way: nothing here copies view changes back into the model.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.circle.PostTo;

public class TopicListItemBindingImpl extends TopicListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public TopicListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: root, seven views without an id entry, and the eight mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TopicListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // For views located through tags (slots 0 to 6), the tags are cleared once the references
        // are kept.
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
        // Ends construction with a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 check in executeBindings, so every view is rewritten
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only accepted id and routes to setMode. Other ids return false without side
        // effects.
        if (2 == variableId) {
            setMode((PostTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable PostTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // OR-ing 0x1 keeps any pending full refresh and adds a model change.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mode
        PostTo mode = mMode;
        // mode != null
        boolean modeJavaLangObjectNull = false;
        // mode.isTop
        int modeIsTop = 0;
        // mode.isTop == 0 ? View.GONE : View.VISIBLE
        int mboundView2ModeIsTopIntZeroViewGONEViewVISIBLE = 0;
        // mode.praiseTotal
        int modePraiseTotal = 0;
        // "" + mode.praiseTotal
        java.lang.String modePraiseTotalMboundView1AndroidStringEmptyModePraiseTotalMboundView3AndroidStringEmptyModePraiseTotal = null;
        // mode.goodsPrice
        java.lang.String modeGoodsPrice = null;
        // "￥" + mode.goodsPrice
        java.lang.String monetySymbolModeGoodsPriceMboundView3MonetySymbolModeGoodsPrice = null;
        // mode.createUserNick
        java.lang.String modeCreateUserNick = null;
        // mode.isPraised
        boolean modeIsPraised = false;
        // mode.isPraised ? @drawable/circle_praise : @drawable/circle_un_praise
        android.graphics.drawable.Drawable modeIsPraisedMboundView4AndroidDrawableCirclePraiseMboundView4AndroidDrawableCircleUnPraise = null;
        // ""+mode.commentTotal
        java.lang.String modeCommentTotalMboundView6AndroidStringEmptyTotalMboundView6AndroidStringEmptyTotal = null;
        // mode.commentTotal
        int modeCommentTotal = 0;

        // The values are recomputed whenever the model changed (0x1) or a full refresh was
        // requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, every local keeps its default: isTop 0, counts 0, a null nickname
            // and price, and isPraised false.
            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {


                modeIsTop = mode.getIsTop();
                modePraiseTotal = mode.getPraiseTotal();
                modeGoodsPrice = mode.getGoodsPrice();
                modeCreateUserNick = mode.getCreateUserNick();
                modeIsPraised = mode.isPraised();
                modeCommentTotal = mode.getCommentTotal();
            }
            if(modeIsPraised) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(modeIsTop == 0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // isTop 0 hides mboundView2 with GONE, so it takes no layout space. Any other value,
            // such as 1 or -1, makes it VISIBLE. A null model hides it.
            mboundView2ModeIsTopIntZeroViewGONEViewVISIBLE = ((modeIsTop) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // Joining with an empty string turns the count into text: 12 becomes "12", and a null
            // model gives "0".
            modePraiseTotalMboundView1AndroidStringEmptyModePraiseTotalMboundView3AndroidStringEmptyModePraiseTotal = ("") + (modePraiseTotal);
            // A goodsPrice of "35.00" becomes "￥35.00". If the price is null, Java string
            // concatenation appends the text null.
            monetySymbolModeGoodsPriceMboundView3MonetySymbolModeGoodsPrice = ("￥")+((modeGoodsPrice));
            // The drawable is loaded from mboundView4's resources, so it matches that view's
            // context. A false or null model picks circle_un_praise.
            modeIsPraisedMboundView4AndroidDrawableCirclePraiseMboundView4AndroidDrawableCircleUnPraise = modeIsPraised ? getDrawableFromResource(mboundView4, R.drawable.circle_praise) : getDrawableFromResource(mboundView4, R.drawable.circle_un_praise);
            modeCommentTotalMboundView6AndroidStringEmptyTotalMboundView6AndroidStringEmptyTotal = ("") + (modeCommentTotal);
        }
        // All six views are written under the same 0x3 condition as the computation above, so they
        // always reflect one consistent snapshot of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(mboundView2ModeIsTopIntZeroViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.mboundView4, modeIsPraisedMboundView4AndroidDrawableCirclePraiseMboundView4AndroidDrawableCircleUnPraise);
            TextViewBindingAdapter.setText(this.mboundView6, modeCommentTotalMboundView6AndroidStringEmptyTotalMboundView6AndroidStringEmptyTotal);
            // A null model sets the nickname text from null.
            TextViewBindingAdapter.setText(this.nickName, modeCreateUserNick);
            TextViewBindingAdapter.setText(this.praiseCount, modePraiseTotalMboundView1AndroidStringEmptyModePraiseTotalMboundView3AndroidStringEmptyModePraiseTotal);
            TextViewBindingAdapter.setText(this.usedMoney, monetySymbolModeGoodsPriceMboundView3MonetySymbolModeGoodsPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
        flag 2 (0x4L): mode.isTop != 0
        flag 3 (0x8L): mode.isTop == 0
        flag 4 (0x10L): !mode.isPraised
        flag 5 (0x20L): mode.isPraised
    flag mapping end*/
}
