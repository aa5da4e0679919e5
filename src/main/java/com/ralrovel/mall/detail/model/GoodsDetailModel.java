/*
 * Supports the goods detail screen. The constructor loads the detail for the intent's "GoodsSid"
 * and the user's apartment id, and publishes it in goodsDetailFiled. addCar sends a chosen
 * specification and quantity to the cart. getImmediatelyData builds a single-item purchase request
 * from the loaded detail and, on success, opens the purchase screen. getImmediatelyData reads
 * goodsDetailFiled and its selected specification, so the detail reply must have arrived and a
 * specification must be chosen first.
 */
package com.ralrovel.mall.detail.model;

import android.content.Intent;
import android.databinding.ObservableField;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.AddCarParam;
import com.ralrovel.domain.mail.GoodsDetailParam;
import com.ralrovel.domain.mail.GoodsDetailTo;
import com.ralrovel.domain.mail.GoodsSpecificationsTo;
import com.ralrovel.domain.mail.ImmediateBuyParam;
import com.ralrovel.domain.mail.ImmediatelyGoodsTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.order.ImmediatelyPurchaseActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsDetailModel extends BaseModel {

    /**
     * Set only when the reply is non-null, success is 0 and data is non-null. In every other case
     * it keeps its previous value, which starts as null.
     */
    public ObservableField<GoodsDetailTo> goodsDetailFiled = new ObservableField<>();

    public GoodsDetailModel(BaseActivity activity) {
        initContext(activity);
        getData();
    }

    /**
     * 初始化商品详情
     */
    private void getData() {
        MallApi mallApi = ApiClient.create(MallApi.class);
        GoodsDetailParam param = new GoodsDetailParam();
        param.setCommunityId(userInfoTo.getApartmentId());
        param.setGoodsId(activity.getIntent().getStringExtra("GoodsSid"));
        showLoadingDialog();
        mallApi.getGoodsDetail(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<GoodsDetailTo>>(this) {
                    @Override
                    public void onNext(MessageTo<GoodsDetailTo> to) {
                        // A null reply or a non-zero success code is ignored without showing any
                        // message to the user.
                        if (to == null)
                            return;
                        if (to.getSuccess() != 0)
                            return;
                        if (to.getData() != null)
                            goodsDetailFiled.set(to.getData());
                    }
                });
    }

    /**
     * 加入购物车
     */
    public void addCar(GoodsSpecificationsTo to, int num) {
        MallApi mallApi = ApiClient.create(MallApi.class);
        AddCarParam addCarParam = new AddCarParam();
        addCarParam.setGoodsId(to.getGoodsId());
        addCarParam.setUserId(userInfoTo.getUserId());
        // The quantity is sent as a string; for example, 3 becomes "3".
        addCarParam.setNum("" +  num);
        addCarParam.setSpecificationsId(to.getSpecificationId());
        showLoadingDialog();
        mallApi.addCar(addCarParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        // On success code 0 this shows a confirmation, refreshes the host activity
                        // (which must be a GoodsDetailActivity for the cast to work) and stores
                        // HaveAddCar as true. Any other code shows the server's message.
                        if (to.getSuccess() == 0) {
                            showMessage("加入购物车成功");
                            ((GoodsDetailActivity) activity).setView();
                            SpUtil.put("HaveAddCar", true);
                        } else {
                            showMessage(to.getMsg());
                        }
                    }
                });
    }

    /**
     * 立即购买
     */
    public void getImmediatelyData() {
        // Declared final so the observer can pass this same detail object on to the next screen.
        // It must be non-null, and so must its selected specification, or the calls below throw.
        final GoodsDetailTo goodsDetailTo = goodsDetailFiled.get();
        ImmediateBuyParam param = new ImmediateBuyParam();
        param.setUserId(userInfoTo.getUserId());
        List<ImmediateBuyParam.GoodsListBean> list = new ArrayList<>();
        ImmediateBuyParam.GoodsListBean bean = new ImmediateBuyParam.GoodsListBean();
        bean.setBuyNum(goodsDetailTo.getSelectNum());
        bean.setGoodsId(goodsDetailTo.getGoodsId());
        bean.setSpecificationId(goodsDetailTo.getSelectSpecificationTo().getSpecificationId());
        bean.setGoodsName(goodsDetailTo.getGoodsName());
        // The request always carries exactly one item, built from the current selection and
        // quantity.
        list.add(bean);
        param.setGoodsList(list);

        MallApi mallApi = ApiClient.create(MallApi.class);
        mallApi.immediatelyBuy(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<ImmediatelyGoodsTo>>(this) {
                    @Override
                    public void onNext(MessageTo<ImmediatelyGoodsTo> to) {
                        // On success, the purchase screen is started from the application context
                        // with the reply data and the detail as extras. Any other code shows the
                        // server's message.
                        if (to.getSuccess() == 0) {
                            Intent intent = new Intent(appContext, ImmediatelyPurchaseActivity.class);
                            intent.putExtra("ImmediatelyGoodsTo", to.getData());
                            intent.putExtra("GoodsDetailTo", goodsDetailTo);
                            appContext.startActivity(intent);
                            goToAnimation(1);
                        } else {
                            showMessage(to.getMsg());
                        }
                    }
                });
    }
}
