/*
 * Binds a PostModel to the activity_post layout in both directions. The model's postContent
 * ObservableField fills the EditText, user edits flow back into that field through an
 * InverseBindingListener, and the Button's clicks go to the model's postClick. Three dirty bits
 * record what changed: 0x1 for the observed postContent, 0x2 for a new model and 0x4 for a full
 * invalidation. setMode, onFieldChange and invalidateAll set these bits and request a rebind.
 * executeBindings takes and clears them under the lock, then reapplies only the parts they cover.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrovel.circle.BR;
import com.ralrovel.circle.R;
import com.ralrovel.circle.main.model.PostModel;

public class ActivityPostBindingImpl extends ActivityPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title_name, 4);
        sViewsWithIds.put(R.id.post_image, 5);
        sViewsWithIds.put(R.id.test_image, 6);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mModePostClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener postContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Mode.postContent
            //         is Mode.postContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(postContent);
            // localize variables for thread safety
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode.postContent
            android.databinding.ObservableField<java.lang.String> modePostContent = null;
            // mode.postContent != null
            boolean modePostContentJavaLangObjectNull = false;
            // mode
            com.ralrovel.circle.main.model.PostModel mode = mMode;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {


                modePostContent = mode.postContent;

                modePostContentJavaLangObjectNull = (modePostContent) != (null);
                if (modePostContentJavaLangObjectNull) {




                    // If the model or its field is null, the edit is dropped. Otherwise set
                    // notifies with BR._all, which marks 0x1, and the rebind calls setText with
                    // the same text; the adapter skips it when the contents match, so the loop
                    // ends there.
                    modePostContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the Button, 2 the EditText, and 3 to 6 come from
        // sViewsWithIds. Slots 0 to 2 are found through the tags the layout gives them, which is
        // why the constructor clears those tags afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with
        // mode.postContent through updateRegistration.
        super(bindingComponent, root, 1
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.GridLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.postContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask in executeBindings (0x7, 0x6 and 0x4), so a full
                // invalidation redoes the listener, the text and the text watcher.
                mDirtyFlags = 0x4L;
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
        // Only BR.mode is accepted; any other id is ignored and reported with false.
        if (BR.mode == variableId) {
            setMode((com.ralrovel.circle.main.model.PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.ralrovel.circle.main.model.PostModel Mode) {
        // The field is written before the dirty bit is set, and executeBindings reads mMode only
        // after taking the flags, so the rebind sees the new model.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModePostContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks the text dirty; any other
     * id returns false and causes no rebind.
     */
    private boolean onChangeModePostContent(android.databinding.ObservableField<java.lang.String> ModePostContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives during the work
        // below sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modePostContentGet = null;
        com.ralrovel.circle.main.model.PostModel mode = mMode;
        android.databinding.ObservableField<java.lang.String> modePostContent = null;
        OnClickListenerImpl modePostClickAndroidViewViewOnClickListener = null;

        // Example: after setMode only 0x2 is set, so 0x7 and 0x6 match and the listener and text
        // are redone, while 0x4 fails and the watcher stays as installed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (mode != null) {
                    // read mode::postClick, reusing the cached listener
                    if (mModePostClickAndroidViewViewOnClickListener == null) {
                        mModePostClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is reused across rebinds. The model is non-null here, so
                    // setValue returns the listener itself.
                    modePostClickAndroidViewViewOnClickListener = mModePostClickAndroidViewViewOnClickListener.setValue(mode);
                }
            }

                if (mode != null) {
                    // read mode.postContent
                    modePostContent = mode.postContent;
                }
            // This also runs with a null field, so replacing or clearing the model unregisters the
            // old postContent from slot 0.
            updateRegistration(0, modePostContent);


            if (modePostContent != null) {
                // read mode.postContent.get()
                modePostContentGet = modePostContent.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the local stays null, and the Button's listener is removed.
            this.mboundView1.setOnClickListener(modePostClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postContent, modePostContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is attached only on full invalidation, which is the first pass
            // after construction. Later passes leave it in place, so edits keep reaching the
            // model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postContentandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PostModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public OnClickListenerImpl setValue(PostModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setValue with a non-null model.
            this.value.postClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode.postContent
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
    flag mapping end*/
}
