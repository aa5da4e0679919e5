/*
 * Fetches the user's coupons for one status and handles taps on them. getMyCoupon stores the
 * status, so refresh and load-more repeat the same query with whatever page index the base class
 * holds. A reply for page 1 replaces the list and later pages append to it. Only coupons of status
 * 0 react to taps, opening either the coupon's goods list or a campaign list.
 */
package com.ralrovel.mall.myself.model;

import android.content.Intent;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.CouponTo;
import com.ralrovel.domain.mail.MyCouponParam;
import com.ralrovel.mall.main.CampaignListActivity;
import com.ralrovel.mall.myself.CouponGoodsActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCouponModel extends BaseModel {

    /**
     * Holds the last status requested, which refresh, load-more and the click handler reuse.
     */
    private int statue;
    private List<CouponTo> couponList=new ArrayList<>();

    public MyCouponModel(BaseFragment fragment) {
        super();
        super.initContext(fragment);
    }

    public void getMyCoupon(int statue){
        this.statue=statue;
        MyCouponParam param=new MyCouponParam();
        param.setUserId(userInfoTo.getUserId());
        param.setPageNumber(recyclePageIndex);
        param.setStatus(statue);

        ApiClient.create(MallApi.class).getMyCoupon(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<CouponTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<CouponTo>> to) {
                        if (to.getSuccess()==0){
                            if (recyclePageIndex==1) couponList.clear();
                            couponList.addAll(to.getData());
                            setRecycleList(couponList);
                        }
                    }
                });
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        // The base refresh runs first, so any page change it makes is in place before the new
        // request reads recyclePageIndex.
        getMyCoupon(statue);
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getMyCoupon(statue);
    }

    @Override
    public void recycleItemClick(View v, int position) {
        if (statue==0){

            CouponTo couponTo=couponList.get(position);
            // A coupon whose isStart is 0 shows a message instead of navigating.
            if (couponTo.getIsStart()==0){
                showMessage("优惠券使用时间未开始");
                return;
            }
            final Intent intent;
            // Goods type 0 opens CouponGoodsActivity, whose model reads CouponId from this intent.
            // Any other type opens CampaignListActivity with the same extra.
            if (couponTo.getGoodsType()==0){
                intent=new Intent(appContext, CouponGoodsActivity.class);
                intent.putExtra("CouponId",couponList.get(position).getCouponId());
            }else {
                if (couponTo.getIsStart()==0){
                    showMessage("该卡券适用的活动还没开始");
                    return;
                }
                intent=new Intent(appContext,CampaignListActivity.class);
                intent.putExtra("CouponId",couponList.get(position).getCouponId());
            }
            appContext.startActivity(intent);
            goToAnimation(1);
        }
    }
}
