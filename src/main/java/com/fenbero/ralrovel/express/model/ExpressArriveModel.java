/*
 * Loads pages of parcels with a given pickup status for the signed-in user's phone number and
 * apartment, and feeds them to the recycler view. The constructor starts the first load. Refresh
 * and load-more call the base class first, then repeat the same request. Tapping a row opens
 * ExpressDetailActivity with that parcel's id.
 */
package com.fenbero.ralrovel.express.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.express.ExpressDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.ExpressApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.express.ExpressParam;
import com.ralrovel.domain.express.ExpressTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 待领取的快递 和已领取的快递
 */
public class ExpressArriveModel extends BaseModel {

    private int type;
    /**
     * Accumulates all loaded pages, so a row position indexes straight into it on click.
     */
    private List<ExpressTo> expressList = new ArrayList<>();

    public ExpressArriveModel(BaseFragment fragment, int type) {
        initContext(fragment);
        this.type = type;
        getExpressList();
    }

    private void getExpressList() {
        showLoadingDialog();
        ExpressParam param = new ExpressParam();
        // Pages hold ten items; the page number comes from recyclePageIndex, kept by BaseModel.
        param.setPageNumber(recyclePageIndex);
        param.setPageSize(10);
        param.setExpressStatus(type);
        param.setExpressPhone(userInfoTo.getUserMobile());
        param.setAparetmentId(userInfoTo.getApartmentId());
        // The request runs on a new thread and onNext runs on the main thread, where the views can
        // be touched.
        ApiClient.create(ExpressApi.class).getExpressList(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<List<ExpressTo>>>(this) {
            @Override
            public void onNext(MessageTo<List<ExpressTo>> to) {
                dismissLoadingDialog();
                // A success code of 0 carries data; any other code only shows the server message.
                if (to.getSuccess() == 0) {
                    // Page 1 replaces the list so a refresh does not repeat rows; later pages
                    // append.
                    if (recyclePageIndex == 1) {
                        expressList.clear();
                    }
                    expressList.addAll(to.getData());
                    // Passes the size of this page alone alongside the full list.
                    setRecycleList(expressList, to.getData().size());
                } else {
                    showMessage(to.getMessage());
                }
            }
        });
    }


    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext, ExpressDetailActivity.class);
        // The extra key must match the one ExpressDetailModel reads.
        intent.putExtra("ExpressId", expressList.get(position).getExpressId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getExpressList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getExpressList();
    }
}
