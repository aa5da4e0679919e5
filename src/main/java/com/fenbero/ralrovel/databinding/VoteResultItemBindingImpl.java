/*
 * Concrete binding for vote_result_item that writes a VoteResultTo's name, sn, user item vote
 * total and item vote total into four text views. setMode stores the model, sets dirty bit 0x1,
 * notifies property 2 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock. If either bit was set, it reads all four fields and sets
 * every text, turning the two int totals into strings.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class VoteResultItemBindingImpl extends VoteResultItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only position has an ID, at slot 5. Slots 1 to 4 are the bound text views without IDs,
        // and slot 0 is the root, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.position, 5);
    }
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    /**
     * These hold, in slot order, the name, the sn value, the user item vote total and the item
     * vote total.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public VoteResultItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoteResultItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, after mapBindings has found them.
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
        // Sets bit 0x2 and requests the first pass, so the row fills in even before setMode is
        // called.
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
        // Id 2 is the only variable this binding knows; other ids leave the model untouched and
        // return false.
        if (2 == variableId) {
            setMode((com.ralrovel.domain.vote.VoteResultTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(com.ralrovel.domain.vote.VoteResultTo Mode) {
        this.mMode = Mode;
        // Sets the bit under the lock that executeBindings also takes, so the update is not lost
        // between read and reset.
        synchronized(this) {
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
            // Swapping the flags to zero under the lock means a setMode during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeSn = null;
        java.lang.String modeName = null;
        int modeUserItemvoteTotal = 0;
        java.lang.String modeItemvoteTotalJavaLangObjectNull = null;
        int modeItemvoteTotal = 0;
        // A single read of mMode keeps the whole pass on one model object.
        com.ralrovel.domain.vote.VoteResultTo mode = mMode;
        java.lang.String modeUserItemvoteTotalJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name and sn stay null and both totals become "0".
                if (mode != null) {
                    // read mode.name
                    modeName = mode.getName();
                    // read mode.sn
                    modeSn = mode.getSn();
                    // read mode.userItemvoteTotal
                    modeUserItemvoteTotal = mode.getUserItemvoteTotal();
                    // read mode.itemvoteTotal
                    modeItemvoteTotal = mode.getItemvoteTotal();
                }


                // read mode.userItemvoteTotal + ""
                modeUserItemvoteTotalJavaLangObjectNull = (modeUserItemvoteTotal) + ("");


                // read (mode.itemvoteTotal) + ("")
                modeItemvoteTotalJavaLangObjectNull = (modeItemvoteTotal) + ("");
        }
        // Runs only when bit 0x1 or 0x2 was set, and then all four texts are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeSn);
            // Adding an empty string to an int gives its decimal text, so a total of 12 is shown
            // as "12".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeUserItemvoteTotalJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modeItemvoteTotalJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
