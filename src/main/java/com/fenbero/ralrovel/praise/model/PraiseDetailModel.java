/*
 * Loads a single praise record for PraiseSuggestDetailActivity. The constructor stores the
 * activity and starts the request at once, using the "PraiseId" intent extra as the id. The
 * request runs on a new thread and delivers its result on the main thread. A success code of 0
 * passes the record to the activity's setView.
 */
package com.fenbero.ralrovel.praise.model;

import com.fenbero.ralrovel.praise.PraiseSuggestDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.PraiseApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.praise.PraiseIdParam;
import com.ralrovel.domain.praise.PraiseRecordTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PraiseDetailModel  extends BaseModel{

    public PraiseDetailModel(BaseActivity activity) {
        // Must come before getPraiseList, because the request reads the stored activity's intent.
        initContext(activity);
        getPraiseList();
    }

    private void getPraiseList(){
        showLoadingDialog();
        PraiseIdParam param=new PraiseIdParam();
        param.setId(activity.getIntent().getStringExtra("PraiseId"));
        ApiClient.create(PraiseApi.class).getPraiseDetailt(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<PraiseRecordTo>>(this){
                    @Override
                    public void onNext(MessageTo<PraiseRecordTo> praiseRecordToMessageTo) {
                        dismissLoadingDialog();
                        // Only code 0 updates the view; for other codes this method only closes
                        // the loading dialog. The cast ties this model to
                        // PraiseSuggestDetailActivity.
                        if (praiseRecordToMessageTo.getSuccess() == 0) {
                            PraiseSuggestDetailActivity praiseSuggestDetailActivity = ((PraiseSuggestDetailActivity) activity);
                            praiseSuggestDetailActivity.setView(praiseRecordToMessageTo.getData());

                        }
            }
        });

    }


}
