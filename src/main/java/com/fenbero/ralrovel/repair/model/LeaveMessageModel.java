/*
 * Posts a message for the service whose id is in the hosting activity's ServiceId extra, sent with
 * the current user id and a fixed message type. After a success it waits two seconds, then shows a
 * confirmation and opens a repair or complaint detail screen for the same service, depending on
 * the MessageType extra. On failure it shows the server's message.
 */
package com.fenbero.ralrovel.repair.model;

import android.content.Intent;
import android.os.Handler;

import com.fenbero.ralrovel.complaint.ComplaintDetailActivity;
import com.fenbero.ralrovel.repair.RepairDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.RepairApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.repair.LeaveMessageParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaveMessageModel extends BaseModel {
    public LeaveMessageModel(BaseActivity mActivity) {
        initContext(mActivity);
    }

    public void addLeaveMessage(String message) {
        LeaveMessageParam param = new LeaveMessageParam();
        param.setServiceId(activity.getIntent().getStringExtra("ServiceId"));
        param.setMessageType(1);
        param.setUserId(userInfoTo.getUserId());
        param.setContent(message);
        showLoadingDialog();
        // The request runs on a new thread and the result is delivered on the main thread, so
        // onNext can show messages and start activities.
        ApiClient.create(RepairApi.class).addLeaveMessage(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo s) {
                        if (s.getSuccess() == 0) {
                            // onNext runs on the main thread, so this Handler posts the delayed
                            // block back to the main thread after 2000 ms.
                            new Handler().postDelayed(
                                    () -> {
                                        showMessage("添加留言成功");
                                        Intent intent;
                                        // If the MessageType extra is missing it reads as 0, so
                                        // only an explicit 1 opens repair detail and every other
                                        // value opens complaint detail.
                                        if (activity.getIntent().getIntExtra("MessageType",0) == 1) {
                                            intent = new Intent(appContext, RepairDetailActivity.class);
                                        }else{
                                            intent = new Intent(appContext, ComplaintDetailActivity.class);
                                        }
                                        // With CLEAR_TOP, an instance of the detail screen already
                                        // in the task is brought forward and the screens above it
                                        // are removed, so a new copy is not stacked on top.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("ServiceId", activity.getIntent().getStringExtra("ServiceId"));
                                        appContext.startActivity(intent);
                                        activity.finish();
                                        goToAnimation(1);
                                    }, 2000);
                        } else {
                            showMessage(s.getMessage());
                        }
                    }
                });
    }
}
