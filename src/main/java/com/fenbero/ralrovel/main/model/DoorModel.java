/*
 * Drives the door-opening flow for OpenDoorActivity as a chain of network calls started from the
 * constructor. checkHealthCode runs first, and a code of 0 leads to getDoorOpen. getDoorOpen
 * fetches the remote-open limit and, when opening is allowed, calls getOpenDoorList, whose door
 * list goes to the activity's dialog. Each step stores its successful response in SpUtil under
 * "OpenDoorLimit" or "MainOpenDoorList" and replays that stored copy when a later request fails.
 * addOpenLog separately uploads queued door logs one at a time.
 */
package com.fenbero.ralrovel.main.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.fenbero.ralrovel.door.OpenDoorActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.DoorApi;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.door.CheckHealthCodeParam;
import com.ralrovel.domain.door.DoorLogParam;
import com.ralrovel.domain.door.DoorTo;
import com.ralrovel.domain.door.MyDoorParam;
import com.ralrovel.domain.door.OpenDoorParam;
import com.ralrovel.domain.door.RemoteOpenLimitTo;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoorModel extends BaseModel {
    /**
     * Receives every UI callback. Each request observes on AndroidSchedulers.mainThread(), so
     * these callbacks run on the main thread.
     */
    private OpenDoorActivity activity;

    public DoorModel(OpenDoorActivity activity) {
        initContext(activity);
        this.activity = activity;
        // Starts the chain at construction, so the activity must be ready for openDoorDialog,
        // showWebView or noOpenDoorDialog as soon as it creates this model.
        checkHealthCode();
    }

    /**
     * Requests the doors the user may open. On success the list is written to "MainOpenDoorList"
     * as fastjson text and passed to the dialog. On error the last stored list is parsed back with
     * Gson and shown instead; if nothing was ever stored, the error opens no dialog.
     */
    private void getOpenDoorList() {
        showLoadingDialog();
        OpenDoorParam param = new OpenDoorParam();
        param.setApartmentSid(userInfoTo.getApartmentId());
        param.setOwnerSid(userInfoTo.getUserId());
        ApiClient.create(DoorApi.class).openDoorList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<DoorTo>>(this) {
                    @Override
                    public void onNext(MessageTo<DoorTo> to) {
                        System.out.println("checkHealthCode:" + to.toString());
                        // A non-zero success flag neither updates the stored list nor opens the
                        // dialog.
                        if (to.getSuccess() == 0) {
                            SpUtil.put("MainOpenDoorList", JSON.toJSONString(to.getData()));
                            activity.openDoorDialog(to.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!TextUtils.isEmpty(SpUtil.getString("MainOpenDoorList"))) {
                            DoorTo to = new Gson().fromJson(SpUtil.getString("MainOpenDoorList"), DoorTo.class);
                            activity.openDoorDialog(to);
                        }
                    }
                });
    }

    /**
     * Uploads queued door logs strictly one at a time. The head entry is sent, and only after a
     * zero success flag is it removed, the remainder stored under "DoorLogList" and the method
     * called again. With three entries the stored list shrinks to two, then one, then an empty
     * JSON array. A failed or refused upload stops the chain with that entry still at the head.
     * The list must allow remove and is changed in place.
     */
    public void addOpenLog(List<DoorLogParam> logParamList) {
        if (logParamList == null || logParamList.size() == 0) {
            return;
        }
        ApiClient.create(DoorApi.class).addDoorLog(logParamList.get(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        if (to.getSuccess() == 0) {
                            logParamList.remove(0);
                            SpUtil.put("DoorLogList", JSON.toJSONString(logParamList));
                            addOpenLog(logParamList);
                        }
                    }
                });
    }

    /**
     * Asks the server whether the user's health code permits opening. The response's "url" is
     * appended to MainApp.baseUrl, and every "//" in the result becomes "/". Code 0 proceeds to
     * getDoorOpen, codes 1 and 2 show that URL, and any other code does nothing.
     */
    public void checkHealthCode() {
        CheckHealthCodeParam param = new CheckHealthCodeParam();
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setUserId(userInfoTo.getUserId());
        ApiClient.create(DoorApi.class).checkHealthCode(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<JSONObject>(this) {
                    @Override
                    public void onNext(JSONObject object) {
                        System.out.println("checkHealthCode:" + object.toString());
                        String urls = object.getString("url");
                        String url = MainApp.baseUrl + urls;
                        url = url.replace("//", "/");
                        //0: 通过，执行开门接口
                        //1、2: 打开拼接后的url页面
                        if (object.getInteger("code")==0){
                            getDoorOpen();
                        } else if (object.getInteger("code")==1){
                            activity.showWebView(url);
                        } else if (object.getInteger("code")==2){
                            activity.showWebView(url);
                        }
                    }

                    // Left empty, so the base observer's onCompleted is not run for this request.
                    @Override
                    public void onCompleted() {
                    }

                    // If the check itself fails, the decision uses the limit stored by an earlier
                    // getDoorOpen and skips the health check. With no stored limit, nothing
                    // further happens.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!TextUtils.isEmpty(SpUtil.getString("OpenDoorLimit"))){
                            RemoteOpenLimitTo remoteOpenLimitTo = new Gson().fromJson(SpUtil.getString("OpenDoorLimit"), RemoteOpenLimitTo.class);
                            if (remoteOpenLimitTo.isOpenDevice()) {
                                getOpenDoorList();
                            }else {
                                activity.noOpenDoorDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the remote-open limit. The loading dialog is shown here and again in getOpenDoorList
     * when the limit allows opening.
     */
    public void getDoorOpen() {
        MyDoorParam param = new MyDoorParam();
        param.setApartmentSid(userInfoTo.getApartmentId());
        param.setOwnerSid(userInfoTo.getUserId());
        showLoadingDialog();
        ApiClient.create(DoorApi.class).apartmentOpenDoor(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<RemoteOpenLimitTo>>(this) {
                    @Override
                    public void onNext(MessageTo<RemoteOpenLimitTo> to) {
                        System.out.println("checkHealthCode:" + to.toString());
                        if (to.getSuccess() == 0) {
                            // The limit is cached whether remote opening is allowed or refused,
                            // so a later refusal replaces an earlier grant.
                            SpUtil.put("OpenDoorLimit", JSON.toJSONString(to.getData()));
                            if (to.getData().isOpenDevice()) {
                                getOpenDoorList();
                            }else {
                                activity.noOpenDoorDialog();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Uses the same stored-limit fallback as checkHealthCode when this request
                    // fails.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!TextUtils.isEmpty(SpUtil.getString("OpenDoorLimit"))){
                            RemoteOpenLimitTo remoteOpenLimitTo = new Gson().fromJson(SpUtil.getString("OpenDoorLimit"), RemoteOpenLimitTo.class);
                            if (remoteOpenLimitTo.isOpenDevice()) {
                                getOpenDoorList();
                            }else {
                                activity.noOpenDoorDialog();
                            }
                        }
                    }
                });
    }

}
