/*
 * Fetches one parcel by the id passed in the starting activity's intent and hands it to
 * ExpressDetailActivity.setView. The request starts as soon as the model is built.
 */
package com.fenbero.ralrovel.express.model;

import com.fenbero.ralrovel.express.ExpressDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.ExpressApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.express.ExpressIdParam;
import com.ralrovel.domain.express.ExpressTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpressDetailModel extends BaseModel {
    public ExpressDetailModel(BaseActivity activity) {
        initContext(activity);
        getExpressDetail();
    }

    private void getExpressDetail() {
        ExpressIdParam param = new ExpressIdParam();
        // The "ExpressId" extra is put there by ExpressArriveModel when a row is clicked.
        param.setExpressId(activity.getIntent().getStringExtra("ExpressId"));
        ApiClient.create(ExpressApi.class).getExpressDetail(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<ExpressTo>>(this) {
            @Override
            public void onNext(MessageTo<ExpressTo> to) {
                // The cast means this model only works when built by ExpressDetailActivity; a
                // non-zero code or missing data leaves the screen unfilled.
                if (to.getSuccess() == 0 && to.getData() != null) {
                    ((ExpressDetailActivity) activity).setView(to.getData());
                }
            }
        });
    }
}
