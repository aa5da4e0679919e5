/*
 * Builds the mall home screen: a banner, a paged grid of third-party links, a timed sale with its
 * goods, and one card per category channel with up to three goods. Taps and pull-to-refresh call
 * into MallModel, and the public setters take loaded lists and inflate or bind views; several of
 * them also close the refresh header. setActivityTitle stores the sale's times in a shared
 * ActivityTimeTo and starts countTime. countTime's background thread writes the leaveTime field
 * and posts digit updates to the UI thread. The destory and onStop flags, set by lifecycle
 * callbacks, stop that thread or mute its updates. Goods and category taps open
 * GoodsDetailActivity or MoreTypeActivity with ids as extras.
 */
package com.ralrovel.mall.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.ralrovel.base.MainApp;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.mail.ActivityGoodsVoListTo;
import com.ralrovel.domain.mail.ActivityTimeTo;
import com.ralrovel.domain.mail.ActivityTo;
import com.ralrovel.domain.mail.CarGoodsInfo;
import com.ralrovel.domain.mail.CategoryChannelTo;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.domain.mail.GoodsLabelTo;
import com.ralrovel.domain.mail.GoodsSpecificationsTo;
import com.ralrovel.domain.mail.MainInfoTo;
import com.ralrovel.mall.ActivityManager;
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
import com.ralrovel.mall.main.model.MallModel;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 商城主界面
 */
public class MallActivity extends BaseActivity {

