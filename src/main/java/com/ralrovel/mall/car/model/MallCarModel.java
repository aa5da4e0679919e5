/*
 * Loads the user's shopping cart as groups of items held in mallCarList, and lets the cart screen
 * delete items, save an edited quantity or specification, and start checkout. Every server call
 * follows one pattern. It builds a param object, calls a MallApi method on a new thread, observes
 * the result on the Android main thread, and acts only when getSuccess() returns 0. The delete and
 * edit paths change the MallCarTo and CarGoodsTo objects in place and then call
 * notifyDataSetChanged. Checkout instead opens AddOrderActivity with the server's reply.
 */
package com.ralrovel.mall.car.model;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.OperateLogModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.CarGoodsTo;
import com.ralrovel.domain.mail.DeleteGoodsParam;
import com.ralrovel.domain.mail.EditCarGoodsParam;
import com.ralrovel.domain.mail.ImmediateBuyParam;
import com.ralrovel.domain.mail.ImmediatelyGoodsTo;
import com.ralrovel.domain.mail.MallCarTo;
import com.ralrovel.domain.mail.UserSidParam;
import com.ralrovel.mall.order.AddOrderActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallCarModel extends BaseModel {

    /**
     * Cart groups shown in the list. getMallCar fills it and deleteCarGoods shrinks it when a
     * group loses its last item.
     */
    private List<MallCarTo> mallCarList = new ArrayList<>();

    public MallCarModel(BaseActivity context) {
        initContext(context);
        // The cart request starts as soon as the model is built, after initContext has received
        // the activity, and this is its only caller.
        getMallCar();
    }

    private void getMallCar() {
        UserSidParam param = new UserSidParam();
        param.setUserId(userInfoTo.getUserId());
        // The network call runs on a new thread and onNext runs on the main thread, so the list
        // and UI changes inside the callback happen on the main thread.
        ApiClient.create(MallApi.class)
                .getMyShopCar(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MallCarTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<MallCarTo>> commonTo) {
                        if (commonTo.getSuccess() == 0) {
                            // addAll appends rather than replaces, so the list stays free of
                            // duplicates only because this load runs once. The field itself, not a
                            // copy, is passed to setRecycleList, and deleteCarGoods later changes
                            // this same list.
                            mallCarList.addAll(commonTo.getData());
                            setRecycleList(mallCarList);
                        }
                    }
                });
    }

    /**
     * 删除购物车商品
     */
    public void deleteCarGoods(CarGoodsTo carTo, int position) {
        DeleteGoodsParam param = new DeleteGoodsParam();
        param.setId(carTo.getId());
        // position indexes the group in mallCarList, not the item. The group is looked up before
        // the request, so the callback removes the item from that same group object even if the
        // list shifts meanwhile.
        MallCarTo group = mallCarList.get(position);
        ApiClient.create(MallApi.class)
                .deleteGoods(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo commonTo) {
                        if (commonTo.getSuccess() == 0) {
                            group.getDetailList().remove(carTo);
                            // A group emptied by this removal is dropped from the list as well.
                            // For example, deleting the only item of a group removes the whole
                            // group.
                            if (group.getDetailList() == null ||
                                    group.getDetailList().size() == 0)
                                mallCarList.remove(group);
                            notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * 编辑购物车商品
     */
    public void editCarGoods(MallCarTo carTo) {
        // Counts the items that actually send an edit request; it stays 0 when nothing was
        // changed.
        int submitNum = 0;
        for (int i = 0; i < carTo.getDetailList().size(); i++) {
            CarGoodsTo goodsTo = carTo.getDetailList().get(i);
            // An item is skipped unless the user picked a new quantity (selectNum not 0) or a new
            // specification.
            if (goodsTo.getSelectNum() == 0 && TextUtils.isEmpty(goodsTo.getSelectSatisfactionId()))
                continue;
            submitNum++;
            EditCarGoodsParam param = new EditCarGoodsParam();
            // Each missing selection falls back to the current value. With selectNum 0 and a
            // selected specification S2, the request keeps the old buyNum and sends S2. With
            // selectNum 3 and no selected specification, it sends 3 and the old specificationId.
            param.setSpecificationId(
                    TextUtils.isEmpty(goodsTo.getSelectSatisfactionId()) ? goodsTo.getSpecificationId()
                            : goodsTo.getSelectSatisfactionId());
            param.setBuyNum((goodsTo.getSelectNum() == 0 ? goodsTo.getBuyNum() : goodsTo.getSelectNum()));
            param.setId(goodsTo.getId());
            param.setUserId(userInfoTo.getUserId());
            param.setCartId(goodsTo.getCartId());
            // One request is sent per changed item. The requests succeed or fail separately, and
            // any one success leaves edit mode for the whole group.
            ApiClient.create(MallApi.class)
                    .editCarGoods(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new MyObserver<MessageTo>(this) {
                        @Override
                        public void onNext(MessageTo commonTo) {
                            if (commonTo.getSuccess() == 0) {
                                // The item's shown values change only after the server accepts.
                                // The sent quantity and specification are copied back, and the
                                // name and price come from the selection fields.
                                goodsTo.setBuyNum(param.getBuyNum());
                                goodsTo.setSpecificationId(param.getSpecificationId());
                                goodsTo.setSpecificationName(goodsTo.getSelectSatisfactionName());
                                goodsTo.setCurrentPrice(goodsTo.getSelectPrice());
                                carTo.setEdit(false);
                                notifyDataSetChanged();
                            } else {
                                showMessage(commonTo.getMsg());
                                notifyDataSetChanged();
                            }
                        }
                    });

        }

        // With no changed items no request is sent, so edit mode is left here instead of in a
        // callback.
        if (submitNum == 0){
            carTo.setEdit(false);
            notifyDataSetChanged();
        }
    }

    //获取确认订单数据
    public void getOrderData(MallCarTo carTo) {
        //日志统计
        OperateLogModel logModel = new OperateLogModel();
        // The log entry includes the group's cart id.
        logModel.addLogContent("悦购-"+carTo.getCartId()+"-购物车-结算");
        ImmediateBuyParam param = new ImmediateBuyParam();
        param.setUserId(userInfoTo.getUserId());
        List<ImmediateBuyParam.GoodsListBean> goodsList = new ArrayList<>();
        for (int i = 0; i < carTo.getDetailList().size(); i++) {
            CarGoodsTo goodsTo = carTo.getDetailList().get(i);
            // Only items marked selected go into the order. If none are selected, the request is
            // still sent with an empty goods list.
            if (!goodsTo.isSelect()) continue;
            ImmediateBuyParam.GoodsListBean goodsListBean = new ImmediateBuyParam.GoodsListBean();
            goodsListBean.setBuyNum(goodsTo.getBuyNum());
            goodsListBean.setGoodsId(goodsTo.getGoodsId());
            goodsListBean.setSpecificationId(goodsTo.getSpecificationId());
            goodsListBean.setGoodsName(goodsTo.getGoodsName());
            goodsListBean.setDetailId(goodsTo.getId());
            goodsList.add(goodsListBean);
        }
        param.setGoodsList(goodsList);
        ApiClient.create(MallApi.class)
                .immediatelyBuy(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<ImmediatelyGoodsTo>>(this) {
                    @Override
                    public void onNext(MessageTo<ImmediatelyGoodsTo> immediateTo) {
                        if (immediateTo.getSuccess() == 0) {
                            // On success the returned data is passed under the extra key
                            // "ImmediatelyGoodsTo", which AddOrderActivity must read with the same
                            // key. A failure only shows the server's message.
                            Intent intent = new Intent(appContext, AddOrderActivity.class);
                            intent.putExtra("ImmediatelyGoodsTo", immediateTo.getData());
                            appContext.startActivity(intent);
                        } else
                            showMessage(immediateTo.getMsg());
                    }
                });
    }

}
