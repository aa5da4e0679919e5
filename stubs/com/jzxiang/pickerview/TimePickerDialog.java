// Stand-in for the jzxiang pickerview library (com.jzxiang.pickerview, not served by any registry):
// a bottom dialog with year / month / day wheels kept between the min and max time; the sure
// button hands the picked time in milliseconds to the OnDateSetListener.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jzxiang.pickerview.adapters.ArrayWheelAdapter;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    /**
     * The stub never reads mType, so the dialog always shows year, month and day wheels, whatever
     * Type setType was given. The library's TimePickerDialog uses its Type to choose which wheels
     * it shows.
     */
    protected Type mType = Type.YEAR_MONTH_DAY;
    protected OnDateSetListener mCallBack;
    protected String mTitleString = "";
    protected String mSureString = "确定";
    protected String mCancelString = "取消";
    protected int mThemeColor = Color.parseColor("#e60012");
    protected int mWheelItemTextSize = 16;
    protected boolean mCyclic = true;
    // 0 is 1970-01-01; a max of 0 means 30 years from now
    protected long mMinMillseconds;
    protected long mMaxMillseconds;
    protected long mCurrentMillseconds;

    private final Calendar mSelected = Calendar.getInstance();
    private WheelView mYear, mMonth, mDay;
    private int mFirstYear, mFirstMonth, mFirstDay;
    private boolean mUpdating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelected.setTimeInMillis(clamp(mCurrentMillseconds == 0 ? System.currentTimeMillis() : mCurrentMillseconds));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // 取消 | 标题 | 确定
        LinearLayout toolbar = new LinearLayout(getActivity());
        toolbar.setBackgroundColor(mThemeColor);
        TextView cancel = barText(mCancelString);
        TextView title = barText(mTitleString);
        TextView sure = barText(mSureString);
        toolbar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        toolbar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onDateSet(this, mSelected.getTimeInMillis());
            }
            dismiss();
        });

        LinearLayout wheels = new LinearLayout(getActivity());
        mYear = wheel(wheels);
        mMonth = wheel(wheels);
        mDay = wheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
        updateWheels();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView barText(String text) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(16), 0, dp(16), 0);
        return textView;
    }

    private WheelView wheel(LinearLayout parent) {
        WheelView wheelView = new WheelView(getActivity());
        wheelView.setCyclic(mCyclic);
        wheelView.addChangingListener((wheel, oldValue, newValue) -> {
            if (!mUpdating) {
                onWheelChanged();
            }
        });
        parent.addView(wheelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return wheelView;
    }

    private void onWheelChanged() {
        int year = mFirstYear + mYear.getCurrentItem();
        int month = mFirstMonth + mMonth.getCurrentItem();
        int day = mFirstDay + mDay.getCurrentItem();
        Calendar picked = (Calendar) mSelected.clone();
        // day 1 first, so a month change never rolls over into the next month
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.YEAR, year);
        picked.set(Calendar.MONTH, month);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mSelected.setTimeInMillis(clamp(picked.getTimeInMillis()));
        updateWheels();
    }

    // each wheel lists only the values that keep the date between min and max
    private void updateWheels() {
        mUpdating = true;
        Calendar min = calendar(mMinMillseconds);
        Calendar max = calendar(maxMillseconds());
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH);
        boolean minYear = year == min.get(Calendar.YEAR);
        boolean maxYear = year == max.get(Calendar.YEAR);
        int firstMonth = minYear ? min.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? max.get(Calendar.MONTH) : 11;
        boolean minMonth = minYear && month == firstMonth;
        boolean maxMonth = maxYear && month == lastMonth;
        int firstDay = minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = maxMonth ? max.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);

        mFirstYear = min.get(Calendar.YEAR);
        mFirstMonth = firstMonth;
        mFirstDay = firstDay;
        fill(mYear, mFirstYear, max.get(Calendar.YEAR), year, 0, "年");
        fill(mMonth, firstMonth, lastMonth, month, 1, "月");
        fill(mDay, firstDay, lastDay, mSelected.get(Calendar.DAY_OF_MONTH), 0, "日");
        mUpdating = false;
    }

    private void fill(WheelView wheel, int first, int last, int value, int shown, String unit) {
        String[] labels = new String[last - first + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (first + i + shown) + unit;
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(getActivity(), labels);
        adapter.setTextSize(mWheelItemTextSize);
        wheel.setViewAdapter(adapter);
        wheel.setCurrentItem(value - first);
    }

    private long maxMillseconds() {
        if (mMaxMillseconds != 0) {
            return mMaxMillseconds;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 30);
        return calendar.getTimeInMillis();
    }

    private long clamp(long millseconds) {
        return Math.max(mMinMillseconds, Math.min(maxMillseconds(), millseconds));
    }

    private static Calendar calendar(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        return calendar;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public static class Builder {

        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.mType = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.mCallBack = listener;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.mTitleString = title;
            return this;
        }

        public Builder setSureStringId(String sure) {
            dialog.mSureString = sure;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.mThemeColor = color;
            return this;
        }

        /**
         * In sp.
         */
        public Builder setWheelItemTextSize(int size) {
            dialog.mWheelItemTextSize = size;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.mCyclic = cyclic;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.mMaxMillseconds = millseconds;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
