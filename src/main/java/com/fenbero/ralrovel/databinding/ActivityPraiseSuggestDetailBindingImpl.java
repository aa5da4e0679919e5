/*
 * Binds a PraiseRecordTo to the suggestion-detail layout. setMode stores the record and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings writes the feedback
 * text to one view and the reply text to another, and shows the reply label and the reply time
 * only when the reply is non-empty. The three text views without ids are kept in private fields
 * taken from their slots in the bindings array.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.praise.PraiseRecordTo;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityPraiseSuggestDetailBindingImpl extends ActivityPraiseSuggestDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only image_layout and create_time are found by id, in slots 5 and 6. Slots 1 to 4 hold the
     * views with expressions, which are found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_layout, 5);
        sViewsWithIds.put(R.id.create_time, 6);
    }
    private final AutoLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ActivityPraiseSuggestDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, four tagged views and two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPraiseSuggestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // replyTime sits in slot 4 among the tagged views because executeBindings sets its
        // visibility.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (GridLayout) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // replyTime is tagged too, so its lookup tag is cleared like those of the private views.
        this.replyTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setMode((PraiseRecordTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(PraiseRecordTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // The bit is or'd in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a setMode during the pass sets a
            // fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        PraiseRecordTo model = mMode;
        String modelFeedbackContent = null;
        String modelReplyContent = null;
        boolean androidTextTextUtilsIsEmptyModelReplyContent = false;
        int androidTextTextUtilsIsEmptyModelReplyContentViewGONEInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record both strings stay null, so the texts are cleared and the
                // reply views are hidden.
                if (model != null) {
                    // read model.feedbackContent
                    modelFeedbackContent = model.getFeedbackContent();
                    // read model.replyContent
                    modelReplyContent = model.getReplyContent();
                }

                // read android.text.TextUtils.isEmpty(model.replyContent)
                androidTextTextUtilsIsEmptyModelReplyContent = TextUtils.isEmpty(modelReplyContent);
            // Records in the local copy which branch the empty check took: 0x8 for an empty reply,
            // 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyModelReplyContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read android.text.TextUtils.isEmpty(model.replyContent) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyModelReplyContentViewGONEInt0 = ((androidTextTextUtilsIsEmptyModelReplyContent) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: a null reply gives GONE for mboundView2 and replyTime, while the reply "Thanks"
        // gives VISIBLE and mboundView3 shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelFeedbackContent);
            this.mboundView2.setVisibility(androidTextTextUtilsIsEmptyModelReplyContentViewGONEInt0);
            TextViewBindingAdapter.setText(this.mboundView3, modelReplyContent);
            this.replyTime.setVisibility(androidTextTextUtilsIsEmptyModelReplyContentViewGONEInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
