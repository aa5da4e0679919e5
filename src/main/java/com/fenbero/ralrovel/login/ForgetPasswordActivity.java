/*
 * Password-recovery screen driven by a ForgetPasswordModel through data binding. onCreate builds
 * the model and pre-fills it from the intent's phone number and apartment extras, then binds it,
 * sets the title and starts watching the model's countTime. That counter drives the resend-code
 * button: while it is above zero the button reads "N秒后重发", and at zero it gets its normal
 * background back, is re-enabled and has its text cleared. The options menu inflates menu_main.
 */
package com.fenbero.ralrovel.login;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityForgetPasswordBinding;
import com.fenbero.ralrovel.login.model.ForgetPasswordModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.login.ApartmentInfoTo;

/**
 * 功能：找回密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    private ForgetPasswordModel model;
    private ActivityForgetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        model = new ForgetPasswordModel(ForgetPasswordActivity.this);
        // Runs before setMode, so the phone number is already in the model when the binding first
        // reads it.
        initView();
        binding.setMode(model);
        setTitleName("找回密码");
        setCountTime();
    }

    private void initView() {
        // An empty or missing extra leaves the model's own phoneNumber unchanged.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("PhoneNumber"))) {
            model.phoneNumber = getIntent().getStringExtra("PhoneNumber");
        }
        ApartmentInfoTo apartment = (ApartmentInfoTo) getIntent().getSerializableExtra("ApartmentInfo");
        // Without the ApartmentInfo extra, the apartment label keeps its layout text.
        if (apartment != null) {
            binding.apartmentName.setText(apartment.getApartmentName());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setCountTime() {
        // The callback runs on whichever thread changes countTime, so all view updates are posted
        // to the UI thread.
        model.countTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                runOnUiThread(() -> {
                    if (model.countTime.get() == 0) {
                        binding.getVerification.setBackgroundResource(R.drawable.login_get_verification_code);
                        binding.getVerification.setEnabled(true);
                        binding.getVerification.setText("");
                    } else {
                        // For example, countTime 59 shows "59秒后重发".
                        binding.getVerification.setText(model.countTime.get() + "秒后重发");
                    }
                });
            }
        });
    }
}
