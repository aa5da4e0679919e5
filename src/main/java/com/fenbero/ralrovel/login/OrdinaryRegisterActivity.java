/*
 * Ordinary registration form bound to an OrdinaryRegisterModel. Like the other registration
 * screens, it is listed in ActivityManager.registerActivity from create to destroy. A countTime
 * callback drives the resend-code button: it shows the seconds left and, at zero, restores,
 * enables and clears the button. selectBirthdayDialog opens a year-month-day picker with this
 * activity as its callback, and onDateSet writes the chosen date into model.ownerBirthday as
 * yyyy-MM-dd text.
 */
package com.fenbero.ralrovel.login;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityOrdinaryRegisterBinding;
import com.fenbero.ralrovel.login.adapter.TimePickerExpect;
import com.fenbero.ralrovel.login.model.OrdinaryRegisterModel;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.base.util.DateUtil;

import java.util.Calendar;

/**
 * 功能：普通注册
 */
public class OrdinaryRegisterActivity extends BaseActivity implements OnDateSetListener {

    private OrdinaryRegisterModel model;
    private ActivityOrdinaryRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ordinary_register);
        model = new OrdinaryRegisterModel(this);
        binding.setMode(model);
        initTitleView(Constant.REGISTER, binding.getRoot());
        ActivityManager.registerActivity.add(this);
        // The callback has to be registered after the model exists, because it is attached to
        // model.countTime.
        setCountTime();
    }

    /**
     * 生日选择器
     */
    @SuppressWarnings({"deprecation", "WrongConstant"})
    public void selectBirthdayDialog(View view) {
        // The picker opens 25 years before today. Only dates from 70 years ago up to the current
        // moment can be chosen.
        Calendar defaultCalendar = Calendar.getInstance();
        defaultCalendar.add(Calendar.YEAR, -25);
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -70);
        new TimePickerExpect.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setTitleStringId("选择时间")
                .setThemeColor(getResources().getColor(R.color.appColor))
                .setWheelItemTextSize(14)
                .setCyclic(false)
                .setSureStringId("")
                .setCurrentMillseconds(defaultCalendar.getTimeInMillis())//当前选中的日期
                .setMaxMillseconds(System.currentTimeMillis())//最大值,小于此数的日期才可见
                .setMinMillseconds(startDate.getTimeInMillis())//设置最小值,大于此数的日期才可见
                .buildNew()
                .show(getSupportFragmentManager(), "year_month_day_hour");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picker returns epoch milliseconds, which are formatted to the yyyy-MM-dd pattern
        // before being set on the observable field.
        model.ownerBirthday.set(DateUtil.longToString(millseconds, "yyyy-MM-dd"));
    }

    private void setCountTime() {
        // countTime may change off the main thread, so view updates go through runOnUiThread. For
        // example, 30 shows "30秒后重发".
        model.countTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                runOnUiThread(() -> {
                    if (model.countTime.get() == 0) {
                        binding.getVerification.setBackgroundResource(R.drawable.login_get_verification_code);
                        binding.getVerification.setEnabled(true);
                        binding.getVerification.setText("");
                    } else {
                        binding.getVerification.setText(model.countTime.get() + "秒后重发");
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so that registerActivity drops this instance as it is
        // destroyed.
        ActivityManager.registerActivity.remove(this);
        super.onDestroy();
    }
}
