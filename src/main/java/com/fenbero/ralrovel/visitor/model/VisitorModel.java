/*
 * Backs the visitor form in VisitorInfoActivity. As soon as it is built, it requests parking-space
 * data and passes it to the activity. addCard checks the visit and leave times, sends a
 * generate-card request and, on success, clears the form and opens VisitorCardActivity with the
 * returned card. Both requests run on a new thread and deliver to the main thread through
 * MyObserver. Both callbacks cast the model's activity to VisitorInfoActivity.
 */
package com.fenbero.ralrovel.visitor.model;

import android.content.Intent;

import com.fenbero.ralrovel.visitor.VisitorCardActivity;
import com.fenbero.ralrovel.visitor.VisitorInfoActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.VisitorApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.visitor.AddVisitorParam;
import com.ralrovel.domain.visitor.ParkingSpaceParam;
import com.ralrovel.domain.visitor.VisitorCardTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 访客Model
 */

public class VisitorModel extends BaseModel {

    public VisitorModel(BaseActivity activity) {
        initContext(activity);
        // The parking request is sent from the constructor, so the activity gets parking data
        // without a further call.
        getParkingSpace();
    }

    private void getParkingSpace() {
        ParkingSpaceParam param = new ParkingSpaceParam();
        param.setUserId(userInfoTo.getUserId());
        param.setApartmentId(userInfoTo.getApartmentId());
        // subscribeOn keeps the network call off the main thread, and observeOn brings the result
        // back to the main thread so the activity can update its views.
        ApiClient.create(VisitorApi.class).getParkingSpace(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<String>>(this) {
                    @Override
                    public void onNext(MessageTo<String> messageTo) {
                        // A success code of 0 passes both the data and the tag to the activity as
                        // strings; any other result is ignored here without a message.
                        if(messageTo.getSuccess() == 0){
                            ((VisitorInfoActivity) activity).setParkingLayout(messageTo.getData(),(String)messageTo.getTag());
                        }
                    }
                });

    }


    /**
     * Both time strings must have at least ten characters whose first ten form the date part;
     * shorter input makes substring throw.
     */
    public void addCard(String visitorTime,String leaveTime,String visitorName,String visitorCarNo,String carPlaceNo){
        // Rejects a leave date before the visit date, compared at day level with midnight
        // appended. On the same date it also rejects a leave time marked 上午 when the visit time is
        // marked 下午. Two times in the same half of the same day are not compared, so they pass.
        if(DateUtil.getFormatDateLongTime(visitorTime.substring(0,10) + " 00:00:00").getTime() > DateUtil.getFormatDateLongTime(leaveTime.substring(0,10) + " 00:00:00").getTime() || (visitorTime.substring(0,10).equals(leaveTime.substring(0,10)) && leaveTime.contains("上午") && visitorTime.contains("下午"))){
            showMessage("离开时间不能早于访问时间");
        }else{
            AddVisitorParam param = new AddVisitorParam();
            param.setApartmentId(userInfoTo.getApartmentId());
            param.setUserId(userInfoTo.getUserId());
            param.setUserNo(userInfoTo.getUserNo());
            param.setVisitTime(visitorTime);
            param.setLeaveTime(leaveTime);
            param.setVisitorName(visitorName);
            param.setVisitorCarNo(visitorCarNo);
            param.setCarPlaceNo(carPlaceNo);
            // The loading dialog is shown only once the times have passed the check and the
            // request is about to go out.
            showLoadingDialog();
            ApiClient.create(VisitorApi.class).generateCard(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new MyObserver<MessageTo<VisitorCardTo>>(this) {
                        @Override
                        public void onNext(MessageTo<VisitorCardTo> messageTo) {
                            // On success the form is cleared before leaving, and the card screen
                            // gets the card plus IsGenerate=true. Any other code shows the
                            // server's message.
                            if(messageTo.getSuccess() == 0){
                                ((VisitorInfoActivity)activity).cleanData();
                                Intent intent = new Intent(appContext, VisitorCardActivity.class);
                                intent.putExtra("VisitorCardTo",messageTo.getData());
                                intent.putExtra("IsGenerate",true);
                                activity.startActivity(intent);
                                goToAnimation(1);
                            }else{
                                showMessage(messageTo.getMessage());
                            }
                        }
                    });

        }
    }
}
