/*
 * Loads campaign lists and feeds the goods of the first campaign to the recycler list. The
 * constructor picks one of two endpoints based on the launching Intent's "CouponId" extra. Both
 * paths store the whole list in campaignListFiled before passing the first campaign's goods to
 * setRecycleList. A tapped row is then resolved against that same stored list to open a goods
 * detail screen. Network calls run on a new thread, and onNext runs on the Android main thread.
 */
package com.ralrovel.mall.main.model;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.ActivityTo;
import com.ralrovel.domain.mail.CouponIdParam;
import com.ralrovel.mall.detail.GoodsDetailActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CampaignModel extends BaseModel {

    //活动列表
    public ObservableField<List<ActivityTo>> campaignListFiled = new ObservableField<>();

    /**
     * The load starts as soon as the model is built, right after initContext, so no separate call
     * is needed.
     */
    public CampaignModel(BaseActivity activity) {
        initContext(activity);
        // TextUtils.isEmpty is true for both a missing extra and an empty string, so either case
        // loads the general activity list instead of the coupon-specific one.
        if (TextUtils.isEmpty(activity.getIntent().getStringExtra("CouponId"))) {
            getActivityData();
        } else {
            getCouponActivityData();
        }
    }

    // 获取活动
    private void getActivityData() {
        ApiClient.create(MallApi.class).getActivityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ActivityTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<ActivityTo>> listMessageTo) {
                        // A success code other than 0 is ignored, leaving campaignListFiled and
                        // the recycler list as they were.
                        if (listMessageTo.getSuccess() == 0) {
                            // The null and size checks guard the get(0) below; an empty result
                            // leaves the previous list in place.
                            if (listMessageTo.getData() != null && listMessageTo.getData().size() > 0) {
                                campaignListFiled.set(listMessageTo.getData());
                                setRecycleList(listMessageTo.getData().get(0).getActivityGoodsToList());
                            }
                        }
                    }
                });
    }

    //获取指定活动
    private void getCouponActivityData() {
        MallApi mallApi = ApiClient.create(MallApi.class);
        CouponIdParam couponIdParam = new CouponIdParam();
        couponIdParam.setCouponId(activity.getIntent().getStringExtra("CouponId"));
        // Only the coupon path calls showLoadingDialog before subscribing; the general path does
        // not.
        showLoadingDialog();
        mallApi.getCouponActivityList(couponIdParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ActivityTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<ActivityTo>> listMessageTo) {
                        if (listMessageTo.getSuccess() == 0) {
                            if (listMessageTo.getData() != null && listMessageTo.getData().size() > 0) {
                                campaignListFiled.set(listMessageTo.getData());
                                setRecycleList(listMessageTo.getData().get(0).getActivityGoodsToList());
                            }
                        }
                    }
                });
    }

    /**
     * recycleListView列表Item点击事件
     *
     * @param view
     * @param pos
     */
    @Override
    public void recycleItemClick(View view, int pos) {
        super.recycleItemClick(view, pos);
        Intent intent = new Intent(appContext, GoodsDetailActivity.class);
        // pos indexes the goods of campaign 0, the same list handed to setRecycleList, so row
        // positions line up. This relies on campaignListFiled having been set by a successful,
        // non-empty response.
        intent.putExtra("GoodsSid", campaignListFiled.get().get(0).getActivityGoodsToList().get(pos).getGoodsId());
        // The detail screen receives the goods id together with ActivityGoods=true.
        intent.putExtra("ActivityGoods", true);
        appContext.startActivity(intent);
        goToAnimation(1);
    }
}
