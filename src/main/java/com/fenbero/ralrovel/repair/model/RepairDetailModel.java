/*
 * Runs the actions on a single service record: cancel, send back, rate, and load its details. Each
 * request runs on a new thread and reports on the main thread. Successful cancel, send-back and
 * rating calls then use one shared handler to leave the screen after two seconds. Rating may take
 * two steps: evaluate fills evaluateParam, and evaluateData sends it later, possibly after a
 * dialog of bad-evaluation tags. Details and tags are passed to the hosting RepairDetailActivity
 * through casts.
 */
package com.fenbero.ralrovel.repair.model;

import android.content.Intent;
import android.os.Handler;

import com.fenbero.ralrovel.repair.RepairDetailActivity;
import com.fenbero.ralrovel.repair.RepairRecordActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.ComplaintApi;
import com.ralrovel.api.RepairApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.complaint.EvaluateParam;
import com.ralrovel.domain.complaint.RepulseParam;
import com.ralrovel.domain.repair.EvaluateTagParam;
import com.ralrovel.domain.repair.EvaluateTagTo;
import com.ralrovel.domain.repair.RepairTo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepairDetailModel extends BaseModel {
    public RepairDetailModel(BaseActivity mActivity) {
        initContext(mActivity);
    }
    /**
     * Created along with the model, so its delayed blocks run on the thread that built the model.
     * It is shared by every delayed navigation below.
     */
    private Handler handler=new Handler();

    public void cancelSubmit(String serviceId,int type){
        showLoadingDialog();
        String twListId;
        // A type of 2 logs "4-5" and any other value logs "5-5". The same type is later passed
        // back to the record list as its Type extra.
        if(type==2){
            twListId="4-5";
        }else{
            twListId="5-5";
        }
        addLog(twListId);
        ApiClient.create(ComplaintApi.class).cancelSubmit(serviceId,userInfoTo.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo s) {
                        if(s.getSuccess()==0){
                            showMessage("撤销成功");
                            // After two seconds the record list is brought forward with CLEAR_TOP.
                            // The Type extra is passed along because RepairRecordModel reads it to
                            // choose which list to load.
                            handler.postDelayed(()->{
                                Intent intent=new Intent(appContext, RepairRecordActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("Type",type);
                                activity.startActivity(intent);
                                goToAnimation(2);
                                activity.finish();
                            },2000);
                        }else{
                            showMessage(s.getMessage());
                        }
                    }
                });
    }

    public void repulse(String serviceId, String operateDesc){
        RepulseParam param=new RepulseParam();
        param.setServiceId(serviceId);
        param.setOperateDesc(operateDesc);
        param.setUserId(userInfoTo.getUserId());
        showLoadingDialog();
        ApiClient.create(ComplaintApi.class).repulse(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo s) {
                        if(s.getSuccess()==0){
                            showMessage("打回成功");
                            // The event is posted right away, before the two-second wait, so its
                            // subscribers can update while this screen is still open.
                            EventBus.getDefault().post(new Event<String>("CanCelSuccess"));
                            handler.postDelayed(()->{
                                activity.finish();
                            },2000);
                        }else{
                            showMessage(s.getMessage());
                        }
                    }
                });
    }

    /**
     * Shared between evaluate and evaluateData. evaluate must run first, because evaluateData only
     * adds the bad-evaluation fields and then sends the param.
     */
    private EvaluateParam evaluateParam;
    public void evaluate(String serviceId, int attitude,int speed,int pleased,String evaluateRemark){
        evaluateParam=new EvaluateParam();
        evaluateParam.setUserId(userInfoTo.getUserId());
        evaluateParam.setServiceId(serviceId);
        evaluateParam.setEvaluateServiceAttitude(attitude);
        evaluateParam.setEvaluateFinishSpeed(speed);
        evaluateParam.setEvaluatePleasedDegree(pleased);
        evaluateParam.setEvaluateRemark(evaluateRemark);
        // any score below 3 marks the evaluation as bad (1), otherwise good (3)
        evaluateParam.setEvaluateStatus(((attitude<3 || speed<3 || pleased<3) ? 1 : 3));
        // Example: attitude 5, speed 2 and pleased 4 give status 1, so the tag list is fetched and
        // the submit waits for evaluateData. With every score at 3 or higher the status is 3, and
        // the rating is sent at once with both bad-evaluation fields null.
        if(evaluateParam.getEvaluateStatus()==1){
            getEvaluateTag();
        }else{
            evaluateData(null,null);
        }
    }

    /**
     * Public so it can be called after the tag dialog. Passing null for both arguments leaves both
     * bad-evaluation fields empty.
     */
    public void evaluateData(String evaluateFailSelected,String evaluateFailOtherText){
        evaluateParam.setBadEvaluationDescribe(evaluateFailSelected);
        evaluateParam.setBadEvaluationRemark(evaluateFailOtherText);
        showLoadingDialog();
        ApiClient.create(ComplaintApi.class).evaluate(evaluateParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo s) {
                        if(s.getSuccess()==0){
                            showMessage("评价成功");
                            EventBus.getDefault().post(new Event<String>("CanCelSuccess"));
                            handler.postDelayed(()->{
                                activity.finish();
                            },2000);
                        }else{
                            showMessage(s.getMessage());
                        }
                    }
                });
    }

    public void getRepairDetail(){
        showLoadingDialog();
        // The record id comes from the ServiceId extra. A successful result is sent to
        // RepairDetailActivity.setView through a cast, so this model has to belong to that screen.
        ApiClient.create(RepairApi.class).getRepairDetail(activity.getIntent().getStringExtra("ServiceId"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<RepairTo>>(this) {
                    @Override
                    public void onNext(MessageTo<RepairTo> s) {
                        if (s.getSuccess() == 0) {
                            ((RepairDetailActivity)activity).setView(s.getData());
                        } else {
                            showMessage(s.getMessage());
                        }
                    }
                });
    }

    /**
     * Called only from evaluate, for a bad rating. The tags it receives are shown in the
     * activity's bad-evaluation dialog.
     */
    private void getEvaluateTag() {
        EvaluateTagParam param = new EvaluateTagParam();
        param.setEvaluationLabelType(0);
        showLoadingDialog();
        ApiClient.create(RepairApi.class).evaluateTagList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<EvaluateTagTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<EvaluateTagTo>> s) {
                        if (s.getSuccess() == 0) {
                            ((RepairDetailActivity)activity).badEvaluateDialog(s.getData());
                        } else {
                            showMessage(s.getMessage());
                        }
                    }
                });
    }
}
