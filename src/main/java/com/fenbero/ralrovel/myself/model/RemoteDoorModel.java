/*
 * Lists the doors the user may open remotely and opens one when its row is tapped. The list comes
 * from getRemoteDoorList in a single request, with no paging, and is reloaded on refresh. A tap
 * sends remoteOpenDoor for that door. Only after a success does it post a door-log entry through
 * addOpenLog. Requests run on a new thread, and results arrive on the main thread.
 */
package com.fenbero.ralrovel.myself.model;

import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.DoorApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.door.DoorInfoTo;
import com.ralrovel.domain.door.DoorLogParam;
import com.ralrovel.domain.door.MyDoorParam;
import com.ralrovel.domain.door.RemoteOpenDoorParam;
import com.ralrovel.domain.door.RemoteOpenDoorTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RemoteDoorModel extends BaseModel {
    private List<DoorInfoTo> doorList = new ArrayList<>();

    public RemoteDoorModel(BaseFragment fragment) {
        initContext(fragment);
        getRemoteList();
    }

    /**
     * Only a success of 0 with non-null data replaces doorList. A success with null data
     * republishes the old rows. A non-zero success leaves the display as it was.
     */
    private void getRemoteList() {
        MyDoorParam param = new MyDoorParam();
        param.setOwnerSid(userInfoTo.getUserId());
        param.setApartmentSid(userInfoTo.getApartmentId());
        showLoadingDialog();
        ApiClient.create(DoorApi.class).getRemoteDoorList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<RemoteOpenDoorTo>>(this) {
                    @Override
                    public void onNext(MessageTo<RemoteOpenDoorTo> doorInfoToMessageTo) {
                        if (doorInfoToMessageTo.getSuccess() == 0) {
                            if (doorInfoToMessageTo.getData() != null) {
                                // Clearing right before the add makes each refresh replace the
                                // whole list.
                                doorList.clear();
                                doorList.addAll(doorInfoToMessageTo.getData().getOpenDoorDetailVos());
                            }
                            setRecycleList(doorList);
                        }
                    }
                });
    }

    @Override
    public void recycleItemClick(View v, final int position) {
        super.recycleItemClick(v, position);
        // The tap index reads doorList directly, so it must match the rows last handed to
        // setRecycleList.
        remoteOpenDoor(doorList.get(position));
    }

    private void remoteOpenDoor(final DoorInfoTo doorInfoTo) {
        RemoteOpenDoorParam openDoorParam = new RemoteOpenDoorParam();
        openDoorParam.setDoorId(doorInfoTo.getDoorId());
        openDoorParam.setDeviceId(doorInfoTo.getDeviceId());
        openDoorParam.setUserId(userInfoTo.getUserId());
        showLoadingDialog();
        ApiClient.create(DoorApi.class).remoteOpenDoor(openDoorParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo baseTo) {
                        // The log entry is built only after the open call succeeds. A failed open
                        // shows the server message and writes no log.
                        if (baseTo.getSuccess() == 0) {
                            showMessage("开门成功");
                            // The entry records the apartment, the owner, the opened door and the
                            // time from DateUtil, plus fixed values for the log type, the success
                            // flag, the supplier and the description.
                            DoorLogParam doorLogParam = new DoorLogParam();
                            doorLogParam.setApartmentSid(userInfoTo.getApartmentId());
                            doorLogParam.setOwnerSid(userInfoTo.getUserId());
                            doorLogParam.setLogType(3);
                            doorLogParam.setDoorId(doorInfoTo.getDoorId());
                            doorLogParam.setIsOpenSuccess(1);
                            doorLogParam.setOpenDoorTime(DateUtil.getDateString());
                            doorLogParam.setSupplierId(1);
                            doorLogParam.setOpenContentDesc("远程开门");
                            addOpenLog(doorLogParam);
                        } else {
                            showMessage(baseTo.getMessage());
                        }
                    }
                });
    }

    /**
     * Only refresh is overridden, since the whole list arrives in one request.
     */
    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getRemoteList();
    }

    /**
     * Posts a door-log entry. onNext ignores the reply, so the user sees nothing whether or not
     * the log was stored.
     */
    public void addOpenLog(DoorLogParam logParam) {
        ApiClient.create(DoorApi.class).addDoorLog(logParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo baseTo) {

                    }
                });
    }
}
