/*
 * Binds fragment_main_home to a MainHomeModel. setMode stores the model and sets bit 0x10. The
 * model's four observable fields, deleteBillVisible, billMoney, billVisible and billNum, are
 * tracked as local fields 0 to 3 with dirty bits 0x1, 0x2, 0x4 and 0x8. A change sets its bit
 * through onFieldChange. executeBindings copies and clears the flags under the lock, then
 * refreshes only the views whose mask contains a set bit. Three reusable listener objects forward
 * clicks on three views to the model's click methods.
 */
package com.fenbero.ralrovel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.main.model.MainHomeModel;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 7 to 18 and slots 0 to 6 hold the remaining views used
        // below, so mapBindings is asked for 19 slots.
        sViewsWithIds.put(R.id.ad_banner, 7);
        sViewsWithIds.put(R.id.default_banner_bg, 8);
        sViewsWithIds.put(R.id.apartment_name, 9);
        sViewsWithIds.put(R.id.room_no, 10);
        sViewsWithIds.put(R.id.message_layout, 11);
        sViewsWithIds.put(R.id.message_count, 12);
        sViewsWithIds.put(R.id.menu_banner, 13);
        sViewsWithIds.put(R.id.right_slide_icon, 14);
        sViewsWithIds.put(R.id.divide_line, 15);
        sViewsWithIds.put(R.id.middle_banner, 16);
        sViewsWithIds.put(R.id.grid_view, 17);
        sViewsWithIds.put(R.id.open_door, 18);
    }
    /**
     * Six bits are used: 0x1 to 0x8 for the observed fields, 0x10 for a new model and 0x20 for
     * invalidateAll. Starting at -1 makes hasPendingBindings true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mModeBillDeleteClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModeDeleteBillClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mModeBillClickAndroidViewViewOnClickListener;

    public FragmentMainHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four observable members that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 4
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.GridLayout) bindings[17]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[11]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[16]
            , (android.view.View) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.deleteBillIcon.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask in executeBindings includes, so a single rebind
                // re-reads all fields and refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // 2 is the id of the "mode" variable
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // with id 2.
            setMode((MainHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(@Nullable MainHomeModel Mode) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // value. Bit 0x10 makes executeBindings re-read all four fields and rebuild the listeners.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same property id 2 that setVariable matches, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // deleteBillVisible, 1 billMoney, 2 billVisible and 3 billNum. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModeDeleteBillVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeBillMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModeBillVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModeBillNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeDeleteBillVisible(android.databinding.ObservableBoolean ModeDeleteBillVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, meaning a rebind is needed; any other id
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeBillMoney(android.databinding.ObservableField<java.lang.String> ModeBillMoney, int fieldId) {
        // Same rule as above, marking bit 0x2 for billMoney.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeBillVisible(android.databinding.ObservableBoolean ModeBillVisible, int fieldId) {
        // Same rule, marking bit 0x4 for billVisible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeBillNum(android.databinding.ObservableField<java.lang.String> ModeBillNum, int fieldId) {
        // Same rule, marking bit 0x8 for billNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a fresh bit and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modeDeleteBillVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> modeBillMoney = null;
        android.databinding.ObservableBoolean modeDeleteBillVisible = null;
        int modeDeleteBillVisibleViewGONEViewVISIBLE = 0;
        int modeBillVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modeBillMoneyGet = null;
        OnClickListenerImpl modeBillDeleteClickAndroidViewView = null;
        boolean modeBillVisibleGet = false;
        OnClickListenerImpl2 modeBillClickAndroidViewView = null;
        OnClickListenerImpl1 modeDeleteBillClickAndroidViewView = null;
        MainHomeModel mode = mMode;
        java.lang.String modeBillNumGet = null;
        android.databinding.ObservableField<java.lang.String> modeBillNum = null;
        android.databinding.ObservableBoolean modeBillVisible = null;

        // 0x3f covers all six bits; if none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is deleteBillVisible's bit 0x1 plus the model bit 0x10 and the full-rebind bit
            // 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read Mode.deleteBillVisible
                    if (mode != null) {
                        modeDeleteBillVisible = mode.deleteBillVisible;
                    }
                    // Links this observable to slot 0, so its later changes reach onFieldChange
                    // case 0; with a null model, null is registered.
                    updateRegistration(0, modeDeleteBillVisible);


                    // The value stays false for a null model or field, and the inversion below
                    // turns false into GONE. For example, true becomes false after inversion and
                    // yields VISIBLE.
                    if ((dirtyFlags & 0x31L) != 0) {
                        if(modeDeleteBillVisible != null) {
                            // read Mode.deleteBillVisible.get()
                            modeDeleteBillVisibleGet = modeDeleteBillVisible.get();
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(modeDeleteBillVisibleGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // read !Mode.deleteBillVisible.get()
                        modeDeleteBillVisibleGet = !modeDeleteBillVisibleGet;

                        // read !Mode.deleteBillVisible.get() ? View.GONE : View.VISIBLE
                        modeDeleteBillVisibleViewGONEViewVISIBLE = ((modeDeleteBillVisibleGet) ? (View.GONE) : (View.VISIBLE));
                    }
            }
            // A billMoney change, a new model or a full rebind re-reads the text; a null model or
            // field leaves it null, and that null is passed to setText.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read Mode.billMoney
                    if (mode != null) {
                        modeBillMoney = mode.billMoney;
                    }
                    updateRegistration(1, modeBillMoney);


                    if ((dirtyFlags & 0x32L) != 0) {
                        if(modeBillMoney != null) {
                            // read Mode.billMoney.get()
                            modeBillMoneyGet = modeBillMoney.get();


                        }
                    }
            }
            // Same pattern as deleteBillVisible, using slot 2 and mask 0x34: true shows
            // mboundView1, while false or null hides it with GONE.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read Mode.billVisible
                    if (mode != null) {
                        modeBillVisible = mode.billVisible;
                    }
                    updateRegistration(2, modeBillVisible);


                    if ((dirtyFlags & 0x34L) != 0) {
                        if(modeBillVisible != null) {
                            // read Mode.billVisible.get()
                            modeBillVisibleGet = modeBillVisible.get();
                        }
                        if((dirtyFlags & 0x34L) != 0) {
                            if(modeBillVisibleGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // read !Mode.billVisible.get()
                        modeBillVisibleGet = !modeBillVisibleGet;

                        // read !Mode.billVisible.get() ? View.GONE : View.VISIBLE
                        modeBillVisibleViewVISIBLEViewGONE = ((modeBillVisibleGet) ? (View.GONE) : (View.VISIBLE));
                    }
            }
            // Listeners depend only on the model reference, so only bits 0x10 and 0x20 rebuild
            // them. A null model leaves all three locals null, which removes the click listeners
            // below.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (mode != null) {
                        // read Mode::billDeleteClick
                        modeBillDeleteClickAndroidViewView = (((mModeBillDeleteClickAndroidViewViewOnClickListener == null) ? (mModeBillDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModeBillDeleteClickAndroidViewViewOnClickListener).setValue(mode));
                        // read Mode::deleteBillClick
                        modeDeleteBillClickAndroidViewView = (((mModeDeleteBillClickAndroidViewViewOnClickListener == null) ? (mModeDeleteBillClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModeDeleteBillClickAndroidViewViewOnClickListener).setValue(mode));
                        // read Mode::billClick
                        modeBillClickAndroidViewView = (((mModeBillClickAndroidViewViewOnClickListener == null) ? (mModeBillClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModeBillClickAndroidViewViewOnClickListener).setValue(mode));
                    }
            }
            // billNum follows the billMoney pattern with slot 3 and mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {


                    // read Mode.billNum
                    if (mode != null) {
                        modeBillNum = mode.billNum;
                    }
                    updateRegistration(3, modeBillNum);


                    if ((dirtyFlags & 0x38L) != 0) {
                        if(modeBillNum != null) {
                            // read Mode.billNum.get()
                            modeBillNumGet = modeBillNum.get();


                        }
                    }
            }
        }
        // Clicks on deleteBillIcon, mboundView3 and mboundView4 go to billDeleteClick,
        // deleteBillClick and billClick, in that order.
        if ((dirtyFlags & 0x30L) != 0) {
            this.deleteBillIcon.setOnClickListener(modeBillDeleteClickAndroidViewView);
            this.mboundView3.setOnClickListener(modeDeleteBillClickAndroidViewView);
            this.mboundView4.setOnClickListener(modeBillClickAndroidViewView);
        }
        // Each view is written only when its mask matches. For example, a billMoney change sets
        // just 0x2, so only mboundView5's text is rewritten.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView1.setVisibility(modeBillVisibleViewVISIBLEViewGONE);
        }
        // mboundView3 takes both its visibility and its click target from the model.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(modeDeleteBillVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modeBillMoneyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modeBillNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainHomeModel value;
        /**
         * Returning null for a null model means the view's listener is cleared instead of being
         * given one whose onClick would call through a null model.
         */
        public OnClickListenerImpl setValue(MainHomeModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When this object was attached by executeBindings, value is non-null, because
            // setValue returns null for a null model.
            this.value.billDeleteClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainHomeModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for deleteBillClick.
         */
        public OnClickListenerImpl1 setValue(MainHomeModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteBillClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MainHomeModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for billClick.
         */
        public OnClickListenerImpl2 setValue(MainHomeModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.billClick(arg0); 
        }
    }
}
