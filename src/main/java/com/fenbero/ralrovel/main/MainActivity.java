/*
 * Hosts a four-page main screen and sends the user on to other screens from it. onCreate binds the
 * views, fills the fragment list that the pager adapter reads, and then acts on launch state: a
 * stored offline flag, a push payload in the intent and web deep-link extras, each of which may
 * open another activity. Bottom-bar clicks, EventBus events and the user-type check all move the
 * same ViewPager, and the page-change listener repaints the bar through setMenuLayout. MainModel
 * handles user-info refreshes, profile updates and the app download, and EventBus stays registered
 * from onCreate until onDestroy.
 */
package com.fenbero.ralrovel.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.gson.Gson;
import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.DialogMainSelectSexBinding;
import com.fenbero.ralrovel.databinding.UpdateLayoutBinding;
import com.fenbero.ralrovel.investigation.InvestigateDetailActivity;
import com.fenbero.ralrovel.investigation.InvestigationActivity;
import com.fenbero.ralrovel.login.LoginActivity;
import com.fenbero.ralrovel.main.fragment.MainHomeFragment;
import com.fenbero.ralrovel.main.fragment.MySelfFragment;
import com.fenbero.ralrovel.main.model.MainModel;
import com.fenbero.ralrovel.myself.PersonInfoActivity;
import com.fenbero.ralrovel.notice.NoticeActivity;
import com.fenbero.ralrovel.notice.NoticeDetailActivity;
import com.fenbero.ralrovel.push.JpushActivity;
import com.fenbero.ralrovel.push.OffLineActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.AllActivityManager;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Event;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.base.util.AppUtil;
import com.ralrovel.base.util.NoSlideViewPager;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.base.util.StatueBarUtil;
import com.ralrovel.circle.NeighborCircleFragment;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.PushDataTo;
import com.ralrovel.domain.base.UpdateTo;
import com.ralrovel.domain.login.UserInfoParam;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.mall.main.MainMallFragment;
import com.ralrovel.mall.main.MallActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements PermissionListener so that getPermission can report back through accept once storage
 * access is granted for an update download.
 */
public class MainActivity extends BaseActivity implements PermissionListener{

