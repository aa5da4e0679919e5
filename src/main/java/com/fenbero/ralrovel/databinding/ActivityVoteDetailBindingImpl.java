/*
 * Binds one VoteDetailModel to the vote detail screen. Callers set it through setMode or
 * setVariable, which raise dirty bit 0x2; invalidateAll raises 0x4, and a new value in the model's
 * voteDetailTo field raises 0x1 through onFieldChange. executeBindings snapshots and clears those
 * bits, rereads the model, re-registers the voteDetailTo listener and writes the title, the date
 * text and the two listeners to the views. Bits 0x8 and 0x10 exist only in the pass's local copy,
 * where they choose between the null branch and the substring branch for the date text.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

/**
 * Vote detail page. Title and the date range follow mode.voteDetailTo, which is observed, so they
 * fill in when the detail arrives. The search field filters through mode.search on every edit and
 * the ranking text opens the ranking through mode.lookRank.
 */
public class ActivityVoteDetailBindingImpl extends ActivityVoteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 hold views that only carry an id. Slots 1 to 4 are the bound views, which
        // mapBindings finds by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.stop_banner, 6);
        sViewsWithIds.put(R.id.count_time, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.vote_layout, 9);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Receives the title text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The search field that gets the afterTextChanged watcher.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * The ranking text that gets the click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    private AfterTextChangedImpl mModeSearchAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Like the watcher above, this listener is kept across passes and only has its model swapped,
     * so rebinding allocates no new listener.
     */
    private OnClickListenerImpl mModeLookRankAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityVoteDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVoteDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single registration slot, id 0, used for
        // mode.voteDetailTo in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[6]
            , (android.widget.GridLayout) bindings[9]
            );
        // investigationTime is written by executeBindings, so its binding tag is cleared like
        // those of the private bound views below.
        this.investigationTime.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x6, so the pass after this rewrites the
                // texts and the listeners.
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
        // 2 is the same id that setMode passes to notifyPropertyChanged; any other id gets false
        // and the value is dropped.
        if (2 == variableId) {
            setMode((com.fenbero.ralrovel.vote.model.VoteDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.fenbero.ralrovel.vote.model.VoteDetailModel Mode) {
        // Only the dirty bit is guarded by the lock; the pass reads mMode again when it runs.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 2 changed, then schedules a pass. Several
        // calls before the pass fold into one, because the bits are ORed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 only ever holds the voteDetailTo field registered in executeBindings, which
            // is why this cast holds.
            case 0 :
                return onChangeModeVoteDetailTo((android.databinding.ObservableField<com.ralrovel.domain.vote.VoteDetailTo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeVoteDetailTo(android.databinding.ObservableField<com.ralrovel.domain.vote.VoteDetailTo> ModeVoteDetailTo, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports.
        // Returning true makes the base class schedule a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets its bit again and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.ralrovel.domain.vote.VoteDetailTo> modeVoteDetailTo = null;
        com.ralrovel.domain.vote.VoteDetailTo modeVoteDetailToGet = null;
        java.lang.String modeVoteDetailToTitle = null;
        java.lang.String modeVoteDetailToStartTime = null;
        java.lang.String modeVoteDetailToEndTime = null;
        boolean modeVoteDetailToStartTimeJavaLangObjectNull = false;
        java.lang.String modeVoteDetailToStartTimeSubstring010JavaLangString = null;
        java.lang.String modeVoteDetailToStartTimeSubstring010JavaLangStringModeVoteDetailToEndTimeSubstring010 = null;
        java.lang.String modeVoteDetailToStartTimeJavaLangObjectNullJavaLangObjectNullModeVoteDetailToStartTimeSubstring010JavaLangStringModeVoteDetailToEndTimeSubstring010 = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged modeSearchAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener modeLookRankAndroidViewViewOnClickListener = null;
        // The model is read once into a local, so the whole pass uses one value even if setMode
        // runs meanwhile.
        com.fenbero.ralrovel.vote.model.VoteDetailModel mode = mMode;

        // Any of the three input bits recomputes the texts, so when only 0x1 fired the
        // voteDetailTo chain is still read and the new detail shows.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners depend on mode alone, so they are rebuilt only for 0x2 or 0x4; a change
            // inside voteDetailTo (0x1 alone) leaves them as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null mode both listener locals stay null, so the watcher and the
                    // click listener are removed from the views below.
                    if (mode != null) {
                        // read mode::search
                        modeSearchAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mModeSearchAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mModeSearchAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mModeSearchAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mode));
                        // read mode::lookRank
                        modeLookRankAndroidViewViewOnClickListener = (((mModeLookRankAndroidViewViewOnClickListener == null) ? (mModeLookRankAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModeLookRankAndroidViewViewOnClickListener).setValue(mode));
                    }
            }

                if (mode != null) {
                    // read mode.voteDetailTo
                    modeVoteDetailTo = mode.voteDetailTo;
                }
                // Registers the current field in slot 0 and drops the listener on any field
                // registered there before. Passing null, when there is no mode or no field, only
                // unregisters, so an old model stops causing rebinds.
                updateRegistration(0, modeVoteDetailTo);


                // A null field or a null value leaves modeVoteDetailToGet null.
                if (modeVoteDetailTo != null) {
                    // read mode.voteDetailTo.get()
                    modeVoteDetailToGet = modeVoteDetailTo.get();
                }


                // When the detail is absent, title, startTime and endTime stay null, which clears
                // the title and, through the startTime test below, the date text.
                if (modeVoteDetailToGet != null) {
                    // read mode.voteDetailTo.get().title
                    modeVoteDetailToTitle = modeVoteDetailToGet.getTitle();
                    // read mode.voteDetailTo.get().startTime
                    modeVoteDetailToStartTime = modeVoteDetailToGet.getStartTime();
                    // read mode.voteDetailTo.get().endTime
                    modeVoteDetailToEndTime = modeVoteDetailToGet.getEndTime();
                }


                // read mode.voteDetailTo.get().startTime == null
                modeVoteDetailToStartTimeJavaLangObjectNull = (modeVoteDetailToStartTime) == (null);
            // Exactly one of 0x8 and 0x10 ends up set in the local copy: 0x10 (startTime present)
            // runs the substring block, and 0x8 skips it, so a null startTime is never cut.
            if((dirtyFlags & 0x7L) != 0) {
                if(modeVoteDetailToStartTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

                // Both times are "yyyy-MM-dd HH:mm:ss", so the first ten characters are the date.
                // read mode.voteDetailTo.get().startTime.substring(0, 10) + "-"
                modeVoteDetailToStartTimeSubstring010JavaLangString = (modeVoteDetailToStartTime.substring(0, 10)) + ("-");
                // read (startTime.substring(0, 10) + "-") + endTime.substring(0, 10)
                modeVoteDetailToStartTimeSubstring010JavaLangStringModeVoteDetailToEndTimeSubstring010 = (modeVoteDetailToStartTimeSubstring010JavaLangString) + ((modeVoteDetailToEndTime != null) ? (modeVoteDetailToEndTime.substring(0, 10)) : (""));
        }

        // With startTime present the text is its first ten characters, a dash and then endTime's
        // first ten, 21 characters in all; a null endTime leaves the 11 characters up to the dash.
        // Either substring throws StringIndexOutOfBoundsException if its time is shorter than ten
        // characters.
        if ((dirtyFlags & 0x7L) != 0) {

                // Nothing is shown until the detail has arrived.
                modeVoteDetailToStartTimeJavaLangObjectNullJavaLangObjectNullModeVoteDetailToStartTimeSubstring010JavaLangStringModeVoteDetailToEndTimeSubstring010 = ((modeVoteDetailToStartTimeJavaLangObjectNull) ? (null) : (modeVoteDetailToStartTimeSubstring010JavaLangStringModeVoteDetailToEndTimeSubstring010));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.investigationTime, modeVoteDetailToStartTimeJavaLangObjectNullJavaLangObjectNullModeVoteDetailToStartTimeSubstring010JavaLangStringModeVoteDetailToEndTimeSubstring010);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes do not reset the views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeVoteDetailToTitle);
        }
        // setTextWatcher removes the watcher it installed the last time before adding the new one,
        // so watchers never stack. Only afterTextChanged is given, and it feeds each edit to
        // mode.search; all-null arguments just remove the old watcher.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, modeSearchAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (android.databinding.InverseBindingListener)null);
            // A click calls mode.lookRank with the clicked view; with a null mode the view is left
            // with no click listener.
            this.mboundView4.setOnClickListener(modeLookRankAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model the watcher forwards to, replaced on every pass that rebuilds the listeners.
         */
        private com.fenbero.ralrovel.vote.model.VoteDetailModel value;
        public AfterTextChangedImpl setValue(com.fenbero.ralrovel.vote.model.VoteDetailModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no watcher at all, rather
            // than one whose afterTextChanged would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The Editable is passed on as is, so search sees the field's current content.
            this.value.search(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.vote.model.VoteDetailModel value;
        /**
         * Same pattern as the watcher: one reused instance, and null returned when there is no
         * model.
         */
        public OnClickListenerImpl setValue(com.fenbero.ralrovel.vote.model.VoteDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to lookRank.
            this.value.lookRank(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode.voteDetailTo
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
        flag 3 (0x8L): mode.voteDetailTo.get().startTime == null ? null : mode.voteDetailTo.get().startTime.substring(0, 10) + "-" + mode.voteDetailTo.get().endTime.substring(0, 10)
        flag 4 (0x10L): mode.voteDetailTo.get().startTime == null ? null : mode.voteDetailTo.get().startTime.substring(0, 10) + "-" + mode.voteDetailTo.get().endTime.substring(0, 10)
    flag mapping end*/
}
