/*
 * Drives a complaint detail screen. Cancel, send back and evaluate each build a request, show a
 * loading dialog, call the complaint API on a new thread and handle the MessageTo reply on the
 * main thread. On a success code of 0, each of those three shows a message, posts the
 * "CanCelSuccess" event and closes the activity 2000 ms later; any other code shows the server's
 * message. The two detail loaders fetch the record named by the activity's "ServiceId" intent
 * extra through the repair API and pass the data to the owning activity's setView, so that
 * activity must be of the matching type.
 */
package com.fenbero.ralrovel.complaint.model;

import android.os.Handler;

import com.fenbero.ralrovel.complaint.ComplaintDetailActivity;
import com.fenbero.ralrovel.repair.RepairDetailActivity;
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
import com.ralrovel.domain.repair.RepairTo;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComplaintDetailModel extends BaseModel {
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds this
     * model. That must be the main thread, since the delayed runnables below call
     * activity.finish().
     */
    private Handler handler = new Handler();

    public ComplaintDetailModel(BaseActivity activity) {
        // Hands the activity to BaseModel. Every request below later reads that activity's intent
        // or finishes it, so build the model with the screen it controls.
        initContext(activity);
    }

    /**
     * 撤销
     *
     * @param serviceId 投诉Id
     */
    public void cancelSubmit(String serviceId) {
        // The dialog is shown before subscribing and closed first thing in onNext, so it stays up
        // for the whole network round trip.
        showLoadingDialog();
        // The request runs on a fresh thread (subscribeOn) and the reply arrives on the main
        // thread (observeOn), which is what lets onNext touch dialogs and the activity.
        ApiClient.create(ComplaintApi.class)
                .cancelSubmit(serviceId, userInfoTo.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        dismissLoadingDialog();
                        // 0 is the success code for every MessageTo reply in this class; any other
                        // value counts as failure, and its message text is shown as is.
                        if (to.getSuccess() == 0) {
                            showMessage("\u64a4\u9500\u6210\u529f");
                            //通知列表刷新
                            EventBus.getDefault().post(new Event<>("CanCelSuccess"));
                            // Finishing waits 2000 ms on the handler, so the success message is on
                            // screen before the activity closes.
                            handler.postDelayed(() -> activity.finish(), 2000);
                        } else {
                            showMessage(to.getMessage());
                        }
                    }
                });
    }

    /**
     * 打回
     *
     * @param serviceId    报修Id
     * @param operateDesc 打回理由
     */
    public void repulse(String serviceId, String operateDesc) {
        // The send-back request carries the record id, the reason text and the current user's id;
        // none is checked here, so empty or null values go to the server unchanged.
        RepulseParam repulseRepairParam = new RepulseParam();
        repulseRepairParam.setServiceId(serviceId);
        repulseRepairParam.setOperateDesc(operateDesc);
        repulseRepairParam.setUserId(userInfoTo.getUserId());
        showLoadingDialog();
        ApiClient.create(ComplaintApi.class)
                .repulse(repulseRepairParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        dismissLoadingDialog();
                        if (to.getSuccess() == 0) {
                            showMessage("\u6253\u56de\u6210\u529f");
                            // Posts the same "CanCelSuccess" event as cancelSubmit, so a listener
                            // for that string reacts to a send-back exactly as to a cancel.
                            EventBus.getDefault().post(new Event<>("CanCelSuccess"));
                            handler.postDelayed(() -> activity.finish(), 2000);
                        } else {
                            showMessage(to.getMessage());
                        }
                    }
                });
    }

    /**
     * 投诉评价
     *
     * @param serviceAttitude 服务态度
     * @param finishSpeed     维修速度
     * @param pleasedDegree   满意度
     */
    public void evaluate(String serviceId, int serviceAttitude, int finishSpeed, int pleasedDegree, String remark) {
        // All three scores and the remark are copied unchanged; no range check is made before
        // sending.
        EvaluateParam evaluateParam = new EvaluateParam();
        evaluateParam.setUserId(userInfoTo.getUserId());
        evaluateParam.setServiceId(serviceId);
        evaluateParam.setEvaluateServiceAttitude(serviceAttitude);
        evaluateParam.setEvaluateFinishSpeed(finishSpeed);
        evaluateParam.setEvaluatePleasedDegree(pleasedDegree);
        evaluateParam.setEvaluateRemark(remark);

        //是否是好评
        boolean good = serviceAttitude >= 3 && finishSpeed >= 3 && pleasedDegree >= 3;
        // Status is 3 only when all three scores are 3 or more. For example, scores 5, 4, 2 give 0
        // because one score is below 3.
        evaluateParam.setEvaluateStatus(good ? 3 : 0);
        showLoadingDialog();

        ApiClient.create(ComplaintApi.class)
                .evaluate(evaluateParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        dismissLoadingDialog();
                        if (to.getSuccess() == 0) {
                            showMessage("\u8bc4\u4ef7\u6210\u529f");
                            // Evaluation success also posts "CanCelSuccess", so all three actions
                            // in this class share one refresh signal.
                            EventBus.getDefault().post(new Event<>("CanCelSuccess"));
                            handler.postDelayed(() -> activity.finish(), 2000);
                        } else {
                            showMessage(to.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取报修详情
     */
    public void getRepairDetail() {
        showLoadingDialog();
        // The id comes from the "ServiceId" intent extra; if the launching intent lacks it,
        // getStringExtra yields null and that null is sent as the id.
        ApiClient.create(RepairApi.class)
                .getRepairDetail(activity.getIntent().getStringExtra("ServiceId"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<RepairTo>>(this) {
                    @Override
                    public void onNext(MessageTo<RepairTo> to) {
                        dismissLoadingDialog();
                        if (to.getSuccess() == 0) {
                            // The cast needs the owning activity to be a RepairDetailActivity;
                            // from any other screen it throws ClassCastException when the reply
                            // arrives.
                            RepairDetailActivity repairDetailActivity = (RepairDetailActivity) activity;
                            repairDetailActivity.setView(to.getData());
                        } else {
                            showMessage(to.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取投诉详情
     */
    public void getComplaintDetail() {
        showLoadingDialog();
        // Complaint details come from the same repair-detail endpoint and RepairTo type as
        // getRepairDetail; only the activity that receives the data differs.
        ApiClient.create(RepairApi.class)
                .getRepairDetail(activity.getIntent().getStringExtra("ServiceId"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<RepairTo>>(this) {
                    @Override
                    public void onNext(MessageTo<RepairTo> to) {
                        dismissLoadingDialog();
                        // On success the data goes to a ComplaintDetailActivity, so this method
                        // needs that activity as owner or the cast throws ClassCastException.
                        if (to.getSuccess() == 0) {
                            ((ComplaintDetailActivity) activity).setView(to.getData());
                        } else {
                            showMessage(to.getMessage());
                        }
                    }
                });
    }
}
