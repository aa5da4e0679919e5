/*
 * Fills a notice row from a NoticeTo: four text views show the formatted creation date, a
 * browse-count label, the subject and the content. setMode and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit is set, reads the model and pushes all four texts. The image view is
 * only exposed to callers and is never written here.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class NoticeItemBindingImpl extends NoticeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id and lands in bindings slot 5; slots 0 to 4 hold the root and
        // the four text views found through binding tags, which is why mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(R.id.image_view, 5);
    }
    // views
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public NoticeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoticeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the texts are filled even if setMode is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just bit 0x2; executeBindings tests
                // mask 0x3, so this bit alone refreshes every text.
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
        // Only variable id 2 (the model) is known, and any other id reports false; a value of
        // another type throws ClassCastException from the cast.
        if (2 == variableId) {
            setMode((com.ralrovel.domain.notice.NoticeTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(com.ralrovel.domain.notice.NoticeTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is OR-ed in so that a pending full refresh
            // (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so field changes never trigger
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMode that races with this pass sets a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModeNoticeBrowseQty = 0;
        java.lang.String ModeNoticeSubject = null;
        java.lang.String ModeNoticeContent = null;
        java.lang.String ModeCreateTime = null;
        java.lang.String stringFormatModeNoticeBrowseQty = null;
        com.ralrovel.domain.notice.NoticeTo Mode = mMode;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the counter stays 0 and the strings stay null, so the label
                // shows the prefix followed by 0 and the other views get null text.
                if (Mode != null) {
                    // read Mode.createTime
                    ModeCreateTime = Mode.getCreateTime();
                    // read Mode.noticeBrowseQty
                    ModeNoticeBrowseQty = Mode.getNoticeBrowseQty();
                    // read Mode.noticeContent
                    ModeNoticeContent = Mode.getNoticeContent();
                    // read Mode.noticeSubject
                    ModeNoticeSubject = Mode.getNoticeSubject();
                }


                    // read DateUtil.formatDateString("yyyy-MM-dd", Mode.createTime)
                    ModeCreateTime = com.ralrovel.base.util.DateUtil.formatDateString("yyyy-MM-dd", ModeCreateTime);
                    // Example: a browse quantity of 12 gives the fixed prefix followed directly by
                    // "12", with no separator.
                    stringFormatModeNoticeBrowseQty = "浏览数" + ModeNoticeBrowseQty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ModeCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatModeNoticeBrowseQty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModeNoticeSubject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModeNoticeContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
