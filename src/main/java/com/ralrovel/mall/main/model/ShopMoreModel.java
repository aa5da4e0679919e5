/*
 * Loads paged goods for one category chosen on the previous screen and shows them in the inherited
 * recycler list. The category comes from the launching intent, and every request sends its id with
 * a page size of 20 and the user's apartment. There are three request methods, one for each sort
 * tab of MoreTypeActivity; each stores the page, calls its endpoint off the main thread and, on
 * success, replaces or extends detailList. Refresh and load-more route to one of them through the
 * activity's currentSelect.
 */
package com.ralrovel.mall.main.model;

import android.content.Intent;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.domain.mail.GoodsListParam;
import com.ralrovel.domain.mail.ShopListDetailTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.main.MoreTypeActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopMoreModel extends BaseModel {

    private List<ShopListDetailTo> detailList = new ArrayList<>();
    /**
     * Read once from the "category" intent extra; every request calls getId on it, so the activity
     * must be started with that extra.
     */
    private CategoryTo category;
    private MoreTypeActivity shopActivity;

    /**
     * Requires a MoreTypeActivity, or the cast throws ClassCastException; it loads the first page
     * sorted by sales as soon as it is built.
     */
    public ShopMoreModel(BaseActivity activity) {
        initContext(activity);
        shopActivity = (MoreTypeActivity) activity;
        category = (CategoryTo) activity.getIntent().getSerializableExtra("category");
        getSalesData(1);
    }

    /**
     * Price-sorted request used for tab 1; highPrice on the activity picks "desc" or "asc". It
     * shows no loading dialog, unlike the other two.
     */
    public void initData(final int index) {
        recyclePageIndex = index;
        MallApi api = ApiClient.create(MallApi.class);
        GoodsListParam param = new GoodsListParam();
        param.setCategoryId(category.getId());
        param.setPageNumber(index);
        param.setPageSize(20);
        param.setApartmentId(userInfoTo.getApartmentId());
        if (shopActivity.highPrice) {
            param.setPriceSortType("desc");
        } else {
            param.setPriceSortType("asc");
        }
        // The request runs on a new thread and onNext is delivered on the main thread, where
        // detailList and the list are updated.
        api.getMoreSingle(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {

                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        if (to.getSuccess() == 0) {
                            if (1 == index) detailList.clear();
                            detailList.addAll(to.getData());
                            setRecycleList(detailList, 20);
                        }
                    }
                });
    }

    public void getSalesData(final int index) {
        recyclePageIndex = index;
        MallApi api = ApiClient.create(MallApi.class);
        showLoadingDialog();
        GoodsListParam param = new GoodsListParam();
        param.setPageNumber(index);
        param.setPageSize(20);
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setCategoryId(category.getId());
        System.out.println(param + "param");
        api.getBySaleSingle(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {

                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        if (to.getSuccess() == 0) {
                            // A reply for page 1 discards earlier results; any other page adds its
                            // items after the ones already held.
                            if (index == 1) detailList.clear();
                            detailList.addAll(to.getData());
                            setRecycleList(detailList, 20);
                        }
                    }
                });
    }

    /**
     * Newest-goods request for the category, built like getSalesData but sent to
     * getByNewGoodsSingle.
     */
    public void getNewGoods(final int index) {
        recyclePageIndex = index;
        MallApi api = ApiClient.create(MallApi.class);
        showLoadingDialog();
        GoodsListParam param = new GoodsListParam();
        param.setPageNumber(index);
        param.setPageSize(20);
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setCategoryId(category.getId());
        api.getByNewGoodsSingle(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {

                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        if (to.getSuccess() == 0) {
                            if (1 == index) detailList.clear();
                            detailList.addAll(to.getData());
                            setRecycleList(detailList, 20);
                        }
                    }
                });
    }


    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // Tab 0 maps to sales, 1 to price (initData) and 2 to newest; other values send no
        // request. The page sent is recyclePageIndex as left by the base call.
        if (shopActivity.currentSelect == 0)
            getSalesData(recyclePageIndex);
        else if (shopActivity.currentSelect == 1)
            initData(recyclePageIndex);
        else if (shopActivity.currentSelect == 2)
            getNewGoods(recyclePageIndex);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        // Uses the same tab mapping as load-more, with the page number left by the base refresh.
        if (shopActivity.currentSelect == 0)
            getSalesData(recyclePageIndex);
        else if (shopActivity.currentSelect == 1)
            initData(recyclePageIndex);
        else if (shopActivity.currentSelect == 2)
            getNewGoods(recyclePageIndex);
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext, GoodsDetailActivity.class);
        // The tapped position is used as an index into detailList, so the displayed rows must
        // match that list's order.
        intent.putExtra("GoodsSid", detailList.get(position).getGoodsId());
        intent.putExtra("ActivityGoods", false);
        appContext.startActivity(intent);
        goToAnimation(1);
    }
}
