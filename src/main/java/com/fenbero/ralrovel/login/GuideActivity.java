/*
 * Shows the guide layout for 2000 ms, then opens MallActivity, stores FirstAppEnter as false and
 * plays the transition. Because of that flag, LoginActivity sends a logged-in user to MainActivity
 * on later launches.
 */
package com.fenbero.ralrovel.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.fenbero.ralrovel.R;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.mall.main.MallActivity;

public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        new Handler().postDelayed(() -> {
            startActivity(new Intent(appContext, MallActivity.class));
            SpUtil.put("FirstAppEnter",false);
            goToAnimation(1);
        }, 2000);
    }

}
