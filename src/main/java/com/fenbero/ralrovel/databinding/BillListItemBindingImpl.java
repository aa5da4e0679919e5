/*
 * Turns a BillListTo into text on four views of a bill row. setMode, or setVariable with id 2,
 * stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits under the lock, reads the bill's name, date span, money and
 * status, and writes the derived strings. Both bits share one mask, so any change rewrites all
 * four texts.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class BillListItemBindingImpl extends BillListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_line, 5);
        sViewsWithIds.put(R.id.point_left, 6);
        sViewsWithIds.put(R.id.point_right, 7);
        sViewsWithIds.put(R.id.create_time, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BillListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, the four expression views at 1 to 4, and the id views from the
        // table at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BillListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        this.billMoney.setTag(null);
        this.billStatue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; with mode unset it still passes the 0x3
                // mask, so the first pass binds null-mode values.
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
        // Id 2 is the mode variable, the same id setMode reports through notifyPropertyChanged; a
        // value of another type under it throws ClassCastException, and every other id returns
        // false.
        if (2 == variableId) {
            setMode((com.ralrovel.domain.payment.BillListTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.ralrovel.domain.payment.BillListTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a setMode right after construction does not drop
            // the full rebind.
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
            mDirtyFlags = 0;
        }
        java.lang.String modeBillName = null;
        java.lang.String modeBillDateSpan = null;
        double modeBillMoney = 0.0;
        java.lang.String modeBillMoneyJavaLangString = null;
        int modeBillStatus = 0;
        boolean modeBillStatusInt1 = false;
        java.lang.String modeBillStatusInt1BillStatueAndroidStringUnpaidBillStatueAndroidStringPaid = null;
        // mMode is read after the flags are cleared, so a setMode racing with this pass either
        // lands here or sets a new bit for the next pass.
        com.ralrovel.domain.payment.BillListTo mode = mMode;

        // Either bit alone, such as 0x1 after setMode, rereads every getter; a money value of 12.5
        // becomes "12.5" and 100 becomes "100.0" because a double is concatenated to an empty
        // string.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null mode leaves the defaults: name and date null, money 0.0 which becomes
                // "0.0", and status 0, which picks the second label.
                if (mode != null) {
                    // read mode.billName
                    modeBillName = mode.getBillName();
                    // read mode.billDateSpan
                    modeBillDateSpan = mode.getBillDateSpan();
                    // read mode.billMoney
                    modeBillMoney = mode.getBillMoney();
                    // read mode.billStatus
                    modeBillStatus = mode.getBillStatus();
                }


                // read ("") + (mode.billMoney)
                modeBillMoneyJavaLangString = ("") + (modeBillMoney);
                // read mode.billStatus == 1
                modeBillStatusInt1 = (modeBillStatus) == (1);
                // 1 is an unpaid bill, the only kind that can be ticked for payment
                modeBillStatusInt1BillStatueAndroidStringUnpaidBillStatueAndroidStringPaid = ((modeBillStatusInt1) ? ("未缴费") : ("已缴费"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.billMoney, modeBillMoneyJavaLangString);
            // Status 1 selects the first label and any other value the second, so status 2 shows
            // the same text as status 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billStatue, modeBillStatusInt1BillStatueAndroidStringUnpaidBillStatueAndroidStringPaid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeBillName);
            // mboundView1 and mboundView2 have no id field, so these unnamed views show the bill
            // name and date span.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeBillDateSpan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
