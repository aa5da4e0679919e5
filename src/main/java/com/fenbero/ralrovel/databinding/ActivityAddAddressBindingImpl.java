/*
 * Binds an AddAddressModel to the add-address screen in both directions. Model fields fill five
 * text views, text watchers copy user edits back into those fields, and one view calls the model's
 * addAddress on click. mapBindings fills nine view slots: slots 0 to 7 carry binding expressions,
 * and slot 8 is area_layout for the base class. Changes are queued as bits in mDirtyFlags under a
 * lock, and executeBindings later takes and clears them to decide what to refresh.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.myself.model.AddAddressModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives area_layout index 8, the one id-only slot after the eight expression views, which
        // the constructor hands to the base class as areaLayout.
        sViewsWithIds.put(R.id.area_layout, 8);
    }
    // views
    private final AutoRelativeLayout mboundView0;
    private final AutoLinearLayout mboundView1;
    private final EditText mboundView2;
    private final EditText mboundView3;
    private final EditText mboundView4;
    private final TextView mboundView5;
    private final EditText mboundView6;
    private final View mboundView7;
    /**
     * Each inverse listener reads the current text and writes it into the matching model field,
     * dropping the edit when no model is set. Nothing is marked dirty, so the write never causes a
     * rebind.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMode.userName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            AddAddressModel mMode = ActivityAddAddressBindingImpl.this.mMode;
            boolean modeJavaLangObjectNull = (mMode) != (null);
            if (modeJavaLangObjectNull) {
                mMode.userName = callbackArg_0;
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMode.identifyNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            AddAddressModel mMode = ActivityAddAddressBindingImpl.this.mMode;
            boolean modeJavaLangObjectNull = (mMode) != (null);
            if (modeJavaLangObjectNull) {
                mMode.identifyNumber = callbackArg_0;
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMode.phoneNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            AddAddressModel mMode = ActivityAddAddressBindingImpl.this.mMode;
            boolean modeJavaLangObjectNull = (mMode) != (null);
            if (modeJavaLangObjectNull) {
                mMode.phoneNumber = callbackArg_0;
            }
        }
    };
    /**
     * Slot 5 is a TextView rather than an EditText, but it gets the same write-back, so text set
     * on it reaches mMode.area.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMode.area
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            AddAddressModel mMode = ActivityAddAddressBindingImpl.this.mMode;
            boolean modeJavaLangObjectNull = (mMode) != (null);
            if (modeJavaLangObjectNull) {
                mMode.area = callbackArg_0;
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMode.detailAddress
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            AddAddressModel mMode = ActivityAddAddressBindingImpl.this.mMode;
            boolean modeJavaLangObjectNull = (mMode) != (null);
            if (modeJavaLangObjectNull) {
                mMode.detailAddress = callbackArg_0;
            }
        }
    };
    // listeners
    private OnClickListenerImpl mModeAddAddressAndroidViewViewOnClickListener;
    // Dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the nine tagged views under root and passes them on; the count 9 must cover the
        // highest index used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoRelativeLayout) bindings[8]
            );
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links root to this binding, and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-refresh bit, so the next pass both copies
                // model values and attaches the text watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this binding uses for the model, the same id setMode notifies; any
        // other id returns false and changes nothing.
        if (2 == variableId) {
            setMode((AddAddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(AddAddressModel Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x1 marks only the model as changed, so the next pass refreshes the texts and
            // click listener without attaching the watchers again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (local field count 0), so changes
        // to the model's own fields never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setMode during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modeIdentifyNumber = null;
        AddAddressModel mMode = this.mMode;
        String modeDetailAddress = null;
        OnClickListenerImpl ModeAddAddressAndroidViewViewOnClickListener = null;
        String modeArea = null;
        String modeUserName = null;
        String modePhoneNumber = null;

        // Either bit triggers a model read; with a null model every text is set to null and the
        // click listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mMode != null) {
                    modeIdentifyNumber = mMode.identifyNumber;
                    modeDetailAddress = mMode.detailAddress;
                    modeArea = mMode.area;
                    modeUserName = mMode.userName;
                    modePhoneNumber = mMode.phoneNumber;

                    // read Mode::addAddress
                    if (this.mModeAddAddressAndroidViewViewOnClickListener == null) {
                        ModeAddAddressAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mModeAddAddressAndroidViewViewOnClickListener = ModeAddAddressAndroidViewViewOnClickListener;
                    }
                    // Inside this branch the model is non-null, so setValue returns the listener
                    // itself.
                    ModeAddAddressAndroidViewViewOnClickListener = this.mModeAddAddressAndroidViewViewOnClickListener.setValue(mMode);
                }
        }
        // Example: after the first pass, setMode(m) leaves the flags at 0x1. Since 0x1 & 0x3 is
        // non-zero, this block runs, while 0x1 & 0x2 is zero, so the watcher block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modeUserName);
            TextViewBindingAdapter.setText(this.mboundView3, modeIdentifyNumber);
            TextViewBindingAdapter.setText(this.mboundView4, modePhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView5, modeArea);
            TextViewBindingAdapter.setText(this.mboundView6, modeDetailAddress);
            this.mboundView7.setOnClickListener(ModeAddAddressAndroidViewViewOnClickListener);
        }
        // Watchers are attached only on a full refresh (the starting -1 or invalidateAll), since
        // they reach the model through this binding's field and need no update when the model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AddAddressModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the click.
         */
        public OnClickListenerImpl setValue(AddAddressModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click and the clicked view to addAddress on whichever model was set
            // last.
            value.addAddress(view);
        }
    }
}
