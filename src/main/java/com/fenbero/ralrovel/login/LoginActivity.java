/*
 * Login screen bound to a LoginModel. On create it records itself in ActivityManager, both as
 * loginActivity and in registerActivity. If the user is already logged in, it skips the form and
 * opens GuideActivity when FirstAppEnter is true, or MainActivity otherwise, then finishes.
 * OffLineLogin is reset to false on every create. onDestroy removes the activity from
 * registerActivity and unregisters it from EventBus.
 */
package com.fenbero.ralrovel.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityLoginBinding;
import com.fenbero.ralrovel.login.model.LoginModel;
import com.fenbero.ralrovel.main.MainActivity;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.SpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：登录
 */
public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setViewModel(new LoginModel(this));
        initView(binding);
        ActivityManager.loginActivity = this;
        ActivityManager.registerActivity.add(this);
        if (userInfoHelp.getUserLogin()) {
            // GuideActivity sets FirstAppEnter to false, so the guide is shown only until one
            // guide run has completed.
            if (!SpUtil.getBoolean("FirstAppEnter"))
                startActivity(new Intent(appContext, MainActivity.class));
            else
                startActivity(new Intent(appContext, GuideActivity.class));
            goToAnimation(1);
            finish();
        }
        // finish() does not return from onCreate, so this reset also happens on the auto-login
        // path.
        SpUtil.put("OffLineLogin", false);
    }

    private void initView(ActivityLoginBinding binding) {
        binding.apartmentName.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.registerActivity.remove(this);
        EventBus.getDefault().unregister(this);

    }

}