    @BindView(R.id.view_pager)
    NoSlideViewPager viewPager;
    @BindView(R.id.finish_tip5)
    RelativeLayout tipLayout;
    @BindView(R.id.main_home_icon)
    View mainHomeIcon;
    @BindView(R.id.main_home_text)
    TextView mainHomeText;
    @BindView(R.id.main_circle_icon)
    View mainCircleIcon;
    @BindView(R.id.main_circle_text)
    TextView mainCircleText;
    @BindView(R.id.main_mail_icon)
    View mainMailIcon;
    @BindView(R.id.main_mail_text)
    TextView mainMailText;
    @BindView(R.id.main_myself_icon)
    View mainMyselfIcon;
    @BindView(R.id.main_myself_text)
    TextView mainMyselfText;
    @BindView(R.id.finish_tip1)
    RelativeLayout tipLayout1;
    @BindView(R.id.finish_tip2)
    RelativeLayout tipLayout2;
    @BindView(R.id.finish_tip3)
    RelativeLayout tipLayout3;
    @BindView(R.id.finish_tip4)
    RelativeLayout tipLayout4;
    /**
     * Not bound by ButterKnife and not assigned anywhere in this class, unlike the four tip
     * layouts above it.
     */
    RelativeLayout tipLayout5;
    private MainModel model;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept in a field, and not only in fragmentList, so that onActivityResult can pass results
     * straight to this page.
     */
    private MySelfFragment selfFragment = new MySelfFragment();
    /**
     * True only during the five seconds after the first back press; a second back press inside
     * that window closes the app.
     */
    private boolean canClose;
    private Handler handler = new Handler();
    /**
     * The adapter is built in an instance initializer but reads fragmentList lazily in getItem, so
     * the list must be filled before the pager first asks for pages. getCount is fixed at 4 and
     * must equal the number of fragments added in initFragment, or getItem will go out of bounds.
     */
    private FragmentPagerAdapter pagerAdapter;
    {
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return 4;
            }
        };
    }

    /**
     * The order matters: ButterKnife must bind before initFragment uses viewPager, EventBus must
     * be registered before setOffLineData's delayed post arrives, and model must exist before a
     * back press or onRestart calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatueBarUtil.setStatueBarTextWhite(getWindow());
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        JPushInterface.init(this);
        EventBus.getDefault().register(this);
        initFragment();
        System.out.println(userInfoTo.getApartmentId()+"==="+userInfoTo.getUserId());
        System.out.println(new Gson().toJson(userInfoTo));
        ActivityManager.mainActivity = this;
        if (!SpUtil.getBoolean("EnterGuide")){
            tipLayout.setVisibility(View.VISIBLE);
        }
        model = new MainModel(this);
        setOffLineData();
        setOpenPush();
        setWebOpen();
    }

    /**
     * Page indexes follow insertion order: 0 home, 1 mall, 2 neighbour circle, 3 self. Every
     * setCurrentItem call in this class and the highlight checks in setMenuLayout depend on this
     * order.
     */
    private void initFragment(){
        System.out.println(new Gson().toJson(userInfoTo));
        fragmentList.add(new MainHomeFragment());
        fragmentList.add(new MainMallFragment());
        fragmentList.add(new NeighborCircleFragment(userInfoTo,appContext));
        fragmentList.add(selfFragment);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps every page alive while the user switches between them, so none of the
        // pages is rebuilt on a tab change.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setMenuLayout(position);
                // The mall and circle pages get dark status-bar text, while home and self get
                // white text, matching the white text set in onCreate for the default page.
                if (position == 2||1==position)
                    StatueBarUtil.setStatueBarTextBlack(getWindow());
                else
                    StatueBarUtil.setStatueBarTextWhite(getWindow());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The caller can choose the starting page with the "Index" extra. If it is missing, the
        // home page is shown.
        viewPager.setCurrentItem(getIntent().getIntExtra("Index",0));
    }

    /**
     * Bottom-bar clicks log a code and then switch pages. The tip clicks hide their overlays, but
     * only finish_tip5 saves the EnterGuide flag, so only that overlay stays hidden on the next
     * launch.
     */
    @OnClick({R.id.main_home_layout,R.id.main_circle_layout,R.id.main_mail_layout
            ,R.id.main_myself_layout,R.id.finish_tip5,R.id.finish_tip1,R.id.finish_tip2
            ,R.id.finish_tip3,R.id.finish_tip4,R.id.tip_layout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.main_home_layout:
                addLog("3-29");
                viewPager.setCurrentItem(0);
                break;
            // The circle page is not opened directly here; checkUserTypeMain decides whether the
            // user may enter it.
            case R.id.main_circle_layout:
                addLog("3-20");
                checkUserTypeMain();
                break;
            case R.id.main_mail_layout:
                addLog("3-18");
                viewPager.setCurrentItem(1);
                break;
            case R.id.main_myself_layout:
                addLog("3-28");
                viewPager.setCurrentItem(3);
                break;
            case R.id.finish_tip5:
                tipLayout.setVisibility(View.GONE);
                SpUtil.put("EnterGuide",true);
                break;
            case R.id.finish_tip1:
                tipLayout1.setVisibility(View.GONE);
                break;
            case R.id.finish_tip2:
                tipLayout2.setVisibility(View.GONE);
                break;
            case R.id.finish_tip3:
                tipLayout3.setVisibility(View.GONE);
                break;
            case R.id.finish_tip4:
                tipLayout4.setVisibility(View.GONE);
                break;
            case R.id.tip_layout:
                // consumes clicks on the guide overlay
                System.out.println();
                break;
        }
    }

    /**
     * Each icon and label is highlighted only when index equals its own page position. The mail
     * button is checked against page 1 and the circle button against page 2, which matches the
     * button-to-page mapping in onClick.
     */
    void setMenuLayout(int index){
        mainHomeIcon.setBackgroundResource(index == 0? R.drawable.main_home_select:R.drawable.main_home_un_select);
        mainHomeText.setTextColor(index == 0? Color.parseColor("#fe9808"):Color.parseColor("#c8c8c8"));
        mainCircleIcon.setBackgroundResource(index == 2? R.drawable.main_circle_select:R.drawable.main_circle_un_select);
        mainCircleText.setTextColor(index == 2? Color.parseColor("#fe9808"):Color.parseColor("#c8c8c8"));
        mainMailIcon.setBackgroundResource(index == 1? R.drawable.main_mail_select:R.drawable.main_mail_un_select);
        mainMailText.setTextColor(index == 1? Color.parseColor("#fe9808"):Color.parseColor("#c8c8c8"));
        mainMyselfIcon.setBackgroundResource(index == 3? R.drawable.main_myself_select:R.drawable.main_myself_un_select);
        mainMyselfText.setTextColor(index == 3? Color.parseColor("#fe9808"):Color.parseColor("#c8c8c8"));

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First press: shows a hint, sets canClose, schedules a reset after 5000 ms, refreshes
        // user info and consumes the key. A second press inside the window finishes every activity
        // in AllActivityManager.activityList and then lets the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (!canClose){
                showMessage("再按一次退出悦嘉家");
                canClose = true;
                handler.postDelayed(()->{canClose=false;},5000);
                model.getUserInfo();
                return true;
            }else {
                Observable.from(AllActivityManager.activityList).subscribe(Activity::finish);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Because Java erases generic types, EventBus matches subscribers only on the raw Event class.
     * This method and the other Event subscribers below therefore receive every Event that is
     * posted, and each one filters on getType.
     */
    @Subscribe
    public void receiver(Event<String> event){
        if ("SelectMall".equals(event.getType()))
            viewPager.setCurrentItem(1);
        if ("SelectNeighborCircle".equals(event.getType()))
            viewPager.setCurrentItem(2);
        if ("Post".equals(event.getType()))
            viewPager.setCurrentItem(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity receives results for requests started from its fragments, so it passes them
        // on to the self page by hand.
        selfFragment.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * The dialog is skipped while the stored SelectSexTime is less than 31 whole days old. Integer
     * division floors the value: a timestamp 10.5 days old gives 907,200,000 ms, then 252 hours,
     * then 10 days, and 10 < 31 causes an early return. The dialog itself never writes
     * SelectSexTime.
     */
    private void showSelectSexDialog(){
        if (!TextUtils.isEmpty(SpUtil.getString("SelectSexTime"))&&
                (System.currentTimeMillis()-Long.valueOf(SpUtil.getString("SelectSexTime")))/(1000*3600)/24<31)
            return;
        NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        View view = View.inflate(appContext,R.layout.dialog_main_select_sex,null);
        DialogMainSelectSexBinding binding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        dialog.show();
        binding.jump.setOnClickListener(v -> dialog.dismiss());
        // The man option starts selected, so the confirm button always sends one of the two gender
        // values even if the user never taps either.
        binding.man.setSelected(true);
        binding.man.setOnClickListener(v -> {
            binding.man.setSelected(true);
            binding.woman.setSelected(false);
            binding.man.setBackgroundResource(R.drawable.main_select_man_select);
            binding.woman.setBackgroundResource(R.drawable.main_select_woman_un_select);
        });
        binding.woman.setOnClickListener(v -> {
            binding.man.setSelected(false);
            binding.woman.setSelected(true);
            binding.man.setBackgroundResource(R.drawable.main_select_man_un_select);
            binding.woman.setBackgroundResource(R.drawable.main_select_woman_select);
        });

        List<TextView> items = new ArrayList<>();
        items.add((TextView) binding.ageLayout.getChildAt(0));
        items.add((TextView) binding.ageLayout.getChildAt(1));
        items.add((TextView) binding.ageLayout.getChildAt(2));
        items.add((TextView) binding.ageLayout.getChildAt(3));
        // The four age options act as a single-choice group: each click first clears every item's
        // background, selected state and colour, then marks only the clicked one.
        Observable.from(items).subscribe(view1 -> {
            view1.setOnClickListener(v -> {
                Observable.from(items).subscribe(view2 -> {
                    view2.setBackgroundResource(R.drawable.main_select_sex_age_un_bg);
                    view2.setSelected(false);
                    ((TextView)view2).setTextColor(Color.parseColor("#666666"));
                });
                v.setBackgroundResource(R.drawable.main_select_sex_age_bg);
                ((TextView)v).setTextColor(Color.parseColor("#ffffff"));
                v.setSelected(true);
            });
        });
        // The last selected age item wins. Because only one can be selected at a time, this is the
        // only choice. With no age chosen, a hint is shown and the dialog stays open.
        binding.confirm.setOnClickListener(v -> {
            String ageText = "";
            for (int i = 0;i<items.size();i++){
                if (items.get(i).isSelected())
                    ageText = items.get(i).getText().toString();
            }
            if (TextUtils.isEmpty(ageText)){
                showMessage("请选择年龄段");
                return;
            }
            dialog.dismiss();
            model.modifyUserInfo(binding.man.isSelected()?"男":"女",ageText);
        });
    }

    /**
     * A data value of 1 opens PersonInfoActivity. Any other value clears the login flag and the
     * stored user info and then replaces this screen with LoginActivity. checkUserTypeMain posts 0
     * or 1 here.
     */
    @Subscribe
    public void checkUserType(Event<Integer> event){
        if ("CheckUserType".equals(event.getType())){
            System.out.println("check=================");
            if (event.getData()==1){
                startActivity(new Intent(appContext, PersonInfoActivity.class));
                goToAnimation(1);
                return;
            }
            Intent intent = new Intent(appContext,LoginActivity.class);
            userInfoHelp.setUserLogin(false);
            userInfoHelp.saveUserInfo(null);
            startActivity(intent);
            finish();
            goToAnimation(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void receiverPush(Event<PushDataTo> event){
        if ("PushData".equals(event.getType())){
            PushDataTo toData = event.getData();
            System.out.println(toData);
            if ("214".equals(toData.getType())){
                Intent intent = new Intent(appContext,OffLineActivity.class);
                intent.putExtra("Title",toData.getMessage());
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(appContext,JpushActivity.class);
            intent.putExtra("PushDataTo",toData);
            startActivity(intent);
        }
    }

    /**
     * When the OffLineLogin flag is stored, a type "214" push is built locally and posted after
     * 1500 ms, so it goes through receiverPush like a real push.
     */
    protected void setOffLineData(){
        if (SpUtil.getBoolean("OffLineLogin")){
            PushDataTo toData = new PushDataTo();
            toData.setType("214");
            toData.setMessage("您的登录信息已过期，请重新登录");
            new Handler().postDelayed(()->{
                EventBus.getDefault().post(new Event<>("PushData",toData));
            },1500);
        }
    }

    @Subscribe
    public void enterToMainPage(Event event){
        if ("BackToMain".equals(event.getType())){
            Intent intent = new Intent(appContext,MallActivity.class);
            intent.putExtra("Index",2);
            startActivity(intent);
            goToAnimation(1);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to this screen unregisters the MiaodouKeyAgent and asks the model for fresh
        // user info.
        MiaodouKeyAgent.unregisterMiaodouAgent();
        model.getUserInfo();
    }

    /**
     * Handles a push payload passed in the launch intent. It uses the same "214" split as
     * receiverPush, but also sets IsOpen so JpushActivity can tell it was opened from the intent.
     */
    private void setOpenPush(){
        PushDataTo data = (PushDataTo) getIntent().getSerializableExtra("PushData");
        if (data==null)
            return;
        if ("214".equals(data.getType())){
            Intent intent = new Intent(appContext,OffLineActivity.class);
            intent.putExtra("Title",data.getMessage());
            startActivity(intent);
        }else {
            Intent intent = new Intent(appContext,JpushActivity.class);
            intent.putExtra("IsOpen",true);
            intent.putExtra("PushDataTo",data);
            startActivity(intent);
        }
    }

    private UpdateTo updateTo;
    public void showUpdateDialog(UpdateTo toData){
        // updateTo is saved before the version check because accept reads its download URL later,
        // once the storage permission is granted.
        this.updateTo = toData;
        NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        View view = View.inflate(appContext,R.layout.update_layout,null);
        dialog.setContentView(view);
        UpdateLayoutBinding binding = DataBindingUtil.bind(view);
        // The dialog is built first, but the method returns without showing it unless the server's
        // version code is higher than the installed one.
        if (toData.getVerCode()<=AppUtil.getVersionCode(appContext))
            return;
        binding.updateTitle.setText("是否升级到"+toData.getAppVersion()+"版本");
        binding.updateSize.setText("大小："+toData.getAppSize());
        binding.updateContent.setText(toData.getUpdateDesc());
        binding.confirm.setOnClickListener(v -> {
            dialog.dismiss();
            addLog("21-29");
            getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,this);
        });
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Only the storage permission is acted on. It leads to showDownloadApp, which depends on
     * showUpdateDialog having set updateTo first.
     */
    @Override
    public void accept(String permissions) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions)){
            showDownloadApp(updateTo.getDownloadUrl());
        }
    }

    /**
     * The progress dialog cannot be dismissed by the user; the model receives the dialog and its
     * progress views and updates them as the download runs.
     */
    private void showDownloadApp(String url){
        NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        dialog.setContentView(R.layout.update_download_view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        TextView progress = (TextView) dialog.findViewById(R.id.update_progress);
        model.downloadApp(url,progressBar,progress,dialog);
    }

    /**
     * Deep links need WebOpenKey and at least one of WebNoticeId or WebIntegrationId. A link for
     * another apartment, or for none, opens the list screen instead of the detail. Example:
     * WebOpenKey "notice" with WebApartmentId equal to the user's apartment opens
     * NoticeDetailActivity for WebNoticeId; with a different apartment id, NoticeActivity opens
     * instead.
     */
    private void setWebOpen(){
        if (TextUtils.isEmpty(getIntent().getStringExtra("WebOpenKey")))
            return;
        if (TextUtils.isEmpty(getIntent().getStringExtra("WebNoticeId"))
                && TextUtils.isEmpty(getIntent().getStringExtra("WebIntegrationId")))
            return;
        if ("notice".equals(getIntent().getStringExtra("WebOpenKey"))){
            if (TextUtils.isEmpty(getIntent().getStringExtra("WebApartmentId"))
                    ||!getIntent().getStringExtra("WebApartmentId").equals(userInfoTo.getApartmentId()))
                startActivity(new Intent(appContext,NoticeActivity.class));
            else {
                Intent intent = new Intent(appContext,NoticeDetailActivity.class);
                intent.putExtra("NoticeId",getIntent().getStringExtra("WebNoticeId"));
                startActivity(intent);
            }
            goToAnimation(1);
            return;
        }
        // Works like the notice branch, but passes WebIntegrationId under the IntegrateId key to
        // the investigation detail screen.
        if ("investigate".equals(getIntent().getStringExtra("WebOpenKey"))){
            if (TextUtils.isEmpty(getIntent().getStringExtra("WebApartmentId"))
                    ||!getIntent().getStringExtra("WebApartmentId").equals(userInfoTo.getApartmentId()))
                startActivity(new Intent(appContext,InvestigationActivity.class));
            else {
                Intent intent = new Intent(appContext,InvestigateDetailActivity.class);
                intent.putExtra("IntegrateId",getIntent().getStringExtra("WebIntegrationId"));
                startActivity(intent);
            }
            goToAnimation(1);
        }
    }
    /**
     * Verification tag 2 goes straight to the circle page using the cached user info. Any other
     * value first asks the server for fresh user info, so a user verified since the last refresh
     * can still get in.
     */
    private void checkUserTypeMain() {
        final UserInfoParam saveParam = new UserInfoParam();
        saveParam.setUserId(userInfoTo.getUserId());
        saveParam.setApartmentId(userInfoTo.getApartmentId());
        System.out.println("checkUserTypeMain:"+userInfoTo.getVerificationTag());
        if (userInfoTo.getVerificationTag() == 2){
            viewPager.setCurrentItem(2);
            return;
        }
        // Network work runs on a new thread and the result is handled on the main thread. onError
        // does nothing, so a failed request leaves the page and the cached user info unchanged.
        ApiClient.create(LoginApi.class).getUserInfo(saveParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<MessageTo<UserInfoTo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MessageTo<UserInfoTo> messageTo) {
                        // A success value of 0 with data present is treated as a usable reply. The
                        // cached user info and the userInfoTo field are both replaced before the
                        // tag is checked again.
                        if (messageTo.getSuccess() == 0 && messageTo.getData() != null) {

                            userInfoHelp.saveUserInfo(messageTo.getData());
                            userInfoTo = messageTo.getData();
                            System.out.println("checkUserTypeMain:-"+userInfoTo.getVerificationTag());
                            if (userInfoTo.getVerificationTag() == 2)
                                viewPager.setCurrentItem(2);
                            else if (userInfoTo.getVerificationTag() == 4) {
                                // With the default EventBus delivery, the post below runs
                                // checkUserType at once, while this activity is still registered.
                                // Value 0 then clears the login and opens LoginActivity.
                                finish();
                                EventBus.getDefault().post(new Event<>("CheckUserType", 0));
                            } else {
                                // For any other tag, the alert's button posts value 1, which
                                // checkUserType turns into opening PersonInfoActivity.
                                AlertDialog.show(MainActivity.this, "此功能需要验证通过方能使用!").setOnClickListener(v -> {
                                    AlertDialog.dismiss();
                                    EventBus.getDefault().post(new Event<>("CheckUserType", 1));
                                });
                            }
                        }
                    }
                });
    }
}
