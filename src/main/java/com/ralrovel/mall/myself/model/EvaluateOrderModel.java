/*
 * Loads the goods of one order for review and submits the reviews, for EvaluateOrderActivity. Both
 * the load started by the constructor and postComment take the order id from the intent extra
 * OlderSid. The loaded list goes to the activity's setView, and after submitting, the app returns
 * to MyMallActivity.
 */
package com.ralrovel.mall.myself.model;

import android.content.Intent;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.GoodsCommentListTo;
import com.ralrovel.domain.mail.GoodsCommentParam;
import com.ralrovel.domain.mail.GoodsCommentParamListTo;
import com.ralrovel.domain.mail.OlderDetailParam;
import com.ralrovel.mall.myself.EvaluateOrderActivity;
import com.ralrovel.mall.myself.MyMallActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluateOrderModel extends BaseModel {
    public EvaluateOrderModel(BaseActivity activity) {
        super();
        super.initContext(activity);
        // Construction starts the request, so the activity's intent must already carry OlderSid.
        getEvaluatePage();
    }

    private void getEvaluatePage() {
        MallApi api= ApiClient.create(MallApi.class);
        OlderDetailParam param=new OlderDetailParam();
        param.setOrderId(activity.getIntent().getStringExtra("OlderSid"));
        showLoadingDialog();
        api.getCommentList(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<GoodsCommentListTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<GoodsCommentListTo>> to) {
                        // The activity is updated only when the success code is 0 and data is
                        // present. The cast requires the model's activity to be an
                        // EvaluateOrderActivity.
                        if (to.getSuccess()== 0&&to.getData()!=null){
                            ((EvaluateOrderActivity)activity).setView(to.getData());
                        }
                    }
                });
    }

    public void postComment(List<GoodsCommentParamListTo> listTos){
        MallApi api= ApiClient.create(MallApi.class);
        GoodsCommentParam param=new GoodsCommentParam();
        param.setOrderId(activity.getIntent().getStringExtra("OlderSid"));
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setGoodsEvaluateList(listTos);
        showLoadingDialog();
        api.postComment(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        // This runs for any reply delivered to onNext, whatever its success code.
                        Intent intent=new Intent(appContext, MyMallActivity.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MyMallActivity in the task is
                        // brought forward and the screens above it, this one included, are closed.
                        // Index 5 is the extra the list screen receives.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("Index",5);
                        activity.startActivity(intent);
                        goToAnimation(2);
                    }
                });
    }

}
