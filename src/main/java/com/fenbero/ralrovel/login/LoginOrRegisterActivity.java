/*
 * Lets the user choose between ordinary registration and verification-code registration.
 * commonRegister and investigateRegister take a View so they can serve as click handlers. Each
 * starts its screen and passes on the ApartmentSid extra this activity received. Like the other
 * registration screens, this activity stays in ActivityManager.registerActivity from create to
 * destroy.
 */
package com.fenbero.ralrovel.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;

/**
 * 功能：普通注册或验证码注册
 */
public class LoginOrRegisterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_or_register);
        setTitleName(Constant.REGISTER);
        ActivityManager.registerActivity.add(this);
    }

    public void commonRegister(View view) {
        Intent intent = new Intent(appContext, OrdinaryRegisterActivity.class);
        // Forwards ApartmentSid unchanged. If it was absent here, the next screen receives null.
        intent.putExtra("ApartmentSid",getIntent().getStringExtra("ApartmentSid"));
        startActivity(intent);
        goToAnimation(1);
    }

    public void investigateRegister(View view) {
        Intent intent = new Intent(appContext, CodeRegisterActivity.class);
        intent.putExtra("ApartmentSid",getIntent().getStringExtra("ApartmentSid"));
        startActivity(intent);
        goToAnimation(1);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.registerActivity.remove(this);
        super.onDestroy();
    }
}
