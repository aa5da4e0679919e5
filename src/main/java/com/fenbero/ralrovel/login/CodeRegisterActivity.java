/*
 * Hosts the verification-code registration screen. It inflates the layout with data binding,
 * attaches a CodeRegisterModel as the binding's mode and sets the title. The activity adds itself
 * to ActivityManager.registerActivity on create and removes itself on destroy, so its entry lasts
 * only while the screen exists.
 */
package com.fenbero.ralrovel.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityCodeRegisterBinding;
import com.fenbero.ralrovel.login.model.CodeRegisterModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;

/**
 * 功能：验证码注册页面
 */
public class CodeRegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCodeRegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_code_register);
        binding.setMode(new CodeRegisterModel(this));
        initTitleView(Constant.REGISTER, binding.getRoot());
        ActivityManager.registerActivity.add(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so that the shared collection keeps no reference to a
        // destroyed activity.
        ActivityManager.registerActivity.remove(this);
        super.onDestroy();
    }
}