    /**
     * Root binding of activity_mall. setActivityView and setChannelLayout shadow this name with
     * per-item bindings, so inside them the root is reached as this.binding.
     */
    private ActivityMallBinding binding;
    private MallModel model;
    /**
     * The countdown thread currently running; countTime interrupts the previous one before
     * replacing it.
     */
    private Thread threadTime;
    /**
     * Set in onDestroy and read by the countdown thread, so counting stops once the screen is
     * gone.
     */
    private boolean destory;
    /**
     * True between onStop and onResume; while it is set, the countdown keeps subtracting but posts
     * no digit updates.
     */
    private boolean onStop;
    /**
     * Remaining countdown value, written by the countdown thread. The posted UI runnables read it
     * when they run, not when they were posted.
     */
    private long leaveTime;
    /**
     * Filled by setActivityTitle and sent to GoodsDetailActivity on each sale goods tap, so the
     * detail screen gets whatever times were stored last.
     */
    private ActivityTimeTo activityTimeInfo = new ActivityTimeTo();
    /**
     * Running minimum for getMinPrice; it is a field because the anonymous Action1 must reassign
     * it.
     */
    private ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean specificationTo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before the model and listeners are set up, since setView reaches
        // every view through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall);
        model = new MallModel(this);
        setView();
        // Registered here and removed in onDestroy, so the list holds only mall screens that are
        // not yet destroyed.
        ActivityManager.mallActivityList.add(this);
    }

    private void setView() {
        // The category button only calls the model; the popup itself is built in showType from a
        // CategoryTo list.
        binding.shopType.setOnClickListener(v -> {
            model.getType();
        });
        // Tapping the sale banner opens the campaign list, then runs the shared transition
        // animation.
        binding.adLayout.setOnClickListener(v -> {
            startActivity(new Intent(appContext,CampaignListActivity.class));
            goToAnimation(1);
        });
        //进入购物车
        binding.shoppingCar.setOnClickListener(v -> {
            startActivity(new Intent(appContext, MallCarActivity.class));
            goToAnimation(1);
        });
        // The cart badge count is loaded once here and again on every onResume, so returning from
        // the cart shows the new number.
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(),this,binding.carNumber);
        ClassicsHeader header = new ClassicsHeader(appContext);
        // Pull-to-refresh header with a dark accent on a white background.
        header.setAccentColor(Color.parseColor("#464646"));
        header.setPrimaryColor(Color.parseColor("#ffffff"));
        binding.refreshLayout.setRefreshHeader(header);
        // Pull-to-refresh reloads through the model. The spinner is closed later by whichever
        // setter calls finishRefresh.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            model.getData();
        });
        binding.back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flag read by the countdown thread so it skips UI posts while the screen is not visible.
        onStop = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取购物车数量
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(),this,binding.carNumber);
        // Cleared after the cart count request, so the countdown digits resume updating from the
        // current leaveTime.
        onStop = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the screen and raises destory, which ends the countdown loops at their next
        // 100 ms check.
        ActivityManager.mallActivityList.remove(this);
        destory = true;
    }

    /**
     * 展示Banner
     */
    public void setBanner(List<MainInfoTo> info){
        // Null or empty input leaves the banner hidden and does not end the refresh.
        if (info == null || info.size() == 0) return;
        binding.bannerLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh();
        BannerUtil.setBanner(binding.autoRow,info,0);
        //跳转到搜索页
        binding.searchGoods.setOnClickListener(v -> {
            startActivity(new Intent(appContext, SearchActivity.class));
            goToAnimation(1);
        });
        //开始轮播
        if(info.size()>1){
            // A single image is not turned; two or more rotate every 5000 ms.
            binding.autoRow.startTurning(5000);
        }
    }

    public void showType(List<CategoryTo> toList) {
        // The popup content is inflated without a parent, then filled with one grid cell per
        // category.
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mChannelView = mLayoutInflater.inflate(R.layout.dialog_shop_type, null);
        GridLayout channelGroup = mChannelView.findViewById(R.id.channel_group);
        for (CategoryTo to : toList) {
            View channelItem = LinearLayout.inflate(appContext, R.layout.shop_type_pup_item,null);
            TextView channelName = channelItem.findViewById(R.id.channel_name);
            channelName.setText(to.getCategoryName());
            channelItem.setOnClickListener(v -> showMessage(to.getCategoryName()));
            //全屏并设置GridLayout各个item的间距，实现九宫格效果
            double screenWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            // Cell size and margins are fractions of the screen width. On a 1080 px screen a cell
            // is 217 by 44 px, with an 86 px left margin and a 52 px bottom margin.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = (int) (screenWidth * 0.2013);
            params.height = (int) (screenWidth * 0.0416);
            params.setMargins((int) (screenWidth * 0.0805), 0, 0, (int) (screenWidth * 0.0486));
            channelItem.setLayoutParams(params);
            // Opens MoreTypeActivity with the tapped CategoryTo as the "category" extra, the same
            // key setChannelLayout fills.
            channelItem.setOnClickListener(v -> {
                Intent intent = new Intent(appContext,MoreTypeActivity.class);
                intent.putExtra("category",to);
                startActivity(intent);
                goToAnimation(1);
            });
            //把channelItem添加到当前的布局中
            channelGroup.addView(channelItem);
        }
        // Focus on both the content and the popup lets the popup take key events such as back.
        mChannelView.setFocusable(true);
        mChannelView.setFocusableInTouchMode(true);
        PopupWindow mChannelPop = new PopupWindow(mChannelView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set because PopupWindow relies on it to dismiss on outside
        // touches and the back key on older platform versions.
        mChannelPop.setBackgroundDrawable(new BitmapDrawable());
        //设置为可获得焦点
        mChannelPop.setFocusable(true);
        mChannelView.findViewById(R.id.pup_layout).setOnClickListener(v -> mChannelPop.dismiss());
        //设置点击窗口外边窗口消失
        mChannelPop.setOutsideTouchable(true);
        // Shown below the title bar and shifted up by 96 units of a 720-wide design, which is 144
        // px on a 1080 px screen.
        mChannelPop.showAsDropDown(binding.layoutTitle, 0, -96 * getScreenWidth() / 720);
    }

    /**
     * 第三方链接每页最多显示8个，超过8个左右滑动显示其他的
     */
    public void thirdPartLayout(List<MainInfoTo> info){
        // Null or empty input keeps this section hidden and leaves the refresh running.
        if (info == null || info.size() == 0) return;
        binding.thirdPartLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh();
        // More than four links get the taller minimum height: 370 versus 175 design units, which
        // is 555 or 262 px on a 1080 px screen.
        if (info.size() > 4){
            binding.thirdPart.setMinimumHeight(370 * getScreenWidth() / 720);
        }else{
            binding.thirdPart.setMinimumHeight(175 * getScreenWidth() / 720);
        }
        // With at most eight links there is a single page, so looping is turned off. Page
        // indicators are added only when there are two or more pages.
        if (info.size() <=8){
            binding.thirdPart.setCanLoop(false);
        }else{
            //加载指示
            binding.thirdPart.setPageIndicator(new int[]{R.drawable.shop_third_part_page_indicator_focused,
                    R.drawable.shop_third_part_ic_page_indicator});
        }
        //每页设置8个
        int index = info.size() / 8   + (info.size() % 8 > 0 ? 1 : 0);
        // index, from the line above, is the page count rounded up. For example, 19 links give
        // 19/8 = 2 plus 1 for the remainder, so three pages of 8, 8 and 3 links.
        List<List<MainInfoTo>> otherInfoTo = new ArrayList();
        for (int i=0;i<index;i++){
            List<MainInfoTo> infoToList = new ArrayList();
            for (int j=0;j<8;j++){
                // Stops the last page short when the links run out.
                if ((i * 8 + j) >= info.size()) break;
                infoToList.add(info.get((i * 8 + j)));
            }
            otherInfoTo.add(infoToList);
        }
        //加载图片
        binding.thirdPart.setPages(new CBViewHolderCreator<ThirdPartHolderView>() {
            @Override
            public ThirdPartHolderView createHolder() {
                return new ThirdPartHolderView();
            }
        },otherInfoTo);
    }

    /**
     * 商城活动的商品展示
     * @param infoList 商城活动下的商品列表
     * @param activityId 活动id
     */
    public void setActivityView(List<ActivityGoodsVoListTo> infoList, String activityId){
        // Cleared before the empty check, so a reload never stacks items and an empty result
        // removes the old ones.
        binding.activityList.removeAllViews();
        if (infoList == null || infoList.size() == 0) return;
        binding.activityList.setVisibility(View.VISIBLE);
        //最多显示8个商品
        for (int i=0;i<infoList.size() && i<8;i++){
            // At most eight goods are shown. Each item image is the goods' first picture, and
            // getMinPrice picks the spec whose prices fill both price fields.
            ActivityGoodsVoListTo info = infoList.get(i);
            //设置每个要显示的商品的布局
            View view = View.inflate(appContext,R.layout.list_activity_shop,null);
            ListActivityShopBinding binding = DataBindingUtil.bind(view);
            //设置商品的图片地址
            disPlayImage(binding.goodsImage,infoList.get(i).getGoodsPicToList().
                    get(0).getPicUrl());
            //设置商品的名称
            binding.goodsName.setText(info.getGoodsName());
            //设置商品市值
            binding.marketPrice.setText(info.getOriginalPriceName()+" ¥ "+
                    getMinPrice(info.getGoodsSpecificationsToList()).getOriginalPrice());
            //设置商品的活动价
            binding.goodsPrice.setText(""+getMinPrice(info.getGoodsSpecificationsToList()).getCurrentPrice());
            //设置商品活动价名称
            binding.currentPriceName.setText(info.getCurrentPriceName()+" ¥");
            //设置商品描述
            binding.goodsDescription.setText(info.getGoodsDescribe());
            //商品标签展示
            if (info.getGoodsLabelToList() != null && info.getGoodsLabelToList().size()>0){
                binding.flowLayoutLabel.setVisibility(View.VISIBLE);
                setLabel(binding.flowLayoutLabel,info.getGoodsLabelToList());
            }else{
                // INVISIBLE rather than GONE keeps the label row's space in the item.
                binding.flowLayoutLabel.setVisibility(View.INVISIBLE);
            }
            // The index is stored as the tag and read back on tap to find the goods id in
            // infoList.
            view.setTag(i);
            this.binding.activityList.addView(view);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(appContext, GoodsDetailActivity.class);
                intent.putExtra("GoodsSid",infoList.get((Integer) view.getTag()).getGoodsId());
                intent.putExtra("ActivityId",activityId);
                // Along with the goods and sale ids, the detail screen gets the sale times that
                // setActivityTitle stored.
                intent.putExtra("ActivityTimeInfo",activityTimeInfo);
                startActivity(intent);
                goToAnimation(1);
            });
        }
    }

    /**
     * 商城活动标题
     */
    public void setActivityTitle(ActivityTo info){
        // Ends the refresh, then copies the sale's times and id into activityTimeInfo before
        // deciding whether to show the sale.
        binding.refreshLayout.finishRefresh();
        binding.adLayout.setVisibility(View.VISIBLE);
        activityTimeInfo.setActivityEndTime(info.getActivityEndTime());
        activityTimeInfo.setActivityStartTime(info.getActivityStartTime());
        activityTimeInfo.setWarmupStartTime(info.getWarmupStartTime());
        activityTimeInfo.setActivityId(info.getActivityId());
        //Banner图
        disPlayImage(binding.ivAd,info.getActivityUrl());
        //活动标题
        binding.titleName.setText(info.getActivityName());
        // Every time string is parsed with the same pattern. The banner stays only while now lies
        // between warmup start and activity end, both ends included.
        if (DateUtil.cureentMillis() >=DateUtil.DateMillis(info.getWarmupStartTime(),"yyyy-MM-dd HH:mm:ss")
                && DateUtil.cureentMillis() <=DateUtil.DateMillis(info.getActivityEndTime(),"yyyy-MM-dd HH:mm:ss")){
            binding.adLayout.setVisibility(View.VISIBLE);
            //在预热期，以活动开始为倒计时，如果已经活动开始了，则以活动结束为倒计时
            if (DateUtil.cureentMillis() > DateUtil.DateMillis(info.getWarmupStartTime(),"yyyy-MM-dd HH:mm:ss")
                    && DateUtil.cureentMillis() < DateUtil.DateMillis(info.getActivityStartTime(),"yyyy-MM-dd HH:mm:ss")){
                // Warmup phase: counts down to the start, then countTime reloads the counter for
                // the end.
                countTime(DateUtil.DateMillis(info.getActivityStartTime(),"yyyy-MM-dd HH:mm:ss"),
                        DateUtil.DateMillis(info.getActivityEndTime(),"yyyy-MM-dd HH:mm:ss"));
            }else if (DateUtil.cureentMillis() > DateUtil.DateMillis(info.getActivityStartTime(),"yyyy-MM-dd HH:mm:ss")
                    && DateUtil.cureentMillis() < DateUtil.DateMillis(info.getActivityEndTime(),"yyyy-MM-dd HH:mm:ss")){
                // Running phase: a single countdown to the end, where 0 means no second phase. At
                // the exact warmup or start instant neither branch runs, so no countdown starts.
                countTime(DateUtil.DateMillis(info.getActivityEndTime(),"yyyy-MM-dd HH:mm:ss"),0);
            }
        }else{
            // Outside the window, both the banner and the goods list are hidden.
            binding.adLayout.setVisibility(View.GONE);
            binding.activityList.setVisibility(View.GONE);
        }
    }

    /**
     * 倒计时
     * @param finishTime 第一阶段完成
     * @param endTime 第二阶段完成，如果是第二阶段就传0
     */
    public void countTime(long finishTime,long endTime){
        // SystemClock.sleep does not throw on interrupt but keeps the flag set, so the old thread
        // exits at its next loop check.
        if (threadTime != null){
            threadTime.interrupt();
        }
        // Milliseconds left until the end of the current phase, measured against the clock now.
        leaveTime = finishTime - DateUtil.cureentMillis();
        leaveTime = leaveTime * 1000;
        // Every call interrupts the previous thread and starts another; they share the same
        // leaveTime field. The count is driven only by the sleeps, not by reading the clock
        // again, and it starts after a 2 s pause.
        threadTime = new Thread(() -> {
            SystemClock.sleep(2000);
            // Ends when the phase runs out, destory is set or a later call interrupts it. While
            // onStop is true it keeps counting but posts no UI updates.
            while (leaveTime > 0 && !destory && !Thread.currentThread().isInterrupted()){
                //等待0.1秒钟
                SystemClock.sleep(100);
                //0.1秒倒计时
                leaveTime = leaveTime - 100;
                //界面可见时更新ui
                if (!onStop){
                    runOnUiThread(() -> {
                        // Digits are computed from leaveTime as it reads when the runnable runs.
                        // For 3,725,400 they show hour 1, minute 62-60=2, second 3725-3720=5 and
                        // tenth 37254%10=4.
                        binding.hour.setText(""+leaveTime/1000/3600);
                        binding.minute.setText(""+((leaveTime / 1000) / 60 - (leaveTime / 1000) / 3600 * 60));
                        binding.second.setText(""+(leaveTime / 1000 - (leaveTime / 1000) / 60 * 60));
                        binding.millSecond.setText(""+((leaveTime / 100) % 10));
                    });
                }

                // Phase one is over. With an endTime, the same counter is reloaded for the second
                // phase; once the last phase runs out, the activity banner and goods list are
                // hidden. After the inner loop leaveTime is no longer above zero, so the outer loop
                // ends too.
                if (leaveTime <= 0){
                    if (endTime != 0){
                        // The second phase is measured against the clock at the moment the first
                        // phase ends.
                        leaveTime = endTime - DateUtil.cureentMillis();
                        leaveTime = leaveTime * 1000;
                        while (leaveTime > 0 && !destory && !Thread.currentThread().isInterrupted()){
                            //等待0.1秒钟
                            SystemClock.sleep(100);
                            //0.1秒倒计时
                            leaveTime = leaveTime - 100;
                            //界面可见时更新ui
                            if (!onStop){
                                runOnUiThread(() -> {
                                    binding.hour.setText(""+leaveTime/1000/3600);
                                    binding.minute.setText(""+((leaveTime / 1000) / 60 - (leaveTime / 1000) / 3600 * 60));
                                    binding.second.setText(""+(leaveTime / 1000 - (leaveTime / 1000) / 60 * 60));
                                    binding.millSecond.setText(""+((leaveTime / 100) % 10));
                                });
                            }
                        }
                        // Hides the sale only when time ran out, not when the loop was stopped by
                        // destroy or an interrupt.
                        if (leaveTime <= 0 && !destory && !Thread.currentThread().isInterrupted()){
                            runOnUiThread(() -> {
                                binding.adLayout.setVisibility(View.GONE);
                                binding.activityList.setVisibility(View.GONE);
                            });
                        }
                    }else{
                        // Single-phase countdown finished, so the sale is hidden at once.
                        runOnUiThread(() -> {
                            binding.adLayout.setVisibility(View.GONE);
                            binding.activityList.setVisibility(View.GONE);
                        });
                    }
                }
            }
        });
        // countTime is the only place a countdown thread is created and started.
        threadTime.start();
    }

    /**
     * 添加标签
     */
    public void setLabel(TagFlowLayout mFlowLayout, List<ActivityGoodsVoListTo.ActivityGoodsLableVOBean> list) {
        // Label names are copied, in list order, into the array TagAdapter takes.
        String[] labels = new String[list.size()];
        for (int i=0;i<list.size();i++){
            labels[i] = list.get(i).getLableName();
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(labels){
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with the flow layout as parent but not attached, so it gets the
                // parent's layout params while TagFlowLayout adds it itself.
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(appContext).inflate(R.layout.activity_goods_label,
                        mFlowLayout,false);
                TextView textView = relativeLayout.findViewById(R.id.text);
                textView.setText(s);
                return relativeLayout;
            }
        });
    }

    public ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean getMinPrice(List<ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean> list) {
        // A null list returns null; otherwise the first spec seeds the minimum.
        if(list != null){
            specificationTo = list.get(0);
            // Observable.from without a scheduler emits on the calling thread, so the scan is
            // finished before the return.
            Observable.from(list).subscribe(new Action1<ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean>() {
                @Override
                public void call(ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean activityGoodsSpecificationVOBean) {
                    //比较大小
                    if (Double.parseDouble(activityGoodsSpecificationVOBean.getCurrentPrice()) < Double.parseDouble(specificationTo.getCurrentPrice())){
                        specificationTo = activityGoodsSpecificationVOBean;
                    }
                }
            });
            // The returned spec is the shared field, which the next call replaces.
            return specificationTo;
        }
        return null;
    }

    /**
     * 设置频道的布局
     */
    public void setChannelLayout(List<CategoryChannelTo> list){
        // Ends the refresh and clears the previous channel cards, so a reload replaces them.
        binding.refreshLayout.finishRefresh();
        binding.channelView.removeAllViews();
        for (int i=0;i<list.size();i++){
            // One card per channel; the local binding below names the card, hence this.binding for
            // the container.
            View view = View.inflate(appContext,R.layout.sort_list_item,null);
            CategoryChannelTo channelTo = list.get(i);
            SortListItemBinding binding = DataBindingUtil.bind(view);
            binding.channelName.setText(channelTo.getCategoryName());
            // The image URL gets a thumbnail query that asks for a 500-wide webp at quality 50
            // with metadata stripped.
            disPlayImage(binding.channelImage,channelTo.getHomePagePic() + "?imageMogr2/thumbnail/500x/strip/quality/50/format/webp");
            //是否展示频道下的商品
            if (channelTo.getShopGoodsToList() == null || channelTo.getShopGoodsToList().size() < 3){
                // The goods row shows only with three or more goods, though the slots below are
                // filled whenever at least one goods exists.
                binding.goodsListLayout.setVisibility(View.GONE);
            }else{
                binding.goodsListLayout.setVisibility(View.VISIBLE);
            }
            //设置频道下的商品
            if (channelTo.getShopGoodsToList() != null && channelTo.getShopGoodsToList().size() > 0) {
                binding.hotImage.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.goodsName.setText(channelTo.getShopGoodsToList().get(0).getGoodsName());
                Glide.with(appContext).load(MainApp.getImagePath(channelTo.getShopGoodsToList().get(0).
                        getPicUrl()) + "?imageMogr2/thumbnail/500x/strip/quality/50/format/webp").error(R.drawable.channel_big_load).into(binding.hotImage);
                binding.primePrice.setText("¥" + getMinSpecification(channelTo.getShopGoodsToList().get(0).
                        getGoodsSpecificationsToList()).getOriginalPrice());
                // setPaintFlags replaces all paint flags with strike-through, so the original
                // price shows crossed out.
                binding.primePrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.hotPrice.setText(""+(int)getMinSpecification(channelTo.getShopGoodsToList().get(0).
                        getGoodsSpecificationsToList()).getCurrentPrice());
                binding.sellingLayout.setOnClickListener(v -> {
                    Toast.makeText(appContext, ""+channelTo.getShopGoodsToList().get(0).
                            getGoodsId(), Toast.LENGTH_LONG).show();
                });
                // The price is split in two: hotPrice gets the integer part from an int cast, and
                // the fraction comes from the padded string. For 12.5 the text "12.5" is padded to
                // "12.50", so the views show 12 and .50.
                String originalPriceStr = padPrice(""+getMinSpecification(channelTo.getShopGoodsToList().get(0).
                        getGoodsSpecificationsToList()).getCurrentPrice());
                // Default fraction, used when the text has no dot.
                String price = ".00";
                if (originalPriceStr.contains(".")){
                    price = originalPriceStr.substring(originalPriceStr.indexOf("."),originalPriceStr.length());
                }
                //设置标签
                if (channelTo.getShopGoodsToList().get(0).getGoodsLabelToList() != null && channelTo.getShopGoodsToList().get(0).
                        getGoodsLabelToList().size() > 0){
                    binding.channelLabel1.setVisibility(View.VISIBLE);
                    // Only the first label of the goods is shown.
                    binding.channelLabel1.setText(channelTo.getShopGoodsToList().get(0).getGoodsLabelToList().get(0).getLableName());
                }else{
                    binding.channelLabel1.setVisibility(View.GONE);
                }
                // Any isGroup value other than 团购, null included, hides the original price.
                if ("团购".equals(channelTo.getShopGoodsToList().get(0).getIsGroup())){
                    //团购商品显示原价
                    binding.primePrice.setVisibility(View.VISIBLE);
                }else{
                    binding.primePrice.setVisibility(View.GONE);
                }
                binding.hotPriceOneRight.setText(price.substring(price.indexOf(".")));
                // Tapping the first slot opens its goods detail with only the goods id.
                binding.sellingLayout.setOnClickListener(v -> {
                    setJumpActivity(channelTo.getShopGoodsToList().get(0).getGoodsId());
                });
                // The second slot follows the same steps as the first, using index 1.
                if (channelTo.getShopGoodsToList().size() > 1){
                    binding.goodsNameTwo.setText(channelTo.getShopGoodsToList().get(1).getGoodsName());
                    binding.hotImageTwo.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    Glide.with(appContext).load(MainApp.getImagePath(channelTo.getShopGoodsToList().get(1).
                            getPicUrl())+"?imageMogr2/thumbnail/500x/strip/quality/50/format/webp").error(R.drawable.channel_big_load).into(binding.hotImageTwo);
                    binding.primePriceTwo.setText("¥ "+getMinSpecification(channelTo.getShopGoodsToList().get(1).
                            getGoodsSpecificationsToList()).getOriginalPrice());
                    String originalPriceStr1 = padPrice(""+getMinSpecification(channelTo.getShopGoodsToList().get(1).
                            getGoodsSpecificationsToList()).getCurrentPrice());
                    String price1 = ".00";
                    if (originalPriceStr1.contains(".")){
                        price1 = originalPriceStr1.substring(originalPriceStr1.indexOf("."),originalPriceStr1.length());
                    }
                    binding.hotPriceTwoRight.setText(price1.substring(price1.indexOf(".")));
                    binding.primePriceTwo.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.hotPriceTwo.setText(""+(int)getMinSpecification(channelTo.getShopGoodsToList().get(1).
                            getGoodsSpecificationsToList()).getCurrentPrice());
                    binding.sellingLayoutTwo.setOnClickListener(v -> {
                        Toast.makeText(appContext, ""+channelTo.getShopGoodsToList().get(1)
                                .getGoodsId(), Toast.LENGTH_LONG).show();
                    });
                    //设置标签
                    if (channelTo.getShopGoodsToList().get(1).getGoodsLabelToList() != null &&
                            channelTo.getShopGoodsToList().get(1).getGoodsLabelToList().size() > 0){
                        binding.channelLabel2.setVisibility(View.VISIBLE);
                        binding.channelLabel2.setText(channelTo.getShopGoodsToList().get(1).getGoodsLabelToList().get(0).getLableName());
                    }else{
                        binding.channelLabel2.setVisibility(View.GONE);
                    }
                    if ("团购".equals(channelTo.getShopGoodsToList().get(1).getIsGroup())){
                        //团购商品显示原价
                        binding.primePriceTwo.setVisibility(View.VISIBLE);
                    }else{
                        binding.primePriceTwo.setVisibility(View.GONE);
                    }
                    binding.sellingLayoutTwo.setOnClickListener(v -> {
                        setJumpActivity(channelTo.getShopGoodsToList().get(1).getGoodsId());
                    });
                }else{
                    // Without a second goods, the slot shows a placeholder with a zero price.
                    Glide.with(appContext).load(R.drawable.channel_small_load).into(binding.hotImageTwo);
                    binding.goodsNameTwo.setText("敬请期待");
                    binding.hotPriceTwo.setText("0.");
                    binding.hotPriceTwoRight.setText("00");
                    binding.primePriceTwo.setText("¥0.00");
                    binding.primePriceTwo.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // The third slot follows the same steps, using index 2.
                if (channelTo.getShopGoodsToList().size() > 2){
                    binding.hotImageThree.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    binding.goodsNameThree.setText(channelTo.getShopGoodsToList().get(2).getGoodsName());
                    Glide.with(appContext).load(MainApp.getImagePath(channelTo.getShopGoodsToList().get(2).
                            getPicUrl())+ "?imageMogr2/thumbnail/500x/strip/quality/50/format/webp").error(R.drawable.channel_big_load).into(binding.hotImageThree);
                    binding.primePriceThree.setText("¥ "+getMinSpecification(channelTo.getShopGoodsToList().get(2).
                            getGoodsSpecificationsToList()).getOriginalPrice());
                    String originalPriceStr2 = padPrice(""+getMinSpecification(channelTo.getShopGoodsToList().get(2).
                            getGoodsSpecificationsToList()).getCurrentPrice());
                    String price2 = ".00";
                    if (originalPriceStr2.contains(".")){
                        price2 = originalPriceStr2.substring(originalPriceStr2.indexOf("."),originalPriceStr2.length());
                    }
                    binding.hotPriceThreeRight.setText(price2.substring(price2.indexOf(".")));
                    binding.primePriceThree.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.hotPriceThree.setText(""+(int)getMinSpecification(channelTo.getShopGoodsToList().get(2).
                            getGoodsSpecificationsToList()).getCurrentPrice());
                    //设置标签
                    if (channelTo.getShopGoodsToList().get(2).getGoodsLabelToList() != null &&
                            channelTo.getShopGoodsToList().get(2).getGoodsLabelToList().size() > 0){
                        binding.channelLabel3.setVisibility(View.VISIBLE);
                        binding.channelLabel3.setText(channelTo.getShopGoodsToList().get(2).getGoodsLabelToList().get(0).getLableName());
                    }else{
                        binding.channelLabel3.setVisibility(View.GONE);
                    }
                    if ("团购".equals(channelTo.getShopGoodsToList().get(2).getIsGroup())){
                        //团购商品显示原价
                        binding.primePriceThree.setVisibility(View.VISIBLE);
                    }else{
                        binding.primePriceThree.setVisibility(View.GONE);
                    }
                    binding.sellingLayoutThree.setOnClickListener(v -> {
                        setJumpActivity(channelTo.getShopGoodsToList().get(2).getGoodsId());
                    });
                }else{
                    // Placeholder for a missing third goods.
                    Glide.with(appContext).load(R.drawable.channel_small_load).into(binding.hotImageThree);
                    binding.goodsNameThree.setText("敬请期待");
                    binding.hotPriceThree.setText("0.");
                    binding.hotPriceThreeRight.setText("00");
                    binding.primePriceThree.setText("¥0.00");
                    binding.primePriceThree.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            // Tapping the card builds a CategoryTo with only the name and id, matching the
            // "category" extra that showType sends.
            view.setOnClickListener(v -> {
                Intent intent = new Intent(appContext,MoreTypeActivity.class);
                CategoryTo categoryTo = new CategoryTo();
                categoryTo.setCategoryName(channelTo.getCategoryName());
                categoryTo.setId(channelTo.getCategoryId());
                intent.putExtra("category",categoryTo);
                startActivity(intent);
                goToAnimation(1);
            });
            this.binding.channelView.addView(view);
        }
    }

    private void setJumpActivity(String goodsSid){
        // Opens the detail screen with only the goods id; unlike the sale list, it sends no
        // ActivityId or times.
        Intent intent = new Intent(appContext,GoodsDetailActivity.class);
        intent.putExtra("GoodsSid",goodsSid);
        startActivity(intent);
        goToAnimation(1);
    }

    /**
     * Lowest currentPrice compared as a number; ties keep the first. A null or empty list returns
     * an empty specification, as GoodsDetailTo does.
     */
    private GoodsSpecificationsTo getMinSpecification(List <GoodsSpecificationsTo> list){
        if (list != null && list.size()>0){
            GoodsSpecificationsTo to = list.get(0);
            for (int i=0;i<list.size();i++){
                // Here getCurrentPrice is numeric. The loop starts at index 0, so the seed is
                // first compared with itself.
                if (to.getCurrentPrice() > list.get(i).getCurrentPrice()){
                    to = list.get(i);
                }
            }
            return to;
        }
        return new GoodsSpecificationsTo();
    }

    private String padPrice(String priceStr){
        // Appends a zero when a single digit follows the dot: "9.9" becomes "9.90", while "9.99"
        // stays as it is.
        return priceStr.indexOf(".") == priceStr.length() - 2 ? priceStr + "0" : priceStr;
    }

}
