/*
 * Drives the home tab: it inflates a data-bound layout, hands it a MainHomeModel, and fills
 * banners and a recommendation list through the public setBanner and setRecommendView.
 * Pull-to-refresh asks the model for data again, and both setters end the refresh animation. A
 * message badge shows the sum of two counters kept in SpUtil. The badge is recomputed on view
 * creation, on resume and on each "PushMessage" event from EventBus. The door button checks the
 * user, then requests fine location permission, and accept opens the door screen. EventBus and
 * ButterKnife are set up in onCreateView and released in onDestroy and onDestroyView.
 */
package com.fenbero.ralrovel.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.community.CampaignDetailActivity;
import com.fenbero.ralrovel.databinding.FragmentMainHomeBinding;
import com.fenbero.ralrovel.databinding.MainHomeMallItemBinding;
import com.fenbero.ralrovel.door.OpenDoorActivity;
import com.fenbero.ralrovel.main.model.MainHomeModel;
import com.fenbero.ralrovel.message.MessageActivity;
import com.fenbero.ralrovel.notice.NoticeDetailActivity;
import com.ralrovel.base.AdWebActivity;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.Event;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.OperateLogModel;
import com.ralrovel.base.TextPictureWebActivity;
import com.ralrovel.base.banner.BannerUtil;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.domain.PushDataTo;
import com.ralrovel.domain.base.MainBannerTo;
import com.ralrovel.domain.login.MainRecommendTo;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.main.MoreTypeActivity;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainHomeFragment extends BaseFragment implements PermissionListener {
    private MainHomeModel model;
    public FragmentMainHomeBinding binding;
    private String circleString = "112,124,125,126,127";

    /**
     * Bound by ButterKnife at the end of onCreateView; it is only read in the page listener from
     * setDivideLine, which runs after binding.
     */
    @BindView(R.id.right_slide_icon)
    View rightSlideIcon;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false);
        model = new MainHomeModel(this);
        binding.setMode(model);
        // The fragment outlives its view, so onCreateView can run again before onDestroy
        // unregisters; the check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView();
        setDivideLine(binding);
        setDoor();
        setRefresh();
        setMessage();
        // Binding last is enough because rightSlideIcon is not read until a page change.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    private void setRefresh() {
        ClassicsHeader header = new ClassicsHeader(appContext);
        header.setAccentColor(Color.parseColor("#464646"));
        header.setPrimaryColor(Color.parseColor("#ffffff"));
        binding.refreshLayout.setRefreshHeader(header);
        // The spinner started here is stopped by finishRefresh at the end of setBanner and
        // setRecommendView.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> model.getData());
    }

    private void setView() {
        binding.apartmentName.setText(userInfoTo.getApartmentName());
        binding.roomNo.setText(userInfoTo.getUserNo());
    }

    /**
     * The badge shows PushNoticeCount plus PushCircleCount, and a tap resets only PushNoticeCount.
     * With 3 notices and 2 circle posts the badge reads 5; after the tap it is hidden, and the
     * next onResume shows 2.
     */
    private void setMessage() {
        binding.messageLayout.setOnClickListener(v -> {
            Intent intent = new Intent(appContext, MessageActivity.class);
            startActivity(intent);
            goToAnimation(1);
            binding.messageCount.setVisibility(View.GONE);
            SpUtil.put("PushNoticeCount", 0);
        });
        binding.messageCount.setVisibility(SpUtil.getInt("PushNoticeCount") + SpUtil.getInt("PushCircleCount") > 0 ? View.VISIBLE : View.GONE);
        binding.messageCount.setText("" + (SpUtil.getInt("PushNoticeCount") + SpUtil.getInt("PushCircleCount")));

    }

    private void setDoor() {
        // Logs the tap and stops if checkUserType returns true; otherwise it requests location
        // permission, and the door screen is opened from accept.
        binding.openDoor.setOnClickListener(v -> {
            addLog("3-11");
            if (checkUserType()) {
                return;
            }
            getPermission(Manifest.permission.ACCESS_FINE_LOCATION, this);
        });
    }


    public void setBanner(MainBannerTo to) {
        // The placeholder is hidden once a list exists, even an empty one; auto-turning every 5000
        // ms starts only with two or more items.
        if (to != null && to.getTopBannerVos() != null) {
            binding.defaultBannerBg.setVisibility(View.GONE);
            BannerUtil.setBanner(binding.adBanner, to.getTopBannerVos(), R.drawable.default_bg);
            if (to.getTopBannerVos().size() > 1) {
                binding.adBanner.startTurning(5000);
            }
        }
        // The middle banner is made visible for any non-null list but is only filled when it holds
        // at least one ad.
        if (to != null && to.getAdvertisingPositionVo() != null) {
            binding.middleBanner.setVisibility(View.VISIBLE);
            if (to.getAdvertisingPositionVo().size() > 0) {
                BannerUtil.setBannerNoClick(binding.middleBanner, to.getAdvertisingPositionVo(), R.drawable.main_home_housekeeping_icon);
                // Reads the ad list from to at click time. A non-empty link without "http" is
                // taken as a category id and opens MoreTypeActivity. A link containing "http"
                // opens AdWebActivity. With no link, non-empty content opens
                // TextPictureWebActivity. With neither, only the log entry is written.
                binding.middleBanner.setOnItemClickListener(position -> {
                    new OperateLogModel().addLogContent("首页-banner-" + to.getAdvertisingPositionVo().get(position).getAppAdvertisementId());
                    if (!TextUtils.isEmpty(to.getAdvertisingPositionVo().get(position).getAppAdvertisementLink()) && !to.getAdvertisingPositionVo().get(position).getAppAdvertisementLink().contains("http")) {
                        CategoryTo categoryTo = new CategoryTo();
                        categoryTo.setCategoryName(to.getAdvertisingPositionVo().get(position).getAppAdvertisementTitle());
                        categoryTo.setId(to.getAdvertisingPositionVo().get(position).getAppAdvertisementLink());
                        Intent intent1 = new Intent(MainApp.appContext, MoreTypeActivity.class);
                        intent1.putExtra("category", categoryTo);
                        startActivity(intent1);
                        goToAnimation(1);
                    } else if (!TextUtils.isEmpty(to.getAdvertisingPositionVo().get(position).getAppAdvertisementLink())) {
                        Intent intent3 = new Intent(MainApp.appContext, AdWebActivity.class);
                        intent3.putExtra("Url", to.getAdvertisingPositionVo().get(position).getAppAdvertisementLink());
                        intent3.putExtra("Title", to.getAdvertisingPositionVo().get(position).getAppAdvertisementTitle());
                        // Started from the application context, which is not an Activity, so
                        // FLAG_ACTIVITY_NEW_TASK is required.
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainApp.appContext.startActivity(intent3);
                    } else if (!TextUtils.isEmpty(to.getAdvertisingPositionVo().get(position).getAppAdvertisementContent())) {
                        Intent intent1 = new Intent(MainApp.appContext, TextPictureWebActivity.class);
                        intent1.putExtra("Content", to.getAdvertisingPositionVo().get(position).getAppAdvertisementContent());
                        intent1.putExtra("Title", to.getAdvertisingPositionVo().get(position).getAppAdvertisementTitle());
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainApp.appContext.startActivity(intent1);
                    }
                });
                if (to.getAdvertisingPositionVo().size() > 1) {
                    binding.middleBanner.startTurning(5000);
                }
            }
        }
        // Runs even when to is null, so an empty load still ends the pull-to-refresh spinner.
        binding.refreshLayout.finishRefresh();
    }

    private void setDivideLine(FragmentMainHomeBinding binding) {
        binding.menuBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the divider by 50/750 of the screen width per page, plus the same ratio of
                // the in-page scroll. With a 1080 px screen, page 1 at offset 0 gives x = 72; page
                // 0 at offset 540 gives 540 * 50 / 750 = 36.
                binding.divideLine.setX((float) (50d * position / 750d * getScreenWidth() + positionOffsetPixels * 50 / 750d));
            }

            @Override
            public void onPageSelected(int position) {
                // The right slide hint is visible only on the first page.
                rightSlideIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setRecommendView(List<MainRecommendTo> to) {
        // Rebuilds the list from scratch on each call, so repeated refreshes don't stack items; to
        // must be non-null.
        binding.gridView.removeAllViews();
        for (int i = 0; i < to.size(); i++) {
            MainRecommendTo recommendTo = to.get(i);
            View view = View.inflate(appContext, R.layout.main_home_mall_item, null);
            MainHomeMallItemBinding mallItemBinding = DataBindingUtil.bind(view);
            disPlayImage(mallItemBinding.mallImage, recommendTo.getCommendUrl(), R.drawable.notice_default_bg);
            mallItemBinding.title.setText(recommendTo.getCommendTitle());
            mallItemBinding.des.setText(recommendTo.getCommendDesc());
            // Type 4 shows the price label and the "立即购买" (buy now) text; every other type reads
            // "查看详情" (view details). The price text is set even when the label is hidden.
            mallItemBinding.recommendBtn.setText(recommendTo.getCommendType() == 4 ? "立即购买" : "查看详情");
            mallItemBinding.goodsPrice.setVisibility(recommendTo.getCommendType() == 4 ? View.VISIBLE : View.GONE);
            mallItemBinding.goodsPrice.setText("仅售 " + recommendTo.getCommendPrice());
            binding.gridView.addView(view);
            view.setOnClickListener(v -> {
                // The type picks the target: 1 opens campaign detail, 2 notice detail, 3 a
                // category listing built from title and id, and 4 goods detail; any other type
                // ignores the click.
                if (recommendTo.getCommendType() == 1) {
                    addLogContent("首页-社区活动1-" + recommendTo.getCommendId());
                    Intent intent1 = new Intent(appContext, CampaignDetailActivity.class);
                    intent1.putExtra("InteractionId", recommendTo.getCommendId());
                    startActivity(intent1);
                    goToAnimation(1);
                } else if (recommendTo.getCommendType() == 2) {
                    addLogContent("首页-公告1-" + recommendTo.getCommendId());
                    Intent intent1 = new Intent(appContext, NoticeDetailActivity.class);
                    intent1.putExtra("NoticeId", recommendTo.getCommendId());
                    startActivity(intent1);
                    goToAnimation(1);
                } else if (recommendTo.getCommendType() == 3) {
                    addLogContent("首页-悦购0-" + recommendTo.getCommendTitle());
                    CategoryTo categoryTo = new CategoryTo();
                    categoryTo.setCategoryName(recommendTo.getCommendTitle());
                    categoryTo.setId(recommendTo.getCommendId());
                    Intent intent1 = new Intent(appContext, MoreTypeActivity.class);
                    intent1.putExtra("category", categoryTo);
                    startActivity(intent1);
                    goToAnimation(1);
                } else if (recommendTo.getCommendType() == 4) {
                    addLogContent("首页-悦购0-" + recommendTo.getCommendId());
                    Intent intent = new Intent(appContext, GoodsDetailActivity.class);
                    intent.putExtra("GoodsSid", recommendTo.getCommendId());
                    startActivity(intent);
                    goToAnimation(1);
                }
            });
        }
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void accept(String s) {
        // Only a granted fine location permission opens the door screen; the button is disabled
        // around the start call and re-enabled right after it returns.
        if (s.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.openDoor.setEnabled(false);
            startActivity(new Intent(appContext, OpenDoorActivity.class));
            goToAnimation(3);
            binding.openDoor.setEnabled(true);
        }
    }

    @Override
    public void refuse(String s) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rightSlideIcon along with the view; the next onCreateView binds it again.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getPushMessage(Event<PushDataTo> event) {
        // Other event types are ignored; the payload is not read, and the badge is shown even if
        // the stored sum is 0.
        if ("PushMessage".equals(event.getType())) {
            binding.messageCount.setVisibility(View.VISIBLE);
            binding.messageCount.setText("" + (SpUtil.getInt("PushNoticeCount") + SpUtil.getInt("PushCircleCount")));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the badge so that counter changes made while paused show up, such as the
        // notice reset done on tap.
        binding.messageCount.setVisibility(SpUtil.getInt("PushNoticeCount") + SpUtil.getInt("PushCircleCount") > 0 ? View.VISIBLE : View.GONE);
        binding.messageCount.setText("" + (SpUtil.getInt("PushNoticeCount") + SpUtil.getInt("PushCircleCount")));
    }
}
