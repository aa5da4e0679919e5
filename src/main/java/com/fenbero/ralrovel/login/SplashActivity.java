/*
 * Splash screen that either waits 2 s or shows startup ads, then opens the next screen exactly
 * once. onCreate starts SplashModel and schedules enterRunnable. When ads arrive, getDataSuccess
 * cancels that timer, shows the banner and skip button, and schedules a 3 s timer instead.
 * enterApp is reached by either timer or the skip button; it guards with isEnter, picks
 * MainActivity or LoginActivity, and finishes.
 */
package com.fenbero.ralrovel.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.login.model.SplashModel;
import com.fenbero.ralrovel.main.MainActivity;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.banner.BannerUtil;
import com.ralrovel.domain.PushDataTo;
import com.ralrovel.domain.login.MainAdvertiseTo;

import java.util.List;

/**
 * 功能：启动页，有启动广告时先展示广告，然后进入登录页（点击推送打开时直接进入首页）
 */
public class SplashActivity extends BaseActivity {

    private ConvenientBanner adBanner;
    private TextView jump;
    /**
     * Created on the main thread, so the runnables posted to it run there too.
     */
    private Handler handler = new Handler();
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly what was posted.
     */
    private Runnable enterRunnable = this::enterApp;
    /**
     * Set on the first enterApp call. It blocks a second start and makes ads that arrive
     * afterwards be ignored.
     */
    private boolean isEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adBanner = findViewById(R.id.ad_banner);
        jump = findViewById(R.id.jump);
        jump.setOnClickListener(v -> enterApp());
        new SplashModel(this);
        handler.postDelayed(enterRunnable, 2000);
    }

    /**
     * 启动广告（多于一条时）
     */
    public void getDataSuccess(List<MainAdvertiseTo> list) {
        if (isEnter) {
            return;
        }
        handler.removeCallbacks(enterRunnable);
        adBanner.setVisibility(View.VISIBLE);
        jump.setVisibility(View.VISIBLE);
        BannerUtil.setBanner(adBanner, list, R.drawable.default_bg);
        // Pages turn every 1500 ms, so the 3000 ms delay leaves time for about two turns.
        adBanner.startTurning(1500);
        handler.postDelayed(enterRunnable, 3000);
    }

    private void enterApp() {
        if (isEnter) {
            return;
        }
        isEnter = true;
        handler.removeCallbacks(enterRunnable);
        PushDataTo pushData = (PushDataTo) getIntent().getSerializableExtra("PushData");
        Intent intent;
        // Push data is forwarded only when a user is logged in. Otherwise it is dropped and the
        // login screen opens.
        if (pushData != null && userInfoHelp.getUserLogin()) {
            intent = new Intent(appContext, MainActivity.class);
            intent.putExtra("PushData", pushData);
        } else {
            intent = new Intent(appContext, LoginActivity.class);
        }
        startActivity(intent);
        goToAnimation(3);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a timer that is still pending, so enterApp does not run after the activity is
        // gone.
        handler.removeCallbacks(enterRunnable);
    }
}
