/*
 * Concrete binding for my_express_item whose only expression writes a label, built from the item's
 * express remark, into a text view that has no id. setMode and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and when either bit is set it recomputes the label and pushes it to the view. Views with
 * ids fill slots 2 to 8 of the mapped array, slot 0 is the root and slot 1 is the expression
 * target.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.express.ExpressTo;
import com.zhy.autolayout.AutoLinearLayout;

public class MyExpressItemBindingImpl extends MyExpressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.express_icon, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.express_no, 4);
        sViewsWithIds.put(R.id.arrive_time, 5);
        sViewsWithIds.put(R.id.receiver_time, 6);
        sViewsWithIds.put(R.id.divide_line, 7);
        sViewsWithIds.put(R.id.express_statue, 8);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MyExpressItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the expression-bound text view and the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyExpressItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (AutoLinearLayout) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-refresh bit; because executeBindings tests the mask
                // 0x3, this bit alone is enough to redraw the label.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the same id this class passes to notifyPropertyChanged for Mode; any
        // other id returns false, so the caller can tell it was not handled.
        if (2 == variableId) {
            setMode((ExpressTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable ExpressTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // OR-ing keeps any full-refresh bit that is already pending, so a setMode right after
            // construction still leads to one complete pass.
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
            // Copying and zeroing the flags inside the lock means a setMode that arrives during
            // the pass sets fresh bits, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrovel.domain.express.ExpressTo mode = mMode;
        java.lang.String stringJavaLangStringModeExpressRemark = null;

        // With a null mode the remark stays null, and string concatenation turns it into the text
        // "null", so the view shows the fixed prefix followed by null; for a remark of 1234 the
        // view shows the prefix followed by 1234.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mode != null) {
                    // read mode.expressRemark
                    stringJavaLangStringModeExpressRemark = mode.getExpressRemark();
                }


                // read ("取件码："+mode.getExpressRemark())
                stringJavaLangStringModeExpressRemark = "\u53d6\u4ef6\u7801\uff1a" + stringJavaLangStringModeExpressRemark;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on the same mask test as the computation above, so the view is written
            // only when the label was recomputed in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringJavaLangStringModeExpressRemark);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Mode
        flag 1 (0x2L): null
    flag mapping end*/
}
