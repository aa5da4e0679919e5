/*
 * Lists a merchant's goods, identified by the intent extra "ShopSid", in pages of 20 using one of
 * three server orderings: by sales, by price direction, or new goods. Each loader records its page
 * in recyclePageIndex, clears detailList on page 1, appends the reply, and passes the list with
 * page size 20 to setRecycleList. Load-more and refresh call a loader again according to
 * shopActivity.currentSelect: 0 for sales, 1 for initData and 2 for new goods; any other value
 * loads nothing. The constructor loads sales page 1, and the activity must be a
 * MerchantShopActivity.
 */
package com.ralrovel.mall.detail.model;

import android.content.Intent;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.GoodsListParam;
import com.ralrovel.domain.mail.ShopListDetailTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.detail.MerchantShopActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MerchantShopModelModel extends BaseModel {

    /**
     * Shared by all three orderings. Loading page 1 of any ordering replaces its contents, and
     * item clicks index into it.
     */
    private List<ShopListDetailTo> detailList = new ArrayList<>();
    private MerchantShopActivity shopActivity;

    public MerchantShopModelModel(BaseActivity activity) {
        initContext(activity);
        shopActivity = (MerchantShopActivity) activity;
        getSalesData(1);
    }

    /**
     * 综合
     * @param index
     */
    public void initData(final int index) {
        // The requested page is stored before the call. The load-more and refresh overrides pass
        // recyclePageIndex back in after their super call, so the page requested is whatever value
        // it holds at that moment.
        recyclePageIndex = index;
        MallApi mallApi = ApiClient.create(MallApi.class);
        GoodsListParam param = new GoodsListParam();
        param.setMerchantId(activity.getIntent().getStringExtra("ShopSid"));
        param.setPageNumber(index);
        param.setPageSize(20);
        param.setApartmentId(userInfoTo.getApartmentId());

        // The activity's highPrice flag picks the sort direction: true gives "desc" and false
        // gives "asc". The value is read on every call, including load-more.
        if (shopActivity.highPrice)
            param.setPriceSortType("desc");
        else
            param.setPriceSortType("asc");

        mallApi.getMoreMerchant(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        if (to.getSuccess() == 0) {
                            // Page numbering starts at 1 here, so only the first page clears the
                            // list.
                            if (1 == index)
                                detailList.clear();

                            detailList.addAll(to.getData());
                            setRecycleList(detailList, 20);
                        }
                    }
                });
    }

    /**
     * 销量
     * @param index
     */
    public void getSalesData(final int index) {
        // Used both for the initial load from the constructor (page 1) and for load-more or
        // refresh while the sales tab (currentSelect 0) is active.
        recyclePageIndex = index;
        MallApi mallApi = ApiClient.create(MallApi.class);
        showLoadingDialog();
        GoodsListParam param = new GoodsListParam();
        param.setPageNumber(index);
        param.setPageSize(20);
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setMerchantId(activity.getIntent().getStringExtra("ShopSid"));
        mallApi.getBySaleMerchant(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        if (to.getSuccess() == 0) {
                            if (index == 1) {
                                detailList.clear();
                            }
                            detailList.addAll(to.getData());
                            // The page size of 20 is passed along with the list and matches the
                            // size requested from the server.
                            setRecycleList(detailList, 20);
                        }
                    }
                });
    }

    /**
     * 新品
     * @param index
     */
    public void getNewGoods(final int index) {
        // Loads the new-goods ordering. It stores the page, shows the loading dialog and uses the
        // same merchant, apartment and page-size parameters as the sales loader.
        recyclePageIndex = index;
        MallApi mallApi = ApiClient.create(MallApi.class);
        showLoadingDialog();
        GoodsListParam param = new GoodsListParam();
        param.setPageNumber(index);
        param.setPageSize(20);
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setMerchantId(activity.getIntent().getStringExtra("ShopSid"));
        mallApi.getByNewGoodsMerchant(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        if (to.getSuccess() == 0) {
                            // Again, page 1 replaces the shared list and any later page appends to
                            // it.
                            if (1 == index)
                                detailList.clear();

                            detailList.addAll(to.getData());
                            setRecycleList(detailList, 20);
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // Chooses the loader for the active tab; a currentSelect outside 0 to 2 falls through and
        // requests nothing.
        if (shopActivity.currentSelect == 0)
            getSalesData(recyclePageIndex);
        else if (shopActivity.currentSelect == 1)
            initData(recyclePageIndex);
        else if (shopActivity.currentSelect == 2)
            getNewGoods(recyclePageIndex);
    }

    @Override
    public void recycleViewRefresh() {
        // Refresh uses the same tab dispatch as load-more, with the page index left by the base
        // class's refresh.
        super.recycleViewRefresh();
        if (shopActivity.currentSelect == 0)
            getSalesData(recyclePageIndex);
        else if (shopActivity.currentSelect == 1)
            initData(recyclePageIndex);
        else if (shopActivity.currentSelect == 2)
            getNewGoods(recyclePageIndex);
    }

    @Override
    public void recycleItemClick(View view, int positon) {
        super.recycleItemClick(view, positon);
        Intent intent = new Intent(appContext, GoodsDetailActivity.class);
        // The position indexes detailList, the same list handed to the recycler, so row and item
        // match. The opened detail screen receives the goods id and ActivityGoods set to false.
        intent.putExtra("GoodsSid", detailList.get(positon).getGoodsId());
        intent.putExtra("ActivityGoods", false);
        appContext.startActivity(intent);
        goToAnimation(1);
    }
}
