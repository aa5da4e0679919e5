/*
 * Shows a campaign's goods list under a header banner and, while the campaign is in its warm-up or
 * running window, a countdown. CampaignModel loads the list, and a property callback on its field
 * takes the first campaign. That callback fills the header and toolbar title and picks the
 * countdown phase from the warm-up, start and end times. countTime runs a background thread that
 * posts hour, minute, second and tenth digits to the UI every 100 ms, then hides the banner when
 * time runs out. onDestroy interrupts that thread and undoes the registration in
 * ActivityManager.mallActivityList made in onCreate.
 */
package com.ralrovel.mall.main;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.mail.ActivityTimeTo;
import com.ralrovel.domain.mail.ActivityTo;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.CampaignHeadViewBinding;
import com.ralrovel.mall.main.apapter.HotActivityAdapter;
import com.ralrovel.mall.main.model.CampaignModel;

/*
* 活动商品
* */
public class CampaignListActivity extends BaseActivity {
    /**
     * Remaining countdown, which the digit math reads as milliseconds; the countdown thread writes
     * it and the posted UI runnables read it when they run, so a label shows whatever value is
     * current at that moment.
     */
    private long leaveTime;
    /**
     * Thread started by the latest countTime call; onDestroy interrupts it through this reference.
     */
    private Thread threadTime;
    private CampaignModel model;
    /**
     * Holds the first campaign's id and its warm-up, start and end times, overwritten on every
     * list change.
     */
    private ActivityTimeTo activityTimeInfo = new ActivityTimeTo();
    private CampaignHeadViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView("活动商品");
        setNoDataLayout("暂无评论");
        model = new CampaignModel(this);
        // Must come after the model is created, because setHeadView registers its callback on the
        // model's list field.
        setHeadView();
        setRecycleView(new HotActivityAdapter(appContext, true), commonRecycleView, model, false);
        // The campaign list is loaded without paging.
        commonRecycleView.setLoadMoreEnabled(false);
        ActivityManager.mallActivityList.add(this);
    }

    private void setHeadView() {
        headView = View.inflate(appContext, R.layout.campaign_head_view, null);
        binding = DataBindingUtil.bind(headView);
        // Fires on each change of the model's list; every firing recomputes the banner state and
        // may start a new countdown thread.
        model.campaignListFiled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Expects at least one element; only the first campaign drives the banner, title
                // and timer.
                ActivityTo activityInfo = model.campaignListFiled.get().get(0);
                activityTimeInfo.setActivityEndTime(activityInfo.getActivityEndTime());
                activityTimeInfo.setActivityStartTime(activityInfo.getActivityStartTime());
                activityTimeInfo.setWarmupStartTime(activityInfo.getWarmupStartTime());
                activityTimeInfo.setActivityId(activityInfo.getActivityId());
                Glide.with(appContext).load(MainApp.getImagePath(activityInfo.getActivityUrl()))
                        .into(binding.ivAd);
                binding.titleName.setText(activityInfo.getActivityName());
                // Looked up on each change so the toolbar title follows the campaign name.
                Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
                toolbar.setTitle(activityInfo.getActivityName());
                // Banner shows only while now lies within [warm-up start, end]; e.g. warm-up
                // 10:00, start 12:00, end 14:00 shows it from 10:00 to 14:00 and hides it at
                // 15:00.
                if (DateUtil.cureentMillis() >= DateUtil.DateMillis(activityInfo.getWarmupStartTime(), "yyyy-MM-dd HH:mm:ss")
                        && DateUtil.cureentMillis() <= DateUtil.DateMillis(activityInfo.getActivityEndTime(), "yyyy-MM-dd HH:mm:ss")){
                    binding.adLayout.setVisibility(View.VISIBLE);
                    // Strict comparisons: at exactly the warm-up or start instant the banner shows
                    // but no countdown starts. At 11:00 in the example it counts to 12:00, then on
                    // to 14:00.
                    if (DateUtil.cureentMillis() > DateUtil.DateMillis(activityInfo.getWarmupStartTime(), "yyyy-MM-dd HH:mm:ss")
                            && DateUtil.cureentMillis() < DateUtil.DateMillis(activityInfo.getActivityStartTime(), "yyyy-MM-dd HH:mm:ss")){
                        countTime(DateUtil.DateMillis(activityInfo.getActivityStartTime(),"yyyy-MM-dd HH:mm:ss"), DateUtil.DateMillis(activityInfo.getActivityEndTime(),"yyyy-MM-dd HH:mm:ss"));
                    }else if (DateUtil.cureentMillis() > DateUtil.DateMillis(activityInfo.getActivityStartTime(), "yyyy-MM-dd HH:mm:ss")
                            && DateUtil.cureentMillis() < DateUtil.DateMillis(activityInfo.getActivityEndTime(), "yyyy-MM-dd HH:mm:ss")){
                        // Already running (e.g. 13:00): a single countdown to the end time, with 0
                        // meaning no second phase.
                        countTime(DateUtil.DateMillis(activityInfo.getActivityEndTime(),"yyyy-MM-dd HH:mm:ss"), 0);
                    }
                }else {
                    binding.adLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    /*
     * 计时器
     * targetTime 第一段倒计时的目标时间
     * secondTime 第二段倒计时的目标时间，为0时第一段结束后隐藏广告，否则第二段结束后隐藏
     */
    public void countTime(long targetTime , final long secondTime) {
        // The gap to targetTime is scaled by 1000, then reduced by 100 once per 100 ms sleep
        // below.
        leaveTime = targetTime - DateUtil.cureentMillis();
        leaveTime = leaveTime * 1000;
        threadTime = new Thread(() -> {
            // SystemClock.sleep does not clear the interrupt flag, so an interrupt from onDestroy
            // ends this loop within about one step.
            while (leaveTime > 0 && !Thread.currentThread().isInterrupted()) {
                SystemClock.sleep(100);
                leaveTime = leaveTime - 100;
                runOnUiThread(() -> {
                    // Hours are not wrapped at 24. Example: 3,725,300 gives hour 1, minute 62 - 60
                    // = 2, second 3725 - 3720 = 5 and tenth 37253 % 10 = 3.
                    binding.hour.setText(leaveTime / 1000 / 3600 + "");
                    binding.minute.setText( (leaveTime / 1000 / 60 - (leaveTime / 1000 / 3600) * 60) + "");
                    binding.second.setText((leaveTime / 1000 - (leaveTime / 1000 / 60) *60) + "");
                    binding.millSecond.setText((leaveTime / 100 )%10+ "");
                });
                // Reached once the first phase runs out; after either branch leaveTime stays at or
                // below zero, so the outer loop ends.
                if (leaveTime <= 0) {  //第一段倒计时结束 开始第二段倒计时
                    if (secondTime != 0)
                    {
                        // If the second target has already passed, leaveTime is not positive, the
                        // inner loop is skipped and the banner is hidden at once.
                        leaveTime = secondTime - DateUtil.cureentMillis();
                        leaveTime = leaveTime * 1000;
                        while (leaveTime > 0 && !Thread.currentThread().isInterrupted()) {
                            SystemClock.sleep(100);
                            leaveTime = leaveTime - 100;
                            runOnUiThread(() -> {
                                binding.hour.setText(leaveTime / 1000 / 3600 + "");
                                binding.minute.setText( (leaveTime / 1000 / 60 - (leaveTime / 1000 / 3600) * 60) + "");
                                binding.second.setText((leaveTime / 1000 - (leaveTime / 1000 / 60) *60) + "");
                                binding.millSecond.setText((leaveTime / 100 )%10+ "");
                            });
                        }
                        // An interrupted thread leaves the banner as it is.
                        if (leaveTime <= 0 && !Thread.currentThread().isInterrupted()) {
                            runOnUiThread(() -> {      //活动结束 设置不可见
                                binding.adLayout.setVisibility(View.GONE);
                            });
                        }
                    }else
                    {
                        runOnUiThread(() -> {      //活动结束 设置不可见
                            binding.adLayout.setVisibility(View.GONE);
                        });
                    }
                }
            }
        });
        threadTime.start();
    }

    @Override
    protected void onDestroy() {
        // Null when no campaign was ever inside its window.
        if (threadTime != null) {
            threadTime.interrupt();
        }
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }
}
