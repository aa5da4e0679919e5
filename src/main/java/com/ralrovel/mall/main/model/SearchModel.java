/*
 * Loads paged goods search results for the search screen and feeds them into the inherited
 * recycler list. Each of the three request methods stores the search text and page, builds a
 * 20-item GoodsListParam for the user's apartment and calls one MallApi endpoint. A successful
 * reply replaces or extends detailList, then updates both the activity and the list. Refresh and
 * load-more choose the request from SearchActivity's currentSelect, so the tab state lives in the
 * activity while the text and page live here.
 */
package com.ralrovel.mall.main.model;

import android.content.Intent;
import android.text.TextUtils;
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
import com.ralrovel.mall.main.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchModel extends BaseModel {

    private List<ShopListDetailTo> detailList = new ArrayList<>();
    /**
     * Holds the last search text so refresh and load-more can repeat it; it starts empty, so the
     * constructor's first request sends an empty goods name.
     */
    private String searchText = "";
    private SearchActivity searchActivity;

    /**
     * The activity must be a SearchActivity or the cast throws ClassCastException; construction at
     * once loads page 1 sorted by sales.
     */
    public SearchModel(BaseActivity activity) {
        initContext(activity);
        searchActivity = (SearchActivity) activity;
        getSalesData(1, searchText);
    }

    /**
     * Price-sorted search: the activity's highPrice flag selects "desc" when true and "asc"
     * otherwise. Unlike the other two requests, it does not call showLoadingDialog.
     */
    public void searchByPrice(final int index, String name) {
        searchText = name;
        recyclePageIndex = index;
        MallApi api = ApiClient.create(MallApi.class);
        GoodsListParam param = new GoodsListParam();
        param.setPageNumber(recyclePageIndex);
        param.setPageSize(20);
        param.setGoodsName(searchText);
        param.setApartmentId(userInfoTo.getApartmentId());
        if (searchActivity.highPrice) {
            param.setPriceSortType("desc");
        } else {
            param.setPriceSortType("asc");
        }
        // subscribeOn runs the request on a new thread and observeOn delivers onNext on the
        // Android main thread, so the list and views below are changed only from the UI thread.
        api.searchByPrice(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {

                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        // Only a success code of 0 changes anything; any other code leaves
                        // detailList and the screen as they were.
                        if (to.getSuccess() == 0) {
                            // Page 1 replaces the results and later pages append: 20 items on page
                            // 1 plus 20 on page 2 leave 40 in detailList.
                            if (1 == index) detailList.clear();
                            detailList.addAll(to.getData());
                            searchActivity.setSearchVisible(detailList);
                            setRecycleList(detailList, 20);
                        }
                    }
                });
    }

    /**
     * Sales-ordered search; page and text handling match searchByPrice, but no sort type is set
     * and a loading dialog is shown first.
     */
    public void getSalesData(final int index, String name) {
        searchText = name;
        recyclePageIndex = index;
        MallApi api = ApiClient.create(MallApi.class);
        showLoadingDialog();
        GoodsListParam param = new GoodsListParam();
        param.setPageNumber(recyclePageIndex);
        param.setPageSize(20);
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setGoodsName(searchText);
        api.searchBySalas(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {

                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        if (to.getSuccess() == 0) {
                            if (index == 1) detailList.clear();
                            detailList.addAll(to.getData());
                            searchActivity.setSearchVisible(detailList);
                            setRecycleList(detailList, 20);
                        }
                    }
                });
    }

    public void getNewGoods(final int index, String name) {
        searchText = name;
        recyclePageIndex = index;
        MallApi api = ApiClient.create(MallApi.class);
        showLoadingDialog();
        GoodsListParam param = new GoodsListParam();
        param.setPageNumber(recyclePageIndex);
        param.setPageSize(20);
        param.setGoodsName(searchText);
        param.setApartmentId(userInfoTo.getApartmentId());
        api.searchByNewGoods(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ShopListDetailTo>>>(this) {

                    @Override
                    public void onNext(MessageTo<List<ShopListDetailTo>> to) {
                        if (to.getSuccess() == 0) {
                            if (1 == index) detailList.clear();
                            detailList.addAll(to.getData());
                            searchActivity.setSearchVisible(detailList);
                            setRecycleList(detailList, 20);
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // Repeats the active tab's request: 0 for sales, 1 for price, 2 for newest; any other
        // value sends nothing. The page is whatever recyclePageIndex holds after the base call.
        if (searchActivity.currentSelect == 0)
            getSalesData(recyclePageIndex, searchText);
        else if (searchActivity.currentSelect == 1)
            searchByPrice(recyclePageIndex, searchText);
        else if (searchActivity.currentSelect == 2)
            getNewGoods(recyclePageIndex, searchText);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        if (searchActivity.currentSelect == 0)
            getSalesData(recyclePageIndex, searchText);
        else if (searchActivity.currentSelect == 1)
            searchByPrice(recyclePageIndex, searchText);
        else if (searchActivity.currentSelect == 2)
            getNewGoods(recyclePageIndex, searchText);
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext, GoodsDetailActivity.class);
        // position indexes detailList directly, so the adapter's rows must stay in the same order
        // as that list.
        intent.putExtra("GoodsSid", detailList.get(position).getGoodsId());
        intent.putExtra("ActivityGoods", false);
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    public void cleanSearch(String s) {
        // The results are cleared only for empty text, but notifyDataSetChanged runs in both
        // cases.
        if (TextUtils.isEmpty(s)) {
            detailList.clear();
        }
        notifyDataSetChanged();
    }
}
