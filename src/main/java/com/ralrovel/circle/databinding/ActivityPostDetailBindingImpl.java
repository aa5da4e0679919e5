/*
 * Binds a PostDetailModel held in mMode to the post detail screen and copies what the user types
 * in the comment box back into that model. mapBindings collects 39 views, and the constructor
 * hands them to the superclass and clears their layout tags. setMode, or a change in one of the
 * model's two observed fields, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, reads only the parts of the model whose bits
 * are set, and writes text and visibility to the views. Observed slot 0 is mode.commentContent and
 * slot 1 is mode.postDetailTo; the inverse listener writes the EditText's text into
 * mode.commentContent.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrovel.circle.BR;
import com.ralrovel.circle.R;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding  {

    /**
     * Null because the layout has no included layouts whose bindings must be mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to a fixed array slot from 12 to
        // 38; slots 0 to 11 hold the root and the views written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.divide_line, 15);
        sViewsWithIds.put(R.id.delete_post, 16);
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.parent, 18);
        sViewsWithIds.put(R.id.post_layout, 19);
        sViewsWithIds.put(R.id.head_image, 20);
        sViewsWithIds.put(R.id.contact_layout, 21);
        sViewsWithIds.put(R.id.contact, 22);
        sViewsWithIds.put(R.id.content, 23);
        sViewsWithIds.put(R.id.image_layout, 24);
        sViewsWithIds.put(R.id.praise_layout, 25);
        sViewsWithIds.put(R.id.comment_layout, 26);
        sViewsWithIds.put(R.id.delete_layout, 27);
        sViewsWithIds.put(R.id.move_line, 28);
        sViewsWithIds.put(R.id.view_pager, 29);
        sViewsWithIds.put(R.id.typeTitleLayout, 30);
        sViewsWithIds.put(R.id.praise_layout_top, 31);
        sViewsWithIds.put(R.id.comment_layout_top, 32);
        sViewsWithIds.put(R.id.delete_layout_top, 33);
        sViewsWithIds.put(R.id.move_line_top, 34);
        sViewsWithIds.put(R.id.comment_comment_layout, 35);
        sViewsWithIds.put(R.id.praise, 36);
        sViewsWithIds.put(R.id.send, 37);
        sViewsWithIds.put(R.id.keyboard_view, 38);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bound views without an id: mboundView10 and mboundView8 both show the comment total, and
     * mboundView2 is shown or hidden by the post's isTop value.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener commentContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of commentContent, which happens only after executeBindings has
        // attached this listener under flag 0x8.
        @Override
        public void onChange() {
            // Inverse of mode.commentContent.get()
            //         is mode.commentContent.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentContent);
            // localize variables for thread safety
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode.commentContent != null
            boolean modeCommentContentJavaLangObjectNull = false;
            // mode.commentContent
            android.databinding.ObservableField<java.lang.String> modeCommentContent = null;
            // mode
            com.ralrovel.circle.main.model.PostDetailModel mode = mMode;

            // If mode or its commentContent field is null, the typed text is dropped and no
            // exception is thrown.
            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {

                modeCommentContent = mode.commentContent;

                modeCommentContentJavaLangObjectNull = (modeCommentContent) != (null);
                if (modeCommentContentJavaLangObjectNull) {

                    modeCommentContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // System Generated Constructor
    public ActivityPostDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 39 is the slot count, one more than the highest index (38) used in sViewsWithIds, so
        // every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39,
                sIncludes, sViewsWithIds));
    }

    // View Constructor
    private ActivityPostDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root, Object[] bindings) {
        // 2 is the number of observed slots, matching the ids 0 and 1 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2,
                (android.support.design.widget.AppBarLayout) bindings[12],
                (com.zhy.autolayout.AutoLinearLayout) bindings[35],
                (android.widget.EditText) bindings[11],
                (com.zhy.autolayout.AutoLinearLayout) bindings[26],
                (com.zhy.autolayout.AutoLinearLayout) bindings[32],
                (android.view.View) bindings[22],
                (com.zhy.autolayout.AutoRelativeLayout) bindings[21],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[4],
                (com.zhy.autolayout.AutoLinearLayout) bindings[27],
                (com.zhy.autolayout.AutoLinearLayout) bindings[33],
                (android.view.View) bindings[16],
                (android.view.View) bindings[15],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[20],
                (android.widget.GridLayout) bindings[24],
                (android.view.View) bindings[38],
                (android.view.View) bindings[28],
                (android.view.View) bindings[34],
                (android.support.v4.widget.NestedScrollView) bindings[17],
                (android.widget.TextView) bindings[1],
                (com.zhy.autolayout.AutoLinearLayout) bindings[18],
                (com.zhy.autolayout.AutoLinearLayout) bindings[19],
                (android.widget.TextView) bindings[6],
                (android.view.View) bindings[36],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[9],
                (com.zhy.autolayout.AutoLinearLayout) bindings[25],
                (com.zhy.autolayout.AutoLinearLayout) bindings[31],
                (android.widget.Button) bindings[37],
                (android.support.v7.widget.Toolbar) bindings[14],
                (android.support.design.widget.CollapsingToolbarLayout) bindings[13],
                (com.zhy.autolayout.AutoRelativeLayout) bindings[30],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5],
                (com.ralrovel.base.util.ScrollViewPager) bindings[29]
        );
        // Clears the layout tags that were used to locate the bound views, so they are not left
        // behind as ordinary view tags.
        this.commentContent.setTag(null);
        this.createTime.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickName.setTag(null);
        this.postTitle.setTag(null);
        this.praiseCount.setTag(null);
        this.praiseCountTop.setTag(null);
        this.usedCreateTime.setTag(null);
        this.usedMoney.setTag(null);
        // Lets this binding be looked up from the root view later.
        setRootTag(root);
        // Schedules the first full bind, so all views are filled and the text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the masks 0xf, 0xd and 0xe, so the next pass reloads both fields
                // and also attaches the text watcher, which only this bit triggers.
                mDirtyFlags = 0x8L;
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
        // Only BR.mode is accepted; for any other id it returns false so the caller knows this
        // layout has no such variable.
        if (BR.mode == variableId) {
            setMode((com.ralrovel.circle.main.model.PostDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.ralrovel.circle.main.model.PostDetailModel Mode) {
        // 0x4 lies in both 0xd and 0xe, so a new model reloads commentContent and postDetailTo but
        // does not attach the watcher again.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Informs observers of this binding's own mode property.
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModeCommentContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModePostDetailTo((android.databinding.ObservableField<com.ralrovel.domain.circle.PostDetailTo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeCommentContent(android.databinding.ObservableField<java.lang.String> ModeCommentContent, int fieldId) {
        // ObservableField.set reports BR._all, so a new value marks bit 0x1 and returning true
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0xe group, so a new post detail refreshes the post views but leaves
     * the typed comment alone.
     */
    private boolean onChangeModePostDetailTo(android.databinding.ObservableField<com.ralrovel.domain.circle.PostDetailTo> ModePostDetailTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modePostDetailToIsTopInt0ViewGONEViewVISIBLE = 0;
        java.lang.String modePostDetailToCommentTotalString = null;
        java.lang.String modePostDetailToGoodsPriceString = null;
        java.lang.String modePostDetailToPraiseTotalString = null;
        java.lang.String modePostDetailToCreateUserNick = null;
        java.lang.String modePostDetailToNoteTitle = null;
        java.lang.String modePostDetailToCreateTime = null;
        java.lang.String modeCommentContentGet = null;
        com.ralrovel.circle.main.model.PostDetailModel mode = mMode;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is commentContent (0x1), mode (0x4) and full invalidation (0x8); for
                // example, after setMode alone the flags are 0x4, so this group and the 0xe group
                // both run.
                if ((dirtyFlags & 0xdL) != 0) {
                        android.databinding.ObservableField<java.lang.String> modeCommentContent = null;

                        if (mode != null) {
                            // read mode.commentContent
                            modeCommentContent = mode.commentContent;
                        }
                        // Points slot 0 at the current model's field, so changes to that field
                        // reach onFieldChange with id 0.
                        updateRegistration(0, modeCommentContent);

                        if (modeCommentContent != null) {
                            // read mode.commentContent.get()
                            modeCommentContentGet = modeCommentContent.get();
                        }
                }
                // 0xe is postDetailTo (0x2), mode (0x4) and full invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        android.databinding.ObservableField<com.ralrovel.domain.circle.PostDetailTo> modePostDetailTo = null;
                        com.ralrovel.domain.circle.PostDetailTo modePostDetailToGet = null;
                        int modePostDetailToCommentTotal = 0;
                        java.lang.String modePostDetailToGoodsPrice = null;
                        int modePostDetailToIsTop = 0;
                        int modePostDetailToPraiseTotal = 0;

                        if (mode != null) {
                            // read mode.postDetailTo
                            modePostDetailTo = mode.postDetailTo;
                        }
                        // Points slot 1 at the current postDetailTo field.
                        updateRegistration(1, modePostDetailTo);

                        if (modePostDetailTo != null) {
                            // read mode.postDetailTo.get()
                            modePostDetailToGet = modePostDetailTo.get();
                        }

                        // If the model, its field or the stored detail is null, the counts stay 0,
                        // isTop stays 0 and the strings stay null.
                        if (modePostDetailToGet != null) {
                            // read mode.postDetailTo.commentTotal
                            modePostDetailToCommentTotal = modePostDetailToGet.getCommentTotal();
                            // read mode.postDetailTo.noteTitle
                            modePostDetailToNoteTitle = modePostDetailToGet.getNoteTitle();
                            // read mode.postDetailTo.createUserNick
                            modePostDetailToCreateUserNick = modePostDetailToGet.getCreateUserNick();
                            // read mode.postDetailTo.goodsPrice
                            modePostDetailToGoodsPrice = modePostDetailToGet.getGoodsPrice();
                            // read mode.postDetailTo.isTop
                            modePostDetailToIsTop = modePostDetailToGet.getIsTop();
                            // read mode.postDetailTo.createTime
                            modePostDetailToCreateTime = modePostDetailToGet.getCreateTime();
                            // read mode.postDetailTo.praiseTotal
                            modePostDetailToPraiseTotal = modePostDetailToGet.getPraiseTotal();
                        }
                        // For example, commentTotal 7 gives "7", and with no detail loaded the
                        // text is "0"; praiseTotal below is converted the same way.
                        modePostDetailToCommentTotalString = ("") + (modePostDetailToCommentTotal);
                        // For example, goodsPrice "12.5" gives "￥12.5".
                        modePostDetailToGoodsPriceString = ("￥") + (modePostDetailToGoodsPrice);
                        // isTop 0 hides mboundView2 (GONE), and any other value, such as 1, shows
                        // it (VISIBLE).
                        boolean modePostDetailToIsTopInt0 = (modePostDetailToIsTop) == (0);
                        modePostDetailToPraiseTotalString = ("") + (modePostDetailToPraiseTotal);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(modePostDetailToIsTopInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read mode.postDetailTo.isTop == 0 ? View.GONE : View.VISIBLE
                    modePostDetailToIsTopInt0ViewGONEViewVISIBLE = ((modePostDetailToIsTopInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Views are written only when their group was read in this pass. The same string fills
        // each pair: both comment counts, both praise counts, and both createTime and
        // usedCreateTime.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modePostDetailToCommentTotalString);
            this.mboundView2.setVisibility(modePostDetailToIsTopInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modePostDetailToCommentTotalString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, modePostDetailToCreateUserNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postTitle, modePostDetailToNoteTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCount, modePostDetailToPraiseTotalString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCountTop, modePostDetailToPraiseTotalString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, modePostDetailToCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usedCreateTime, modePostDetailToCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usedMoney, modePostDetailToGoodsPriceString);
        }
        // Because 0x2 is outside 0xd, a change to the post detail does not overwrite what the user
        // is typing.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, modeCommentContentGet);
        }
        // Attaches the inverse listener only on full invalidation, such as the first pass after
        // construction, so that each later edit calls commentContentandroidTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode.commentContent
        flag 1 (0x2L): mode.postDetailTo
        flag 2 (0x4L): mode
        flag 3 (0x8L): null
        flag 4 (0x10L): mode.postDetailTo.isTop == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): mode.postDetailTo.isTop == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
