/*
 * Builds a TimePickerDialog subclass by writing directly into the dialog's inherited fields.
 * Builder creates one TimePickerExpect when it is constructed. Each setter assigns a field on that
 * instance and returns the builder. buildNew hands back that same instance, so calling buildNew
 * twice yields one dialog, not two.
 */
package com.fenbero.ralrovel.login.adapter;

import android.text.TextUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * 功能：生日选择（年/月/日滚轮），确定按钮没有文字时沿用默认的“确定”
 */
public class TimePickerExpect extends TimePickerDialog {

    public static class Builder {
        private final TimePickerExpect picker = new TimePickerExpect();

        public Builder setType(Type type) {
            picker.mType = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            picker.mCallBack = listener;
            return this;
        }

        /**
         * Takes the title text itself, not a resource id.
         */
        public Builder setTitleStringId(String title) {
            picker.mTitleString = title;
            return this;
        }

        public Builder setThemeColor(int color) {
            picker.mThemeColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            picker.mWheelItemTextSize = size;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            picker.mCyclic = cyclic;
            return this;
        }

        public Builder setSureStringId(String sure) {
            // Null or empty text leaves the dialog's existing sure text in place.
            if (!TextUtils.isEmpty(sure)) {
                picker.mSureString = sure;
            }
            return this;
        }

        /**
         * The current, maximum and minimum times are stored exactly as passed.
         */
        public Builder setCurrentMillseconds(long millseconds) {
            picker.mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            picker.mMaxMillseconds = millseconds;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            picker.mMinMillseconds = millseconds;
            return this;
        }

        /**
         * Returns the single picker this builder has been filling.
         */
        public TimePickerExpect buildNew() {
            return picker;
        }
    }
}
