/*
 * Builds the mall home screen: a banner, a paged grid of entry icons, a timed promotion with its
 * goods and a countdown, and category channel rows that each feature up to three goods. Data is
 * requested through MallFragmentModel on the first visible load and on pull-to-refresh, and the
 * public set and show methods fill the layout from the lists they receive; most of them also end
 * the refresh animation. The first load waits until both the view exists and the page is visible.
 * A background thread drives the promotion countdown and shares leaveTime, threadTime and the
 * lifecycle flags with the UI thread. Channel rows are added one at a time through a Handler with
 * growing delays, and onDestroy stops both the thread and the pending rows.
 */
package com.ralrovel.mall.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.mail.ActivityGoodsVoListTo;
import com.ralrovel.domain.mail.ActivityTimeTo;
import com.ralrovel.domain.mail.ActivityTo;
import com.ralrovel.domain.mail.CategoryChannelTo;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.domain.mail.GoodsSpecificationsTo;
import com.ralrovel.domain.mail.MainInfoTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.CarNumberUtil;
import com.ralrovel.mall.base.banner.BannerUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralrovel.mall.car.MallCarActivity;
import com.ralrovel.mall.databinding.ActivityMallBinding;
import com.ralrovel.mall.databinding.ListActivityShopBinding;
import com.ralrovel.mall.databinding.SortListItemBinding;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.main.apapter.ThirdPartHolderView;
import com.ralrovel.mall.main.model.MallFragmentModel;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 主要
 */

public class MainMallFragment extends BaseFragment {
    /**
     * Created in onCreateView with this fragment; getData runs on pull-to-refresh and on the first
     * visible load, and getType runs when the category button is tapped.
     */
    private MallFragmentModel model;
    private ActivityMallBinding binding;

    /**
     * One instance is kept for the life of the fragment. setActivityTitle fills it, and each
     * promotion goods click puts it into the detail intent, so the values it holds at click time
     * are the ones sent.
     */
    private ActivityTimeTo activityTimeInfo = new ActivityTimeTo();
    /**
     * Written by the countdown thread and read inside the UI-thread lambdas that draw the hour,
     * minute, second and tenth fields.
     */
    private long leaveTime ;
    /**
     * Holds the newest countdown thread. An older thread sees that it no longer matches and leaves
     * its loop, so a new countdownTime call replaces the running one.
     */
    private Thread threadTime;
    /**
     * Set in onStop and cleared in onResume. While it is set the countdown keeps subtracting but
     * skips the UI updates.
     */
    private boolean onStop ;
    /**
     * Set once in onDestroy; the countdown loops check it on every tick and end when it is true.
     */
    private boolean destory ;
    /**
     * isViewCreate and isUiVisible both have to be true for loadData to fetch. loadData then
     * clears both, so only one automatic load happens per view.
     */
    private boolean isViewCreate ;
    private boolean isUiVisible ;
    /**
     * Decimal-part strings for the first, second and third featured goods of a channel row. Each
     * is rebuilt before use inside the row runnable.
     */
    private String priceRight ;
    private String priceRightOne ;
    private String priceRightTow ;


