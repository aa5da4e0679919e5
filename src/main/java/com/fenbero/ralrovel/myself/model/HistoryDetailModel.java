/*
 * Holds the server calls behind a service record's detail screen: cancel, send back, evaluate,
 * load evaluation tags and load the record itself. Each call builds its parameter from the
 * logged-in user and the arguments, shows a loading dialog, runs on a new thread and reports on
 * the main thread. Evaluation is two steps that share evaluateParam. evaluate fills it and, for a
 * low score, fetches tags; evaluateData then completes and submits it, and a good score reaches it
 * at once. A successful cancel, send-back or evaluate closes the screen after two seconds, and the
 * last two first post a "CanCelSuccess" event.
 */
package com.fenbero.ralrovel.myself.model;

import android.content.Intent;
import android.os.Handler;

import com.fenbero.ralrovel.myself.HistoryDetailActivity;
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
import com.ralrovel.domain.complaint.ServiceIdStringParam;
import com.ralrovel.domain.repair.EvaluateTagParam;
import com.ralrovel.domain.repair.EvaluateTagTo;
import com.ralrovel.domain.repair.HistoryDetailTo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryDetailModel extends BaseModel {

    /**
     * Built by evaluate and completed by evaluateData, so evaluateData must not be called before
     * evaluate.
     */
    private EvaluateParam evaluateParam;
    /**
     * Created with the model, so it posts to the looper of the thread that builds it; the delayed
     * finishes and navigation run there.
     */
    private Handler handler = new Handler();

    public HistoryDetailModel(BaseActivity activity) {
        initContext(activity);
    }

    public void cancelSubmit(String reasonString, int serviceType) {
        showLoadingDialog();
        // Service type 2 logs "4-5" and any other type logs "5-5", before the request is sent.
        addLog(serviceType == 2 ? "4-5" : "5-5");
        ApiClient.create(ComplaintApi.class).cancelSubmit(reasonString, userInfoTo.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            showMessage("撤销成功");
                            // After two seconds, opens the record list for the same service type.
                            // FLAG_ACTIVITY_CLEAR_TOP lets an existing record list in the task be
                            // reused with the screens above it closed, and then this screen
                            // finishes.
                            handler.postDelayed(() -> {
                                Intent intent = new Intent(appContext, RepairRecordActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("Type", serviceType);
                                activity.startActivity(intent);
                                goToAnimation(2);
                                activity.finish();
                            }, 2000);
                        } else
                            showMessage(messageTo.getMessage());
                    }
                });
    }

    public void repulse(String serviceId, String reason) {
        RepulseParam repulseParam = new RepulseParam();
        repulseParam.setServiceId(serviceId);
        repulseParam.setOperateDesc(reason);
        repulseParam.setUserId(userInfoTo.getUserId());
        showLoadingDialog();
        ApiClient.create(ComplaintApi.class).repulse(repulseParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            showMessage("打回成功");
                            // Listeners on the default EventBus receive "CanCelSuccess" here, the
                            // same event evaluateData posts.
                            EventBus.getDefault().post(new Event<>("CanCelSuccess"));
                            handler.postDelayed(() -> activity.finish(), 2000);
                        } else
                            showMessage(messageTo.getMessage());
                    }
                });
    }

    public void evaluate(String serviceId, int attitude, int speed, int degree, String content) {
        evaluateParam = new EvaluateParam();
        evaluateParam.setUserId(userInfoTo.getUserId());
        evaluateParam.setServiceId(serviceId);
        evaluateParam.setEvaluateServiceAttitude(attitude);
        evaluateParam.setEvaluateFinishSpeed(speed);
        evaluateParam.setEvaluatePleasedDegree(degree);
        evaluateParam.setEvaluateRemark(content);
        // Any single score below 3 makes the evaluation bad. Scores 4, 2 and 5 give status 1 and a
        // tag fetch, while 3, 3 and 3 give status 3 and an immediate submit with no description or
        // remark.
        boolean isBad = attitude < 3 || speed < 3 || degree < 3;
        evaluateParam.setEvaluateStatus(isBad ? 1 : 3);
        if (isBad)
            getEvaluateTag();
        else
            evaluateData(null, null);
    }

    /**
     * Overwrites both bad-evaluation fields on each call, so good scores send them as null.
     */
    public void evaluateData(String describe, String badRemark) {
        evaluateParam.setBadEvaluationDescribe(describe);
        evaluateParam.setBadEvaluationRemark(badRemark);
        showLoadingDialog();
        ApiClient.create(ComplaintApi.class).evaluate(evaluateParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            showMessage("评价成功");
                            EventBus.getDefault().post(new Event<>("CanCelSuccess"));
                            handler.postDelayed(() -> activity.finish(), 2000);
                        } else
                            showMessage(messageTo.getMessage());
                    }
                });
    }

    /**
     * Fetches the tag list with label type 0 and hands it to the activity's bad-evaluation dialog.
     * The cast requires the model to belong to a RepairDetailActivity.
     */
    private void getEvaluateTag() {
        EvaluateTagParam tagParam = new EvaluateTagParam();
        tagParam.setEvaluationLabelType(0);
        showLoadingDialog();
        ApiClient.create(RepairApi.class).evaluateTagList(tagParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<EvaluateTagTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<EvaluateTagTo>> listMessageTo) {
                        ((RepairDetailActivity) activity).badEvaluateDialog(listMessageTo.getData());
                    }
                });
    }

    /**
     * Reads the "ServiceId" extra from the activity's launch intent and, on success, passes the
     * record to the activity's setView, so the model must belong to a HistoryDetailActivity.
     */
    public void getRepairDetail() {
        showLoadingDialog();
        ServiceIdStringParam stringParam = new ServiceIdStringParam();
        stringParam.setServiceId(activity.getIntent().getStringExtra("ServiceId"));
        ApiClient.create(RepairApi.class).getHistoryRepairDetail(stringParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<HistoryDetailTo>>(this) {
                    @Override
                    public void onNext(MessageTo<HistoryDetailTo> messageTo) {
                        if (messageTo.getSuccess() == 0)
                            ((HistoryDetailActivity) activity).setView(messageTo.getData());
                        else
                            showMessage(messageTo.getMessage());
                    }
                });
    }

}
