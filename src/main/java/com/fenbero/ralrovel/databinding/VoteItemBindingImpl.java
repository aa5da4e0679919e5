/*
 * Concrete binding for vote_item that fills three text views from a VoteTo: the title, the view
 * total as text, and a range built from the first ten characters of the start and end times.
 * setMode stores the model, sets dirty bit 0x1, notifies property 2 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, and when
 * either bit is set it reads the model and rewrites all three texts together.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class VoteItemBindingImpl extends VoteItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ID'd views take slots 4 to 8. Slots 1 to 3 are bound text views without IDs, and slot 0
        // is the root, so 9 slots in all.
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.vote_statue_icon, 6);
        sViewsWithIds.put(R.id.stop_banner, 7);
        sViewsWithIds.put(R.id.banner_text, 8);
    }
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    /**
     * Text views at slots 1 and 3 show the title and the view total; having no ID, they are
     * reachable only through these fields.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;

    public VoteItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoteItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[4]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Clears the tags the layout used to mark bound views for mapBindings.
        this.investigationTime.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts reflect the model, or its null defaults, soon
        // after construction.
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
            setMode((com.ralrovel.domain.vote.VoteTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(com.ralrovel.domain.vote.VoteTo Mode) {
        this.mMode = Mode;
        // The bit is set under the same lock executeBindings uses to read and clear it, so a
        // change made during a pass survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 2 are told of the change; that is the same id setVariable routes
        // here.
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
            // Copying and then zeroing the flags under the lock lets new changes mark the binding
            // dirty while this pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeViewTotalJavaLangObjectNullMode1 = null;
        int modeViewTotal = 0;
        java.lang.String modeEndTimeNull = null;
        java.lang.String modeTitle = null;
        // The model is read once into a local, so the whole pass works on one object even if
        // setMode runs meanwhile.
        com.ralrovel.domain.vote.VoteTo mode = mMode;
        java.lang.String modeEndTimeNullModeStartTimeNull = null;
        java.lang.String modeStartTimeNullModeStartTimeNull = null;
        java.lang.String modeStartTime = null;
        java.lang.String modeEndTime = null;
        java.lang.String modeStartTimeNull = null;

        // Mask 0x3 covers both the setMode bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and viewTotal stays 0, so the texts
                // become null, "0" and "null-null".
                if (mode != null) {
                    // read mode.viewTotal
                    modeViewTotal = mode.getViewTotal();
                    // read mode.endTime
                    modeEndTime = mode.getEndTime();
                    // read mode.title
                    modeTitle = mode.getTitle();
                    // read mode.startTime
                    modeStartTime = mode.getStartTime();
                }


                // read mode.viewTotal + ""
                modeViewTotalJavaLangObjectNullMode1 = (modeViewTotal) + ("");
            if((dirtyFlags & 0x3L) != 0) {
                // substring(0, 10) keeps the first ten characters. An end time shorter than ten
                // characters throws StringIndexOutOfBoundsException, and a null one leaves the end
                // part null.
                if(modeEndTime != null) {
                    // read mode.endTime.substring(0, 10)
                    modeEndTimeNull = modeEndTime.substring(0, 10);
                }
                // The same cut applies to the start time; a 19-character timestamp, for example,
                // keeps only its leading 10 characters.
                if(modeStartTime != null) {
                    // read mode.startTime.substring(0, 10)
                    modeStartTimeNull = modeStartTime.substring(0, 10);
                }
            }


                // read (start date) + ("-")
                modeStartTimeNullModeStartTimeNull = (modeStartTimeNull) + ("-");
                // read ((start date) + ("-")) + (end date)
                modeEndTimeNullModeStartTimeNull = modeStartTimeNullModeStartTimeNull + modeEndTimeNull;
        }
        // Views are written only when a masked bit is set, so a pass with no pending change leaves
        // them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is the start part, a hyphen, then the end part. Any null part is printed as
            // "null" by string concatenation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.investigationTime, modeEndTimeNullModeStartTimeNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeTitle);
            // The view total is an int turned into text by adding an empty string, so 0 shows as
            // "0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeViewTotalJavaLangObjectNullMode1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