    public MainMallFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_mall, container, false);
        // Has to exist before loadData below and before any click or refresh listener can call it.
        model = new MallFragmentModel(this);
        isViewCreate = true;
        this.setView();
        setView();
        // Covers the case where the page was made visible before the view existed. The earlier
        // setUserVisibleHint call could not load because isViewCreate was still false.
        loadData();
        return binding.getRoot();
    }

    private void setView() {
        binding.shopType.setOnClickListener(view -> model.getType());
        binding.adLayout.setOnClickListener(view -> {
            startActivity(new Intent(appContext, CampaignListActivity.class));
            goToAnimation(1);
        });
        binding.shoppingCar.setOnClickListener(view -> {
            startActivity(new Intent(appContext, MallCarActivity.class));
            goToAnimation(1);
        });
        // Passes the carNumber view for the current user. onResume repeats this call, so the view
        // is updated each time the page comes back.
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(), ((BaseActivity) getActivity()), binding.carNumber);

        ClassicsHeader classicsHeader = new ClassicsHeader(appContext);
        classicsHeader.setAccentColor(         Color.parseColor("#464646"));
        classicsHeader.setPrimaryColor(Color.parseColor("#ffffff"));
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        // Pull-to-refresh only asks the model again. The animation is stopped later by
        // finishRefresh in setBanner, thirdPartLayout, setActivityTitle or setChannelLayout once
        // content arrives.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> model.getData());
    }


    /**
     * A null or empty list hides the banner block. In that case the refresh is not finished here,
     * and the search button gets no click listener from this method.
     */
    public void setBanner(List<MainInfoTo> mainInfoToList) {
        if (mainInfoToList == null || mainInfoToList.size() == 0) {
            binding.bannerLayout.setVisibility(View.GONE);
        } else {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.finishRefresh();
            BannerUtil.setBanner(binding.autoRow, mainInfoToList, 0);
            binding.searchGoods.setOnClickListener(view -> {
                startActivity(new Intent(appContext, SearchActivity.class));
                goToAnimation(1);
            });
            // Auto-turning every 5000 ms starts only when there are at least two pictures to
            // rotate.
            if (mainInfoToList.size() > 1) {
                binding.autoRow.startTurning(5000);
            }
        }
    }

    /**
     * Inflates a new full-screen popup on every call and fills its grid with one cell per
     * category, in list order.
     */
    public void showType(List<CategoryTo> types) {
        View contentView = ((LayoutInflater) appContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_shop_type, null);
        GridLayout gridLayout = (GridLayout) contentView.findViewById(R.id.channel_group);
        for (CategoryTo categoryTo : types) {
            View view = LinearLayout.inflate(appContext, R.layout.shop_type_pup_item, null);
            TextView textView = (TextView) view.findViewById(R.id.channel_name);
            textView.setText(categoryTo.getCategoryName());
            view.setOnClickListener(view1 -> showMessage(categoryTo.getCategoryName()));
            WindowManager wm = (WindowManager) appContext.getSystemService(appContext.WINDOW_SERVICE);
            // Cell size and margins are fractions of the display width. On a 720-wide display a
            // cell is 144 by 29 pixels, with a 57-pixel left margin and a 34-pixel bottom margin,
            // since each value is truncated by the int cast.
            double width = (double) wm.getDefaultDisplay().getWidth();
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = (int) (width * 0.2013);
            params.height = (int) (width * 0.0416);
            params.setMargins((int) (width * 0.0805), 0, 0, (int) (width * 0.0486));
            view.setLayoutParams(params);
            // setOnClickListener keeps only the last listener, so this one replaces the message
            // listener set above, and a tap opens MoreTypeActivity with the tapped CategoryTo as
            // the category extra.
            view.setOnClickListener(view12 -> {
                Intent intent = new Intent(appContext, MoreTypeActivity.class);
                intent.putExtra("category", categoryTo);
                startActivity(intent);
                goToAnimation(1);
            });
            gridLayout.addView(view);
        }

        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        View view = contentView.findViewById(R.id.pup_layout);
        // Tapping the pup_layout area dismisses the popup, in addition to outside touches.
        view.setOnClickListener(view1 -> popupWindow.dismiss());
        popupWindow.setOutsideTouchable(true);
        // The vertical offset is scaled from a 720-pixel reference width, so on a 1080-wide screen
        // it becomes -144 and the popup overlaps the title bar by that much.
        popupWindow.showAsDropDown(binding.layoutTitle,0, -96 * getScreenWidth() / 720);
    }

    /**
     * Splits the entries into pages of eight for the paged view. A null or empty list returns
     * early and leaves the section in whatever visibility it had.
     */
    public void thirdPartLayout(List<MainInfoTo> thirdPartList) {
        if (thirdPartList == null || thirdPartList.size() == 0) {
            return;
        }
        binding.thirdPartLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh();
        // More than four entries need two rows of icons, so the minimum height is larger. On a
        // 1080-wide screen this gives 555 pixels, against 262 for a single row.
        if (thirdPartList.size() > 4) {
            binding.thirdPart.setMinimumHeight(370 * getScreenWidth() / 720);

        } else {
            binding.thirdPart.setMinimumHeight(175 * getScreenWidth() / 720);
        }
        // Eight or fewer entries fit on one page, so looping is turned off and no page indicator
        // is set.
        if (thirdPartList.size() <= 8) {
            binding.thirdPart.setCanLoop(false);
        } else {
            binding.thirdPart.setPageIndicator(new int[]{R.drawable.shop_third_part_page_indicator_focused,
                    R.drawable.shop_third_part_ic_page_indicator});
        }
        List pageList = new ArrayList();
        // The page count rounds up. For 19 entries, 19/8 is 2 plus 1 for the remainder 3, giving
        // pages of 8, 8 and 3 entries; the inner break stops the last page at the end of the list.
        for (int i = 0; i < (thirdPartList.size() / 8 + ((thirdPartList.size() % 8) > 0 ? 1 : 0)); i++) {
            List list = new ArrayList<>();
            for (int j = 0; j < 8; j++) {
                if (i * 8 + j >= thirdPartList.size()) {
                    break;
                }
                list.add(thirdPartList.get(i * 8 + j));
            }
            pageList.add(list);
        }
        binding.thirdPart.setPages(new CBViewHolderCreator<ThirdPartHolderView>() {
            @Override
            public ThirdPartHolderView createHolder() {
                return new ThirdPartHolderView();
            }
        }, pageList);
    }

    /**
     * Shows at most eight promotion goods as rows. Old rows are removed first, so a call with a
     * null or empty list still clears the previous rows.
     */
    public void setActivityView(List<ActivityGoodsVoListTo> activityGoodsVoListToList,String activityId) {
        binding.activityList.removeAllViews();
        if (activityGoodsVoListToList == null || activityGoodsVoListToList.size() == 0) {
            return;
        }
        binding.activityList.setVisibility(View.VISIBLE);
        for (int i = 0; i < activityGoodsVoListToList.size() && i<8; i++) {
            ActivityGoodsVoListTo goodsVoListTo = activityGoodsVoListToList.get(i);
            View view = View.inflate(appContext, R.layout.list_activity_shop, null);
            // Each row's first picture, name, prices and description are filled from the goods.
            // The prices come from the specification with the lowest current price, found by
            // getMinPrice.
            ListActivityShopBinding detailBinding = DataBindingUtil.bind(view);
            disPlayImage(detailBinding.goodsImage, activityGoodsVoListToList.get(i).getGoodsPicToList().get(0).getPicUrl());
            detailBinding.goodsName.setText(goodsVoListTo.getGoodsName());
            detailBinding.marketPrice.setText("" + goodsVoListTo.getOriginalPriceName() + " ¥ " + getMinPrice(goodsVoListTo.getGoodsSpecificationsToList()).getOriginalPrice());
            detailBinding.goodsPrice.setText("" + getMinPrice(goodsVoListTo.getGoodsSpecificationsToList()).getCurrentPrice());
            detailBinding.currentPriceName.setText("" + goodsVoListTo.getCurrentPriceName() + " ¥");
            detailBinding.goodsDescription.setText(goodsVoListTo.getGoodsDescribe());
            // The label flow is kept INVISIBLE rather than GONE when there are no labels, so rows
            // keep the same height.
            if (goodsVoListTo.getGoodsLabelToList() != null && goodsVoListTo.getGoodsLabelToList().size() > 0) {
                detailBinding.flowLayoutLabel.setVisibility(View.VISIBLE);
                setLabel(detailBinding.flowLayoutLabel, goodsVoListTo.getGoodsLabelToList());
            } else {
                detailBinding.flowLayoutLabel.setVisibility(View.INVISIBLE);
            }
            // The loop index is not effectively final, so it cannot be captured by the click
            // lambda. The index is stored as the view tag and read back when the row is tapped.
            view.setTag(i);
            binding.activityList.addView(view);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(appContext, GoodsDetailActivity.class);
                intent.putExtra("GoodsSid", activityGoodsVoListToList.get((int) view.getTag()).getGoodsId());
                intent.putExtra("ActivityId", activityId);
                intent.putExtra("ActivityTimeInfo", activityTimeInfo);
                startActivity(intent);
                goToAnimation(1);
            });
        }

    }

    /**
     * Copies the promotion times into activityTimeInfo, shows the promotion picture and name, and
     * then picks a phase from the current time. Times are parsed with the pattern yyyy-MM-dd
     * HH:mm:ss.
     */
    public void setActivityTitle(ActivityTo activityTo) {
        binding.refreshLayout.finishRefresh();
        binding.adLayout.setVisibility(View.VISIBLE);
        activityTimeInfo.setActivityEndTime(activityTo.getActivityEndTime());
        activityTimeInfo.setActivityStartTime(activityTo.getActivityStartTime());
        activityTimeInfo.setWarmupStartTime(activityTo.getWarmupStartTime());
        activityTimeInfo.setActivityId(activityTo.getActivityId());
        disPlayImage(binding.ivAd, activityTo.getActivityUrl());
        binding.titleName.setText(activityTo.getActivityName());
        // Before the warm-up start or after the end, both the promotion header and its goods list
        // are hidden.
        if (DateUtil.cureentMillis() < DateUtil.DateMillis(activityTo.getWarmupStartTime(), "yyyy-MM-dd HH:mm:ss") ||
                DateUtil.cureentMillis() > DateUtil.DateMillis(activityTo.getActivityEndTime(), "yyyy-MM-dd HH:mm:ss")) {
            binding.adLayout.setVisibility(View.GONE);
            binding.activityList.setVisibility(View.GONE);
        } else {
            binding.adLayout.setVisibility(View.VISIBLE);
            if (DateUtil.cureentMillis() > DateUtil.DateMillis(activityTo.getWarmupStartTime(), "yyyy-MM-dd HH:mm:ss") &&
                    DateUtil.cureentMillis() < DateUtil.DateMillis(activityTo.getActivityStartTime(), "yyyy-MM-dd HH:mm:ss")) {
                // During warm-up the countdown runs to the start time and then continues to the
                // end time. If the current time equals a boundary exactly, neither branch matches,
                // the header stays visible and no countdown starts.
                countTime(DateUtil.DateMillis(activityTo.getActivityStartTime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.DateMillis(activityTo.getActivityEndTime(), "yyyy-MM-dd HH:mm:ss"));
            } else if (DateUtil.cureentMillis() > DateUtil.DateMillis(activityTo.getActivityStartTime(), "yyyy-MM-dd HH:mm:ss") &&
                    DateUtil.cureentMillis() < DateUtil.DateMillis(activityTo.getActivityEndTime(), "yyyy-MM-dd HH:mm:ss")) {
                // Once the promotion is running, only one countdown to the end time is needed, so
                // time2 is 0.
                countTime(DateUtil.DateMillis(activityTo.getActivityEndTime(), "yyyy-MM-dd HH:mm:ss"),0);
            }
        }
    }

    /**
     * Counts down to time and, when time2 is not 0, then counts down again to time2 on the same
     * thread. The first tick comes 2000 ms after start, and each later tick takes 100 off
     * leaveTime. Counting goes on while onStop is true; only the UI update is skipped. The loop
     * ends when leaveTime reaches 0, destory is set or a newer countdown replaces this thread.
     */
    public void countTime(long time,long time2) {
        leaveTime = time - DateUtil.cureentMillis();
        leaveTime = leaveTime * 1000;
        threadTime = new Thread(() -> {
            SystemClock.sleep(2000);
            while (leaveTime > 0 && destory == false && threadTime == Thread.currentThread()) {
                SystemClock.sleep(100);
                leaveTime = leaveTime - 100;
                if (onStop == false) {
                    getActivity().runOnUiThread(() -> {
                        // The display splits leaveTime after dividing by 1000. For 3,725,400 this
                        // shows hour 1, minute 2 (62 - 60), second 5 (3725 - 3720) and a tenth
                        // digit of 4 (37254 % 10).
                        binding.hour.setText("" + leaveTime / 1000 / 3600);
                        binding.minute.setText("" + (leaveTime / 1000 / 60 - leaveTime / 1000 / 3600 * 60));
                        binding.second.setText("" + (leaveTime / 1000 - leaveTime / 1000 / 60 * 60));
                        binding.millSecond.setText("" + (leaveTime / 100) % 10);
                    });
                }
                // When the first countdown reaches zero and a second target was given, the nested
                // loop counts down to time2 inside the same outer iteration. The outer loop
                // condition then fails because leaveTime is no longer positive.
                if (leaveTime<=0&&time2!=0){
                    leaveTime = time2 - DateUtil.cureentMillis();
                    leaveTime = leaveTime * 1000;
                    while (leaveTime > 0&& destory == false && threadTime == Thread.currentThread()) {
                        SystemClock.sleep(100);
                        leaveTime = leaveTime - 100;
                        if (onStop == false) {
                            getActivity().runOnUiThread(() -> {
                                binding.hour.setText("" + leaveTime / 1000 / 3600);
                                binding.minute.setText("" + (leaveTime / 1000 / 60 - leaveTime / 1000 / 3600 * 60));
                                binding.second.setText("" + (leaveTime / 1000 - leaveTime / 1000 / 60 * 60));
                                binding.millSecond.setText("" + (leaveTime / 100) % 10);
                            });
                        }
                    }
                    // The promotion is hidden only if this thread still owns the countdown and the
                    // fragment is not destroyed, so a replaced thread does not hide a newer
                    // promotion.
                    if (leaveTime <= 0 && destory == false && threadTime == Thread.currentThread()) {
                        getActivity().runOnUiThread(() -> {
                            binding.adLayout.setVisibility(View.GONE);
                            binding.activityList.setVisibility(View.GONE);
                        });
                    }
                }else if(leaveTime<=0){
                    // Single-phase countdowns (time2 of 0) hide the promotion header and goods as
                    // soon as leaveTime runs out.
                    getActivity().runOnUiThread(() -> {
                        binding.adLayout.setVisibility(View.GONE);
                        binding.activityList.setVisibility(View.GONE);
                    });
                }

            }

        });

        threadTime.start();
    }

    public void setLabel(TagFlowLayout mFlowLayout, List<ActivityGoodsVoListTo.ActivityGoodsLableVOBean> labelTos) {
        // TagAdapter takes an array, so the label names are copied out in list order.
        String[] labels = new String[labelTos.size()];
        for (int i = 0; i < labelTos.size(); i++) {
            labels[i] = labelTos.get(i).getLableName();
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The label view is inflated against the flow layout for its layout params but not
                // attached, since the flow layout adds the returned view itself.
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(appContext).inflate(R.layout.activity_goods_label,
                        mFlowLayout, false);
                TextView tv = (TextView) view.findViewById(R.id.text);
                tv.setText(s);
                return view;
            }

        });
    }

    /**
     * Running minimum for getMinPrice. A lambda cannot reassign a local variable, so the
     * subscriber writes to this field instead.
     */
    private ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean specificationTo = null;

    /**
     * Finds the specification with the lowest current price by parsing the price strings as
     * doubles; a non-numeric price throws NumberFormatException. A null list returns null.
     */
    public ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean getMinPrice(List<ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean> goodsSpecificationsToList) {
        if (goodsSpecificationsToList == null) {
            return null;
        }
        specificationTo = goodsSpecificationsToList.get(0);
        // The lambda parameter shadows the field, so this.specificationTo is the running minimum.
        // Observable.from with no scheduler emits during subscribe, so the field already holds the
        // result when the method returns. With the strict comparison, the first of several equal
        // prices is kept.
        Observable.from(goodsSpecificationsToList).subscribe(specificationTo -> {
            if (Double.parseDouble(specificationTo.getCurrentPrice())
                    < Double.parseDouble(this.specificationTo.getCurrentPrice())) {
                this.specificationTo = specificationTo;
            }
        });
        return specificationTo;
    }



    /**
     * Shared by setChannelLayout and onDestroy. Clearing it removes every channel row that has not
     * been added yet.
     */
    private Handler handler=new Handler();
    /**
     * Adds one row per channel, each built in its own delayed runnable. Pending rows from an
     * earlier call are cancelled first, so a refresh does not mix old and new rows.
     */
    public void setChannelLayout(List<CategoryChannelTo> data) {
        binding.refreshLayout.finishRefresh();
        handler.removeCallbacksAndMessages(null);
        binding.channelView.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            int finalI = i;
            // Each row is inflated, filled and appended on the UI thread. finalI fixes the index
            // the runnable reads.
            Runnable runnable=() ->getActivity().runOnUiThread(() -> {
                View view = View.inflate(appContext, R.layout.sort_list_item, null);
                CategoryChannelTo categoryChannelTo = data.get(finalI);
                SortListItemBinding itemBinding = DataBindingUtil.bind(view);
                itemBinding.channelName.setText(categoryChannelTo.getCategoryName());
                // A fixed query suffix is added to the channel picture address; the same suffix is
                // used for the featured goods pictures.
                disPlayImage(itemBinding.channelImage, categoryChannelTo.getHomePagePic()+"?imageMogr2/thumbnail/500x/strip/quality/50/format/webp");

                //控制隐藏 商品少于 3个的分类不显示这个数组
                if (categoryChannelTo.getShopGoodsToList() == null || categoryChannelTo.getShopGoodsToList().size()< 3) {
                    itemBinding.goodsListLayout.setVisibility(View.GONE);
                } else {
                    itemBinding.goodsListLayout.setVisibility(View.VISIBLE);
                }

                // The featured-goods slots are filled only when the channel has at least one
                // goods. The goods list itself is still hidden for fewer than three.
                if (categoryChannelTo.getShopGoodsToList() != null&&categoryChannelTo.getShopGoodsToList().size() > 0) {
                    //第一个商品零售价
                    itemBinding.hotImage.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    itemBinding.goodsName.setText(categoryChannelTo.getShopGoodsToList().get(0).getGoodsName());
                    Glide.with(appContext).load(MainApp.getImagePath(categoryChannelTo.getShopGoodsToList().get(0).getPicUrl())
                            +"?imageMogr2/thumbnail/500x/strip/quality/50/format/webp")
                            .error(R.drawable.channel_big_load).into(itemBinding.hotImage);
                    // The struck-through original price is shown only when getIsGroup equals the
                    // fixed group marker string, checked below.
                    itemBinding.primePrice.setText("¥" + getMinSpecification(categoryChannelTo.getShopGoodsToList()
                            .get(0).getGoodsSpecificationsToList()).getOriginalPrice());
                    itemBinding.primePrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);    //中划线
                    // The int cast keeps only the whole part, for example 12 for 12.5. The
                    // decimals go to hotPriceOneRight through priceRight.
                    itemBinding.hotPrice.setText("" + (int) getMinSpecification(categoryChannelTo.getShopGoodsToList()
                            .get(0).getGoodsSpecificationsToList()).getCurrentPrice());

                    itemBinding.sellingLayout.setOnClickListener(v -> {
                        Toast.makeText(appContext, "" + categoryChannelTo.getShopGoodsToList().get(0).getGoodsId(), Toast.LENGTH_LONG).show();
                    });

                    // Adding "0" pads a single decimal before cutting at most two digits after the
                    // point. 12.5 becomes "12.50" and gives ".50", 12.0 gives ".00", and 12.345
                    // becomes "12.3450" and gives ".34". A value with no point gives ".00".
                    priceRight=""+getMinSpecification(categoryChannelTo.getShopGoodsToList()
                            .get(0).getGoodsSpecificationsToList()).getCurrentPrice()+"0";
                    if (priceRight.contains(".")){
                        priceRight=priceRight.substring(priceRight.indexOf("."),Math.min(priceRight.indexOf(".")+3,priceRight.length()));
                    }else {
                        priceRight=".00";
                    }

                    //类型标签
                    if (categoryChannelTo.getShopGoodsToList().get(0).getGoodsLabelToList()!=null&&
                            categoryChannelTo.getShopGoodsToList().get(0).getGoodsLabelToList().size()>0){
                        itemBinding.channelLabel1.setVisibility(View.VISIBLE);
                        itemBinding.channelLabel1.setText(categoryChannelTo.getShopGoodsToList()
                                .get(0).getGoodsLabelToList().get(0).getLableName());
                    }else {
                        itemBinding.channelLabel1.setVisibility(View.GONE);
                    }
                    //是否团购商品

                    if ("团购".equals(categoryChannelTo.getShopGoodsToList()
                            .get(0).getIsGroup())){
                        itemBinding.primePrice.setVisibility(View.VISIBLE);
                    }else {
                        itemBinding.primePrice.setVisibility(View.GONE);
                    }
                    itemBinding.hotPriceOneRight.setText(priceRight.substring(priceRight.indexOf(".")));



                    // This replaces the toast listener set on sellingLayout above, so tapping the
                    // first goods opens its detail page.
                    itemBinding.sellingLayout.setOnClickListener(view1 -> {
                        setJumpActivity(categoryChannelTo.getShopGoodsToList().get(0).getGoodsId());
                    });


                    //第二个商品零售价
                    if (categoryChannelTo.getShopGoodsToList().size() > 1) {
                        itemBinding.goodsNameTwo.setText(categoryChannelTo.getShopGoodsToList().get(1).getGoodsName());
                        itemBinding.hotImageTwo.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        Glide.with(appContext).load(MainApp.getImagePath(categoryChannelTo.getShopGoodsToList().get(1).getPicUrl())
                                +"?imageMogr2/thumbnail/500x/strip/quality/50/format/webp")
                                .error(R.drawable.channel_big_load).into(itemBinding.hotImageTwo);
                        itemBinding.primePriceTwo.setText("¥ " + getMinSpecification(categoryChannelTo.getShopGoodsToList()
                                .get(1).getGoodsSpecificationsToList()).getOriginalPrice());


                        // Same padding and cut as priceRight. For example, 8.9 gives ".90" after
                        // the whole part 8.
                        priceRightOne=""+getMinSpecification(categoryChannelTo.getShopGoodsToList()
                                .get(1).getGoodsSpecificationsToList()).getCurrentPrice()+"0";
                        if (priceRightOne.contains(".")){
                            priceRightOne=priceRightOne.substring(priceRightOne.indexOf("."),Math.min(priceRightOne.indexOf(".")+3,priceRightOne.length()));
                        }else {
                            priceRightOne=".00";
                        }
                        itemBinding.hotPriceTwoRight.setText(priceRightOne.substring(priceRightOne.indexOf(".")));


                        itemBinding.primePriceTwo.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        itemBinding.hotPriceTwo.setText(""
                                + (int) getMinSpecification(categoryChannelTo.getShopGoodsToList()
                                .get(1).getGoodsSpecificationsToList()).getCurrentPrice());

                        itemBinding.sellingLayoutTwo.setOnClickListener(v -> {
                            Toast.makeText(appContext, "" + categoryChannelTo.getShopGoodsToList().get(1).getGoodsId(), Toast.LENGTH_LONG).show();
                        });
                        if (categoryChannelTo.getShopGoodsToList().get(1).getGoodsLabelToList()!=null&&
                                categoryChannelTo.getShopGoodsToList().get(1).getGoodsLabelToList().size()>0){
                            itemBinding.channelLabel2.setVisibility(View.VISIBLE);
                            itemBinding.channelLabel2.setText(categoryChannelTo.getShopGoodsToList()
                                    .get(1).getGoodsLabelToList().get(0).getLableName());
                        }else {
                            itemBinding.channelLabel2.setVisibility(View.GONE);
                        }
                        //是否团购商品
                        if ("团购".equals(categoryChannelTo.getShopGoodsToList()
                                .get(1).getIsGroup())){
                            itemBinding.primePriceTwo.setVisibility(View.VISIBLE);
                        }else {
                            itemBinding.primePriceTwo.setVisibility(View.GONE);
                        }
                        // Replaces the toast listener set on sellingLayoutTwo above.
                        itemBinding.sellingLayoutTwo.setOnClickListener(view1 -> {
                            setJumpActivity(categoryChannelTo.getShopGoodsToList().get(1).getGoodsId());
                        });
                    } else {
                        Glide.with(appContext).load(R.drawable.channel_small_load).into(itemBinding.hotImageTwo);
                        itemBinding.goodsNameTwo.setText("敬请期待");
                        itemBinding.hotPriceTwo.setText("0.");
                        itemBinding.hotPriceTwoRight.setText("00");
                        itemBinding.primePriceTwo.setText("¥0.00");
                        itemBinding.primePriceTwo.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                    //第三个商品零售价
                    if (categoryChannelTo.getShopGoodsToList().size() > 2) {
                        itemBinding.hotImageThree.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        itemBinding.goodsNameThree.setText(categoryChannelTo.getShopGoodsToList().get(2).getGoodsName());
                        Glide.with(appContext).load(MainApp.getImagePath(categoryChannelTo.getShopGoodsToList().get(2).getPicUrl())
                                +"?imageMogr2/thumbnail/500x/strip/quality/50/format/webp")
                                .error(R.drawable.channel_big_load).into(itemBinding.hotImageThree);
                        itemBinding.primePriceThree.setText("¥ " + getMinSpecification(categoryChannelTo.getShopGoodsToList()
                                .get(2).getGoodsSpecificationsToList()).getOriginalPrice());


                        // Same two-digit decimal cut as priceRight; 20.0 gives ".00".
                        priceRightTow=""+getMinSpecification(categoryChannelTo.getShopGoodsToList()
                                .get(2).getGoodsSpecificationsToList()).getCurrentPrice()+"0";
                        if (priceRightTow.contains(".")){
                            priceRightTow=priceRightTow.substring(priceRightTow.indexOf("."),Math.min(priceRightTow.indexOf(".")+3,priceRightTow.length()));
                        }else {
                            priceRightTow=".00";
                        }
                        itemBinding.hotPriceThreeRight.setText(priceRightTow.substring(priceRightTow.indexOf(".")));

                        itemBinding.primePriceThree.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        itemBinding.hotPriceThree.setText("" + (int) getMinSpecification(categoryChannelTo.getShopGoodsToList()
                                .get(2).getGoodsSpecificationsToList()).getCurrentPrice());
                        if (categoryChannelTo.getShopGoodsToList().get(2).getGoodsLabelToList()!=null&&
                                categoryChannelTo.getShopGoodsToList().get(2).getGoodsLabelToList().size()>0){
                            itemBinding.channelLabel3.setVisibility(View.VISIBLE);
                            itemBinding.channelLabel3.setText(categoryChannelTo.getShopGoodsToList()
                                    .get(2).getGoodsLabelToList().get(0).getLableName());
                        }else {
                            itemBinding.channelLabel3.setVisibility(View.GONE);
                        }
                        //是否团购商品
                        if ("团购".equals(categoryChannelTo.getShopGoodsToList()
                                .get(2).getIsGroup())){
                            itemBinding.primePriceThree.setVisibility(View.VISIBLE);
                        }else {
                            itemBinding.primePriceThree.setVisibility(View.GONE);
                        }
                        itemBinding.sellingLayoutThree.setOnClickListener(view1 -> {
                            setJumpActivity(categoryChannelTo.getShopGoodsToList().get(2).getGoodsId());
                        });

                    } else {
                        Glide.with(appContext).load(R.drawable.channel_small_load).into(itemBinding.hotImageThree);
                        itemBinding.goodsNameThree.setText("敬请期待");
                        itemBinding.hotPriceThree.setText("0.");
                        itemBinding.hotPriceThreeRight.setText("00");
                        itemBinding.primePriceThree.setText("¥0.00");
                        itemBinding.primePriceThree.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
                // A tap on the row builds a CategoryTo from the channel name and id, so
                // MoreTypeActivity receives the same category extra type as the popup grid sends.
                view.setOnClickListener(v -> {
                    Intent intent = new Intent(appContext, MoreTypeActivity.class);
                    CategoryTo categoryTo = new CategoryTo();
                    categoryTo.setCategoryName(categoryChannelTo.getCategoryName());
                    categoryTo.setId(categoryChannelTo.getCategoryId());
                    intent.putExtra("category", categoryTo);
                    startActivity(intent);
                    goToAnimation(1);
                });
                binding.channelView.addView(view);
            });
            // Row i is posted after 200*(i+1) ms, so rows appear in list order. Five channels
            // finish at 1000 ms.
            handler.postDelayed(runnable,200*(i+1));
        }
    }

    /**
     * Opens goods detail with only the goods id; unlike promotion goods, no ActivityId or time
     * info is sent.
     */
    private void setJumpActivity(String goodsId) {
        Intent intent = new Intent(appContext, GoodsDetailActivity.class);
        intent.putExtra("GoodsSid",goodsId);
        startActivity(intent);
        goToAnimation(1);
    }

    /**
     * Returns an empty specification for a null or empty list, as GoodsDetailTo does. The strict
     * comparison keeps the first of several equal lowest prices.
     */
    private GoodsSpecificationsTo getMinSpecification(List<GoodsSpecificationsTo> goodsSpecificationsToList) {
        if (goodsSpecificationsToList == null || goodsSpecificationsToList.size() <= 0) {
            return new GoodsSpecificationsTo();
        }
        GoodsSpecificationsTo specificationsTo = goodsSpecificationsToList.get(0);
        for (int i = 0; i < goodsSpecificationsToList.size(); i++) {
            // Current prices are compared as numbers here, unlike getMinPrice, which parses
            // strings.
            if (specificationsTo.getCurrentPrice() > goodsSpecificationsToList.get(i).getCurrentPrice()) {
                specificationsTo = goodsSpecificationsToList.get(i);
            }
        }
        return specificationsTo;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The countdown keeps running while stopped; only its screen updates pause until onResume
        // clears the flag.
        onStop = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the countdown thread and drops channel rows still waiting to be added.
        destory = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the cart count is refreshed after returning from the cart or
        // detail screens.
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(), ((BaseActivity) getActivity()), binding.carNumber);
        onStop = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible tries a load, which succeeds only if the view already exists and no
        // load has run for it yet.
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData() {
        // After the first load both flags are cleared, so later visibility changes do not fetch
        // again until the view is created anew. Pull-to-refresh calls the model directly and
        // bypasses this check.
        if (isViewCreate && isUiVisible) {
            isUiVisible = false;
            isViewCreate = false;
            model.getData();
        }

    }


}
