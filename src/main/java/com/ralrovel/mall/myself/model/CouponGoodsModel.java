/*
 * Lists, page by page, the goods a coupon applies to, for CouponGoodsActivity. The constructor
 * fetches page 1 at once. Each request reads the activity's price-order flag and selected sort
 * tab, the coupon id from the launching intent, and the user's apartment id. A reply for page 1
 * replaces the list, later pages append to it, and a tapped item opens its goods detail.
 */
package com.ralrovel.mall.myself.model;

import android.content.Intent;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.domain.mail.CouponGoodsParam;
import com.ralrovel.domain.mail.ShopListDetailTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.myself.CouponGoodsActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponGoodsModel extends BaseModel {

    private CouponGoodsActivity couponActivity;
    private List<ShopListDetailTo> detailList=new ArrayList<>();
    private CategoryTo category;

    public CouponGoodsModel(BaseActivity activity) {
        super();
        super.initContext(activity);
        // The cast requires the activity passed in to be a CouponGoodsActivity. The first request
        // reads highPrice and currentSelect during construction, so both must be set before the
        // model is built.
        couponActivity= (CouponGoodsActivity) activity;

        category= (CategoryTo) activity.getIntent().getSerializableExtra("category");

        initData(1);
    }

    public void initData(int index) {
        recyclePageIndex = index;
        MallApi api= ApiClient.create(MallApi.class);
        CouponGoodsParam param=new CouponGoodsParam();
        param.setPageNumber(index);
        param.setPageSize(20);
        param.setApartmentId(userInfoTo.getApartmentId());
        if (couponActivity.highPrice){
            param.setSortOrder("desc");
        }else {
            param.setSortOrder("asc");
        }
        param.setCouponId(activity.getIntent().getStringExtra("CouponId"));
//        排序类型
        param.setSortType(couponActivity.currentSelect==0?3:couponActivity.currentSelect==1?2:1);

        api.getCouponGoods(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        // A non-zero success code leaves the current list untouched.
                        if (to.getSuccess()== 0){
                            if (1==index) {
                                detailList.clear();
                            }
                            detailList.addAll(to.getData());
                            setRecycleList(detailList);
                        }
                    }
                });
    }

    @Override
    public void recycleItemClick(View v, int position) {
        super.recycleItemClick(v, position);
        Intent intent = new Intent(appContext, GoodsDetailActivity.class);
        // The position indexes detailList, which is the same list last handed to setRecycleList.
        intent.putExtra("GoodsSid",detailList.get(position).getGoodsId());
        intent.putExtra("ActivityGoods",false);
        appContext.startActivity(intent);
        goToAnimation(1);
    }

}
