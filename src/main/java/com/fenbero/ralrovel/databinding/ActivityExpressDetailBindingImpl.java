/*
 * Concrete binding for activity_express_detail that copies fields of an ExpressTo into five text
 * views that have no ids. setMode stores the model, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock,
 * reads the model outside it, builds the label strings and writes them to the views. The lock
 * guards only mDirtyFlags; mMode is written and read without it.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.express.ExpressTo;

public class ActivityExpressDetailBindingImpl extends ActivityExpressDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids take slots 6 to 17. Slots 1 to 5 hold the five text views without ids that
     * carry expressions, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title_name, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.express_icon, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.express_no, 11);
        sViewsWithIds.put(R.id.receiver_statue, 12);
        sViewsWithIds.put(R.id.arrive_time, 13);
        sViewsWithIds.put(R.id.receiver_time, 14);
        sViewsWithIds.put(R.id.receiver_photo_layout, 15);
        sViewsWithIds.put(R.id.tv_receive, 16);
        sViewsWithIds.put(R.id.capture_receiver_layout, 17);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityExpressDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 18 slots, covering indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityExpressDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the parent's parameter order. For example, slot 13 (arrive_time)
        // becomes arriveTime, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[6]
            , (android.widget.GridLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[10]
            , (android.widget.GridLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tags on the root and on each expression view; in this library those tags are
        // what mapBindings uses to find views without ids.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every expression to be evaluated again, because executeBindings
                // tests the mask 0x3, which covers this bit as well as the mode bit.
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

    /**
     * Only variable id 2 is accepted, and any other id returns false so the caller knows the id
     * was not handled. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setMode((ExpressTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(@Nullable ExpressTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id that setVariable routes to setMode.
        notifyPropertyChanged(2);
        // Schedules executeBindings, which will see bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setMode call that arrives while views
        // are being written then sets a fresh bit and gets its own rebind instead of being cleared
        // by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrovel.domain.express.ExpressTo Mode = mMode;
        java.lang.String roomNoView = null;
        java.lang.String apartmentNameView = null;
        java.lang.String expressPhoneRoom = null;
        java.lang.String receiveText = null;
        java.lang.String userNameText = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String expressRemarkText = null;
        java.lang.String userNameTextFormat0userNameText = null;
        java.lang.String apartmentNameTextFormat1apartmentNameText = null;
        java.lang.String expressRemarkTextFormat2expressRemarkText = null;

        // Runs when the mode changed (0x1) or after a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // If mode is null, every value stays null. The labels are still built, and Java
                // string concatenation writes a null value as the text null.
                if (Mode != null) {
                    // read mode.roomNo
                    roomNoView = Mode.getRoomNo();
                    // read mode.receivePhotoTxt
                    receiveText = Mode.getReceivePhotoTxt();
                    // read mode.userName
                    userNameText = Mode.getUserName();
                    // read mode.apartmentName
                    apartmentNameView = Mode.getApartmentName();
                    // read mode.expressRemark
                    expressRemarkText = Mode.getExpressRemark();
                    // read mode.expressPhone
                    expressPhoneRoom = Mode.getExpressPhone();
                }
            // read TextUtils.isEmpty(mode.roomNo)
            boolean roomNoViewIsEmpty = android.text.TextUtils.isEmpty(roomNoView);
            // read "收货人：" + mode.userName
            userNameTextFormat0userNameText = "收货人：" + userNameText;
            // read "收货地址：" + mode.apartmentName + mode.roomNo
            apartmentNameTextFormat1apartmentNameText = "收货地址：" + apartmentNameView + roomNoView;
            // read "取件码：" + mode.expressRemark
            expressRemarkTextFormat2expressRemarkText = "取件码：" + expressRemarkText;
        // Bits 0x4 and 0x8 record which branch of the visibility choice was taken. They are set
        // only on the local copy and are not read again in this method.
        if((dirtyFlags & 0x3L) != 0) {
            // Example: roomNo "1203" with apartmentName "A" makes the address view show its label
            // followed by "A1203", with no separator, and stay visible. roomNo "" or null hides
            // that view.
            if(roomNoViewIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read TextUtils.isEmpty(mode.roomNo) ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONE = ((roomNoViewIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All six view updates run together whenever any bit in 0x3 is set; there is no check per
        // field.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows the expressRemark line and mboundView2 shows the userName line,
            // each after its fixed label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, expressRemarkTextFormat2expressRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNameTextFormat0userNameText);
            // The phone number is shown as stored, with no label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, expressPhoneRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, apartmentNameTextFormat1apartmentNameText);
            // Hides the address line whenever the room number is empty, even if apartmentName has
            // a value.
            this.mboundView4.setVisibility(viewVISIBLEViewGONE);
            // Shows getReceivePhotoTxt unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, receiveText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(mode.roomNo) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(mode.roomNo) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
