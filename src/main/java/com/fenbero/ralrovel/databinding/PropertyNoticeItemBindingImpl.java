/*
 * Concrete binding for property_notice_item that renders a PropertyNoticeTo into four text views.
 * Storing a record with setMode, or with setVariable and id 2, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads createTime, browseQty, subject and content, formats the time
 * through DateUtil, and puts a fixed label before the count. The constructor's invalidateAll sets
 * bit 0x2, so the first pass runs with no record; the ImageView is located but not written here.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class PropertyNoticeItemBindingImpl extends PropertyNoticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 comes after the root in slot 0 and the four text views bound by expressions in
        // slots 1 to 4.
        sViewsWithIds.put(R.id.image_view, 5);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PropertyNoticeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PropertyNoticeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // The tags on the root and on each bound text view are cleared as they are captured;
        // setRootTag then stores this binding on the root.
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
        // Schedules the first pass so the views are filled before the first draw, even though
        // mMode is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidation bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false and store nothing. A value that is not a
        // PropertyNoticeTo makes the cast throw ClassCastException.
        if (2 == variableId) {
            setMode((com.ralrovel.domain.propertynotice.PropertyNoticeTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.ralrovel.domain.propertynotice.PropertyNoticeTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // ORing keeps any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 at once; the text views change only when the requested
        // rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setMode that arrives during
            // this pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modeBrowseQty = 0;
        java.lang.String modeSubject = null;
        java.lang.String modeContent = null;
        java.lang.String modeCreateTime = null;
        java.lang.String stringFormatModeBrowseQty = null;
        com.ralrovel.domain.propertynotice.PropertyNoticeTo mode = mMode;

        // The date formatting and the count label are both computed whenever bit 0x1 or 0x2 is
        // set, even when mode is null; in that case DateUtil.formatDateString receives a null
        // string.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the strings stay null and modeBrowseQty stays 0.
                if (mode != null) {
                    // read mode.createTime
                    modeCreateTime = mode.getCreateTime();
                    // read mode.browseQty
                    modeBrowseQty = mode.getBrowseQty();
                    // read mode.content
                    modeContent = mode.getContent();
                    // read mode.subject
                    modeSubject = mode.getSubject();
                }


                    // read DateUtil.formatDateString("yyyy-MM-dd", mode.createTime)
                    modeCreateTime = com.ralrovel.base.util.DateUtil.formatDateString("yyyy-MM-dd", modeCreateTime);
                    // read ("浏览数") + (mode.browseQty)
                    stringFormatModeBrowseQty = "浏览数" + modeBrowseQty;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeCreateTime);
            // String concatenation turns the int into text with no separator: a browseQty of 37
            // shows the label followed by 37, and a null record shows the label followed by 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatModeBrowseQty);
            // Subject and content go out unformatted; a null value clears the text of its view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeSubject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modeContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
