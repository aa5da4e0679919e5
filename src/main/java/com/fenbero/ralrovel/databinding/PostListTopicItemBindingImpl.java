/*
 * Fills a post list row from a PostTo. The nickname, praise count, comment count and a price label
 * are set as text, and a marker view gets one of two drawables depending on whether the post is
 * praised. setMode and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits, derives every value from the model in one pass, and applies them
 * all when bit 0x1 or 0x2 is present. The other exposed views, such as the image grid and the
 * delete layout, are never written here.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class PostListTopicItemBindingImpl extends PostListTopicItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids use slots 6 to 13, and slots 0 to 5 hold the root and the views found by
        // binding tags, so mapBindings needs 14 slots.
        sViewsWithIds.put(R.id.head_image, 6);
        sViewsWithIds.put(R.id.user_layout, 7);
        sViewsWithIds.put(R.id.create_time, 8);
        sViewsWithIds.put(R.id.used_create_time, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.image_layout, 11);
        sViewsWithIds.put(R.id.praise_layout, 12);
        sViewsWithIds.put(R.id.delete_layout, 13);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.view.View mboundView3;
    private final android.widget.TextView mboundView5;

    public PostListTopicItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PostListTopicItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the parent constructor, not slot order: content
        // comes from slot 10, nickName from slot 1, usedMoney from slot 2, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.GridLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These exposed views were also found by tag, so their tags are cleared like those of the
        // private views.
        this.nickName.setTag(null);
        this.praiseCount.setTag(null);
        this.usedMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and 0x1 is set by setMode; either one drives the
                // whole update in executeBindings.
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
        // Id 2 is the model; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setMode((com.ralrovel.domain.circle.PostTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(com.ralrovel.domain.circle.PostTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // OR-ing keeps a pending full refresh, and requestRebind then schedules
            // executeBindings instead of running it inline.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field change notifications are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setMode that arrives mid-pass
            // marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatModePraiseTotal = null;
        int modePraiseTotal = 0;
        java.lang.String modeGoodsPrice = null;
        java.lang.String stringFormatModeCommentTotal = null;
        boolean modeIsPraised = false;
        java.lang.String modeCreateUserNick = null;
        int modeCommentTotal = 0;
        com.ralrovel.domain.circle.PostTo Mode = mMode;
        android.graphics.drawable.Drawable modeIsPraisedMboundView3AndroidDrawableCirclePraiseMboundView3AndroidDrawableCircleUnPraise = null;
        java.lang.String stringFormatModeGoodsPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the counts at 0, isPraised false and the price and nickname
                // null, so the row shows zeros, the un-praised drawable and no nickname. The price
                // gets a fixed prefix character, and a null price shows as the text null after it,
                // because Java string concatenation turns null into "null". Counts become plain
                // digits, so 7 gives "7".
                if (Mode != null) {
                    // read Mode.praiseTotal
                    modePraiseTotal = Mode.getPraiseTotal();
                    // read Mode.goodsPrice
                    modeGoodsPrice = Mode.getGoodsPrice();
                    // read Mode.createUserNick
                    modeCreateUserNick = Mode.getCreateUserNick();
                    // read Mode.isPraised
                    modeIsPraised = Mode.isPraised();
                    // read Mode.commentTotal
                    modeCommentTotal = Mode.getCommentTotal();
                }


                    // read "\uffe5" + modeGoodsPrice
                    stringFormatModeGoodsPrice = "\uffe5" + modeGoodsPrice;
                    // read "" + modePraiseTotal
                    stringFormatModePraiseTotal = "" + modePraiseTotal;
                    // read "" + modeCommentTotal
                    stringFormatModeCommentTotal = "" + modeCommentTotal;
            // Records the drawable branch chosen (0x8 when praised, 0x4 when not) in the local
            // flag copy only; the stored flags were already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(modeIsPraised) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read modeIsPraised ? @drawable/circle_praise : @drawable/circle_un_praise
                modeIsPraisedMboundView3AndroidDrawableCirclePraiseMboundView3AndroidDrawableCircleUnPraise = modeIsPraised ? getDrawableFromResource(mboundView3, R.drawable.circle_praise) : getDrawableFromResource(mboundView3, R.drawable.circle_un_praise);
        }
        // All five views are set together whenever either dirty bit is present, because no value
        // has a bit of its own.
        if ((dirtyFlags & 0x3L) != 0) {

            // The praised state is shown as the background of the marker view, not as its image
            // content.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, modeIsPraisedMboundView3AndroidDrawableCirclePraiseMboundView3AndroidDrawableCircleUnPraise);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatModeCommentTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, modeCreateUserNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCount, stringFormatModePraiseTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usedMoney, stringFormatModeGoodsPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
