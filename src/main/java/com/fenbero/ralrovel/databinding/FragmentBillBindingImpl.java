/*
 * Binds a PaymentFragmentModel to the bill screen. Its allSelectClick and toPay become click
 * listeners, and its observable payTotal, isAllSelect and payMoney become a pay label, a
 * select-all icon and a total-money text. setMode and the three onChange methods OR bits into
 * mDirtyFlags under the instance lock, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the flags together, recomputes only the flagged values and
 * writes them to the views. Each observable it reads is registered again in its own slot, so later
 * set calls come back through onFieldChange.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.payment.model.PaymentFragmentModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentBillBindingImpl extends FragmentBillBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 and 6 are found by id. Slots 1 to 4 hold views found by their binding tags, and slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.layout, 6);
    }
    /**
     * Root view (slot 0) and the pay-label text view (slot 4), which only this class writes to.
     */
    private final AutoRelativeLayout mboundView0;
    private final TextView mboundView4;
    /**
     * Each listener object is created once and reused; a rebind only swaps the model it calls
     * into.
     */
    private OnClickListenerImpl mModeAllSelectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModeToPayAndroidViewViewOnClickListener;
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PaymentFragmentModel value;
        public OnClickListenerImpl setValue(PaymentFragmentModel value) {
            this.value = value;
            // Returns null for a null model, so the caller can pass the result straight to
            // setOnClickListener and remove the handler rather than install one with no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls into whichever model was last passed to setValue.
            this.value.allSelectClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PaymentFragmentModel value;
        public OnClickListenerImpl1 setValue(PaymentFragmentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model's toPay.
            this.value.toPay(arg0); 
        }
    }
    public FragmentBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, four tagged views and two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves observable slots 0 to 2 for payTotal, isAllSelect and
        // payMoney, matching onFieldChange.
        super(bindingComponent, root, 3
            , (View) bindings[2]
            , (AutoLinearLayout) bindings[1]
            , (AutoRelativeLayout) bindings[6]
            , (LRecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the scan tags on the tagged views and the root, so later tag lookups find no
        // binding marker.
        this.allSelectIcon.setTag(null);
        this.allSelectLayout.setTag(null);
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.totalMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // one pass rewrites every view.
                mDirtyFlags = 0x10L;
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
        // Only variable id 2 is accepted. Any other id returns false, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setMode((PaymentFragmentModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setMode(PaymentFragmentModel Mode) {
        // Marks flag 3 so every value that depends on the model is recomputed, notifies observers
        // of property 2, then schedules the pass.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings: 0 is payTotal, 1
        // is isAllSelect, 2 is payMoney.
        switch (localFieldId) {
            case 0 :
                return onChangeModePayTotal((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModeIsAllSelect((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModePayMoney((ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModePayTotal(ObservableInt ModePayTotal, int fieldId) {
        // A set on an observable primitive reports field 0, so only that marks payTotal dirty.
        // Returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeIsAllSelect(ObservableBoolean ModeIsAllSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModePayMoney(ObservableDouble ModePayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableInt modePayTotal = null;
        ObservableBoolean modeIsAllSelect = null;
        String modePayTotalJavaLangString = null;
        Drawable modeIsAllSelectBillAllSelectIconBillAllUnSelectIconAndroidDrawableAllSelectIconAndroidDrawableAllUnSelectIcon = null;
        OnClickListenerImpl modeAllSelectClickAndroidViewViewOnClickListener = null;
        ObservableDouble modePayMoney = null;
        PaymentFragmentModel mode = mMode;
        String modePayTotalJavaLangStringToPayJavaLangString = null;
        int modePayTotalGet = 0;
        double modePayMoneyDouble0 = 0.0;
        String modePayMoneyJavaLangString = null;
        boolean modeIsAllSelectJavaLangBooleanFalse = false;
        OnClickListenerImpl1 modeToPayAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 means the model changed or everything was invalidated. Only then are the
            // listeners rebuilt, because they depend on the model object rather than its
            // observables.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (mode != null) {
                        // read mode::allSelectClick
                        modeAllSelectClickAndroidViewViewOnClickListener = (((mModeAllSelectClickAndroidViewViewOnClickListener == null) ? (mModeAllSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModeAllSelectClickAndroidViewViewOnClickListener).setValue(mode));
                    }


                    if (mode != null) {
                        // read mode::toPay
                        modeToPayAndroidViewViewOnClickListener = (((mModeToPayAndroidViewViewOnClickListener == null) ? (mModeToPayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModeToPayAndroidViewViewOnClickListener).setValue(mode));
                    }
            }
            // 0x19 adds the payTotal bit. Example: payTotal holds 3, so the label becomes 支付(3).
            // With a null model or field the count stays 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mode != null) {
                        // read mode.payTotal
                        modePayTotal = mode.payTotal;
                    }
                    // Registered even when null, so slot 0 follows the current model's field and
                    // drops any field from an earlier model.
                    updateRegistration(0, modePayTotal);


                    if (modePayTotal != null) {
                        // read mode.payTotal.get()
                        modePayTotalGet = modePayTotal.get();
                    }

                        // read ("支付(") + (mode.payTotal.get())
                        modePayTotalJavaLangString = ("支付(") + (modePayTotalGet);
                        // read (("支付(") + (mode.payTotal.get())) + (")")
                        modePayTotalJavaLangStringToPayJavaLangString = (modePayTotalJavaLangString) + (")");
            }
            // 0x1a adds the isAllSelect bit. A null model or field counts as false and picks the
            // unselected icon.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (mode != null) {
                        // read mode.isAllSelect
                        modeIsAllSelect = mode.isAllSelect;
                    }
                    updateRegistration(1, modeIsAllSelect);


                    if (modeIsAllSelect != null) {
                        // read mode.isAllSelect.get()
                        modeIsAllSelectJavaLangBooleanFalse = modeIsAllSelect.get();
                    }
                // Records the chosen drawable branch as flag 5 or 6 in the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modeIsAllSelectJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read mode.isAllSelect.get() ? @drawable/bill_all_select_icon : @drawable/bill_all_un_select_icon
                    modeIsAllSelectBillAllSelectIconBillAllUnSelectIconAndroidDrawableAllSelectIconAndroidDrawableAllUnSelectIcon = ((modeIsAllSelectJavaLangBooleanFalse) ? (getDrawableFromResource(allSelectIcon, R.drawable.bill_all_select_icon)) : (getDrawableFromResource(allSelectIcon, R.drawable.bill_all_un_select_icon)));
            }
            // 0x1c adds the payMoney bit. Java's double-to-string gives 12.5 for 12.5 and 12.0 for
            // 12, and 0.0 when the model or field is null.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (mode != null) {
                        // read mode.payMoney
                        modePayMoney = mode.payMoney;
                    }
                    updateRegistration(2, modePayMoney);


                    if (modePayMoney != null) {
                        // read mode.payMoney.get()
                        modePayMoneyDouble0 = modePayMoney.get();
                    }

                    // read ("") + (mode.payMoney.get())
                    modePayMoneyJavaLangString = ("") + (modePayMoneyDouble0);
            }
        }
        // Views are written only after every value is computed, and under the same masks, so a
        // group that did not change leaves its views alone.
        if ((dirtyFlags & 0x18L) != 0) {

            this.allSelectLayout.setOnClickListener(modeAllSelectClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(modeToPayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.allSelectIcon, modeIsAllSelectBillAllSelectIconBillAllUnSelectIconAndroidDrawableAllSelectIconAndroidDrawableAllUnSelectIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, modePayTotalJavaLangStringToPayJavaLangString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.totalMoney, modePayMoneyJavaLangString);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode.payTotal
        flag 1 (0x2L): mode.isAllSelect
        flag 2 (0x4L): mode.payMoney
        flag 3 (0x8L): mode
        flag 4 (0x10L): null
        flag 5 (0x20L): @drawable/bill_all_un_select_icon
        flag 6 (0x40L): @drawable/bill_all_select_icon
    flag mapping end*/
}
