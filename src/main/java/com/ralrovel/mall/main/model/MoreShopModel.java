/*
 * Pages through the goods attached to a coupon for MoreTypeActivity, 20 per page, sorted by a mode
 * chosen from the activity's currentSelect and highPrice. recycleViewRefresh and
 * recycleViewLoadMore both map the current tab to a sort code and call getSalesData. getSalesData
 * clears detailList on page 1 and appends on later pages, then hands the accumulated list to
 * setRecycleList. addCar adds one goods item to the cart and writes the returned total into a
 * TextView. getType fills categoryList independently of the listing.
 */
package com.ralrovel.mall.main.model;

import android.widget.TextView;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.ApartmentSidParam;
import com.ralrovel.domain.mail.AddCarParam;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.domain.mail.ShopListDataTo;
import com.ralrovel.domain.mail.ShopListDetailTo;
import com.ralrovel.mall.main.MoreTypeActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoreShopModel extends BaseModel {

    private MoreTypeActivity activity;
    private List<ShopListDetailTo> detailList = new ArrayList<>();
    private List<CategoryTo> categoryList = new ArrayList<>();

    public MoreShopModel(BaseActivity activity) {
        initContext(activity);
        // The cast means this model only works with a MoreTypeActivity; any other BaseActivity
        // throws ClassCastException here.
        this.activity = (MoreTypeActivity) activity;

    }

    //根据方式进行排序
    public void getSalesData(boolean high, String sort) {
        // Order stays "asc" unless sort is "2" and high is true. For example, sort "2" with high
        // true gives "desc", and sort "1" with high true still gives "asc".
        String order = "asc";   //升序
        if ("2".equals(sort)){
            if (high) {
                order = "desc";  //价格由高到低
            }
        }

        MallApi mallApi = ApiClient.create(MallApi.class);
        // The coupon id comes from the "couponId" extra, with a lowercase c. The page number is
        // the inherited recyclePageIndex, and the page size is fixed at 20.
        mallApi.getCouponGoodsList(activity.getIntent().getStringExtra("couponId"), userInfoTo.getApartmentId(),
                sort, order,
                this.recyclePageIndex, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<ShopListDataTo>>(this) {
                    @Override
                    public void onNext(MessageTo<ShopListDataTo> shopListDataToMessageTo) {
                        if (shopListDataToMessageTo.getSuccess() == 0) {
                            // Page 1 replaces the list, so a refresh starts fresh, while later
                            // pages append. For example, page 1 returning 20 items and then page 2
                            // returning 20 leaves 40 in detailList.
                            if (recyclePageIndex == 1) {
                                detailList.clear();
                            }
                            detailList.addAll(shopListDataToMessageTo.getData().getList());
                            // The same accumulated list object is passed on every page, not just
                            // the newly fetched items.
                            setRecycleList(detailList);
                        }
                    }
                });

    }

    public void addCar(String goodsId,final TextView carNumber) {
        AddCarParam addCarParam = new AddCarParam();
        addCarParam.setGoodsId(goodsId);
        addCarParam.setUserId(userInfoTo.getUserId());
        addCarParam.setNum("");
        // The TextView is final so the callback can update it with the server's total once the
        // request completes.
        ApiClient.create(MallApi.class).addCar(addCarParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo addCar) {
                        if (addCar.getSuccess() == 0) {
                            showMessage("加入购物车成功");
                            // getTotal is converted to text by concatenating it with an empty
                            // string.
                            carNumber.setText(addCar.getTotal()+"");
                        } else {
                            // On failure, the server's own message is shown instead of the success
                            // text.
                            showMessage(addCar.getMessage());
                        }
                    }
                });
    }

    // 根据小区获取商品类型
    public void getType() {
        ApartmentSidParam apartmentSidParam = new ApartmentSidParam();
        apartmentSidParam.setApartmentId(userInfoTo.getApartmentId());
        ApiClient.create(MallApi.class).getCategory(apartmentSidParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<CategoryTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<CategoryTo>> listMessageTo) {
                        // The list is cleared before the null check, so a response without data
                        // leaves categoryList empty rather than stale.
                        categoryList.clear();
                        if (listMessageTo.getData() != null) {
                            categoryList.addAll(listMessageTo.getData());
                        }
                    }
                });
    }

    @Override
    public void recycleViewRefresh() {
        // super.recycleViewRefresh runs before getSalesData reads recyclePageIndex.
        super.recycleViewRefresh();
        // Tab mapping: currentSelect 2 gives sort "1", 1 gives "2", and 0 gives "3". Any other
        // value sends no request, and highPrice only changes the order for "2".
        if (activity.currentSelect == 2) {
            this.getSalesData(activity.highPrice, "1");
        } else if (activity.currentSelect == 1) {
            this.getSalesData(activity.highPrice, "2");
        } else if (activity.currentSelect == 0) {
            this.getSalesData(activity.highPrice, "3");
        }
    }

    @Override
    public void recycleViewLoadMore() {
        // super.recycleViewLoadMore runs before the request is built from recyclePageIndex.
        super.recycleViewLoadMore();
        // This uses the same tab-to-sort mapping as recycleViewRefresh, so a loaded page keeps the
        // current sort.
        if (activity.currentSelect == 2) {
            this.getSalesData(activity.highPrice, "1");
        } else if (activity.currentSelect == 1) {
            this.getSalesData(activity.highPrice, "2");
        } else if (activity.currentSelect == 0) {
            this.getSalesData(activity.highPrice, "3");
        }
    }
}
