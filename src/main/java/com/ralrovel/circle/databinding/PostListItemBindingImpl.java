/*
 * Binds a PostTo to a post list row. The constructor maps fifteen slots, passes eleven of them to
 * the base fields and keeps the root, top icon, praise icon and comment count privately. setMode
 * stores the post, raises dirty bit 0x1, notifies BR.mode and requests a rebind. executeBindings
 * then snapshots and clears the flags, reads the post once and writes six views: the top icon, the
 * praise icon, and the comment count, nick name, praise count and price texts. The views in slots
 * 7 to 14 are only exposed as fields and are not written here.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.circle.BR;
import com.ralrovel.circle.R;
import com.ralrovel.domain.circle.PostTo;

public class PostListItemBindingImpl extends PostListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 hold views found by id. Slots 1 to 6 hold the views that carry
        // expressions, which mapBindings locates by their binding tags.
        sViewsWithIds.put(R.id.head_image, 7);
        sViewsWithIds.put(R.id.user_layout, 8);
        sViewsWithIds.put(R.id.create_time, 9);
        sViewsWithIds.put(R.id.used_create_time, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.image_layout, 12);
        sViewsWithIds.put(R.id.praise_layout, 13);
        sViewsWithIds.put(R.id.delete_layout, 14);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    private final android.view.View topIcon;
    @NonNull
    private final android.view.View praiseIcon;
    @NonNull
    private final android.widget.TextView commentCount;

    public PostListItemBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PostListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clearing the tags on the root and on each bound view removes the markers that
        // mapBindings used to find them.
        this.rootLayout.setTag(null);
        this.topIcon = (android.view.View) bindings[2];
        this.topIcon.setTag(null);
        this.praiseIcon = (android.view.View) bindings[4];
        this.praiseIcon.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[6];
        this.commentCount.setTag(null);
        this.nickName.setTag(null);
        this.praiseCount.setTag(null);
        this.usedMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the mode bit 0x1 it forms the 0x3
                // mask that executeBindings tests, so either a full invalidate or a new mode
                // rereads every value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.mode return false, so callers learn that this layout lacks that
        // variable.
        if (BR.mode == variableId) {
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
            // Sets the mode bit under the lock before requesting the rebind, so the scheduled
            // executeBindings sees it. Setting the same object again still rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for BR.mode.
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setMode that arrives
            // during the view writes raises a new bit and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeCreateUserNick = null;
        java.lang.String modeGoodsPriceWithSign = null;
        int modeIsTop = 0;
        java.lang.String modePraiseTotalString = null;
        java.lang.String modeCommentTotalString = null;
        com.ralrovel.domain.circle.PostTo mode = mMode;
        int modePraiseTotal = 0;
        java.lang.String modeGoodsPrice = null;
        android.graphics.drawable.Drawable praiseDrawable = null;
        int modeCommentTotal = 0;
        boolean modePraised = false;
        int topIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null mode every value keeps its default: the counts read 0, the post
                // counts as unpinned and unpraised, and the nick name is set to null.
                if (mode != null) {
                    // read mode.isTop
                    modeIsTop = mode.getIsTop();
                    // read mode.praiseTotal
                    modePraiseTotal = mode.getPraiseTotal();
                    // read mode.goodsPrice
                    modeGoodsPrice = mode.getGoodsPrice();
                    // read mode.createUserNick
                    modeCreateUserNick = mode.getCreateUserNick();
                    // read mode.isPraised
                    modePraised = mode.isPraised();
                    // read mode.commentTotal
                    modeCommentTotal = mode.getCommentTotal();
                }
            // Records the chosen branch in the local copy of the flags: bit 0x20 for praised and
            // 0x10 for not, as in the flag mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(modePraised) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // For example, a post with praiseTotal 12, commentTotal 3 and goodsPrice "25"
                // yields the texts "12", "3" and "￥25". The praise icon background uses
                // circle_praise when isPraised is true and circle_un_praise otherwise.
                modePraiseTotalString = java.lang.String.valueOf(modePraiseTotal);
                modeGoodsPriceWithSign = "￥" + modeGoodsPrice;
                praiseDrawable = getDrawableFromResource(praiseIcon, modePraised ? R.drawable.circle_praise : R.drawable.circle_un_praise);
                modeCommentTotalString = java.lang.String.valueOf(modeCommentTotal);
            if((dirtyFlags & 0x3L) != 0) {
                if(modeIsTop == 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the top marker is hidden for posts that are not pinned
            topIconVisibility = ((modeIsTop == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Guarded by the same 0x3 mask, so a run with no pending mode or invalidate bit writes
            // nothing to the views.
            this.topIcon.setVisibility(topIconVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.praiseIcon, praiseDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, modeCommentTotalString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, modeCreateUserNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCount, modePraiseTotalString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usedMoney, modeGoodsPriceWithSign);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): mode.isTop != 0
        flag 3 (0x8L): mode.isTop == 0
        flag 4 (0x10L): mode not praised
        flag 5 (0x20L): mode praised
    flag mapping end*/
}
