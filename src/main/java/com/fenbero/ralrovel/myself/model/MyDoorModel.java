/*
 * Loads door access data for the logged-in user, lets them apply for doors, and feeds rows to the
 * recycler list held by the base model. The type given to the fragment constructor picks which
 * list refresh and load-more fetch: the user's own doors, application records, or doors that can
 * be applied for. The own-door and can-apply lists share doorList, and applyDoor reads the
 * selection flags on its rows, so it works on whichever of those two lists was loaded last. A
 * separate call fetches the remote-open limit and hands it to the activity.
 */
package com.fenbero.ralrovel.myself.model;

import android.os.Handler;
import android.text.TextUtils;

import com.fenbero.ralrovel.myself.MyDoorActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.DoorApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.door.ApplyDoorParam;
import com.ralrovel.domain.door.ApplyDoorRecordTo;
import com.ralrovel.domain.door.DoorInfoTo;
import com.ralrovel.domain.door.DoorTo;
import com.ralrovel.domain.door.MyDoorParam;
import com.ralrovel.domain.door.OpenDoorParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人所有的门禁
 */
public class MyDoorModel extends BaseModel {

    /**
     * Set only by the fragment constructor. The activity constructor leaves it 0, which falls to
     * the can-apply branch.
     */
    private int type; // 1=我的门禁 2=申请记录 其他=可申请的门
    private List<DoorInfoTo> doorList = new ArrayList<>();
    private List<ApplyDoorRecordTo> applyList = new ArrayList<>();
    /**
     * Remembers the last search name so refresh and load-more repeat the same filter.
     */
    private String doorName;

    public MyDoorModel(BaseActivity activity) {
        initContext(activity);
    }

    public MyDoorModel(BaseFragment fragment, int type) {
        initContext(fragment);
        this.type = type;
    }

    /**
     * Shows no loading dialog, and onNext ignores a failure code, leaving the current rows in
     * place.
     */
    public void getMyDoor() {
        OpenDoorParam openDoorParam = new OpenDoorParam();
        openDoorParam.setApartmentSid(userInfoTo.getApartmentId());
        openDoorParam.setOwnerSid(userInfoTo.getUserId());
        ApiClient.create(DoorApi.class).openDoorList(openDoorParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<DoorTo>>(this) {
                    @Override
                    public void onNext(MessageTo<DoorTo> messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            // The request has no page, so every response is the whole list and
                            // replaces the rows. A null body or null door list leaves them empty.
                            doorList.clear();
                            if (messageTo.getData() != null && messageTo.getData().getOpenDoorDetailVos() != null)
                                doorList.addAll(messageTo.getData().getOpenDoorDetailVos());
                            setRecycleList(doorList);
                        }
                    }
                });
    }

    public void getApplyDoor(boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the current recyclePageIndex is sent unchanged.
        recyclePageIndex = isRefresh ? 1 : recyclePageIndex;
        MyDoorParam param = new MyDoorParam();
        param.setApartmentSid(userInfoTo.getApartmentId());
        param.setOwnerSid(userInfoTo.getUserId());
        param.setPageIndex(recyclePageIndex);
        ApiClient.create(DoorApi.class).getApplyDoorList(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<MessageTo<List<ApplyDoorRecordTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<ApplyDoorRecordTo>> messageTo) {
                        // Page 1 replaces the records and later pages append to them.
                        if (messageTo.getSuccess() == 0) {
                            if (recyclePageIndex == 1)
                                applyList.clear();
                            // A null data list adds nothing but still pushes the current rows to
                            // the list.
                            if (messageTo.getData() != null)
                                applyList.addAll(messageTo.getData());
                            setRecycleList(applyList);
                        }
                    }
                });
    }

    /**
     * Unlike getApplyDoor, it never resets the page index itself, so page 1 depends on
     * recyclePageIndex already being 1. A null doorName is sent as is, and isHideLoading true
     * skips the loading dialog.
     */
    public void getCanApplyDoor(String doorName, Boolean isHideLoading) {
        MyDoorParam param = new MyDoorParam();
        param.setApartmentSid(userInfoTo.getApartmentId());
        param.setOwnerSid(userInfoTo.getUserId());
        param.setPageIndex(recyclePageIndex);
        param.setDoorName(doorName);
        this.doorName = doorName;
        if (!isHideLoading)
            showLoadingDialog();
        ApiClient.create(DoorApi.class).getCanApplyDoorList(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<MessageTo<List<DoorInfoTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<DoorInfoTo>> messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            // Page 1 clears the shared doorList, dropping any earlier rows and
                            // their selections.
                            if (recyclePageIndex == 1)
                                doorList.clear();
                            if (messageTo.getData() != null)
                                doorList.addAll(messageTo.getData());
                            setRecycleList(doorList);
                        }
                    }
                });
    }

    /**
     * Joins the ids of selected rows with commas. Selected ids 5 and 9 give "5,9,", and the last
     * comma is cut to send "5,9". With nothing selected the string stays empty and only a prompt
     * is shown.
     */
    public void applyDoor() {
        String doorIds = "";
        for (DoorInfoTo to : doorList) {
            if (to.isSelect())
                doorIds += to.getDoorId() + ",";
        }
        if (TextUtils.isEmpty(doorIds))
            showMessage("请选择要申请的门");
        else {
            ApplyDoorParam param = new ApplyDoorParam();
            param.setApartmentSid(userInfoTo.getApartmentId());
            param.setOwnerSid(userInfoTo.getUserId());
            param.setDoorIds(doorIds.substring(0, doorIds.length() - 1));
            showLoadingDialog();
            ApiClient.create(DoorApi.class).applyDoor(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new MyObserver<MessageTo>(this) {
                        @Override
                        public void onNext(MessageTo messageTo) {
                            if (messageTo.getSuccess() == 0) {
                                showMessage("申请门禁成功");
                                // Posts "ApplyDoorSuccess" on the default EventBus. The screen
                                // then finishes two seconds later through a Handler created in
                                // onNext on the main thread.
                                EventBus.getDefault().post(new Event<>("ApplyDoorSuccess"));
                                new Handler().postDelayed(() -> activity.finish(), 2000);
                            } else
                                showMessage(messageTo.getMessage());
                        }
                    });
        }
    }

    /**
     * On success, passes the Boolean limit to the activity's initFragment, so the model must
     * belong to a MyDoorActivity.
     */
    public void getRemoteDoorLimit() {
        MyDoorParam param = new MyDoorParam();
        param.setApartmentSid(userInfoTo.getApartmentId());
        param.setOwnerSid(userInfoTo.getUserId());
        showLoadingDialog();
        ApiClient.create(DoorApi.class).getRemoteOpenLimit(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<Boolean>>(this) {
                    @Override
                    public void onNext(MessageTo<Boolean> messageTo) {
                        if (messageTo.getSuccess() == 0)
                            ((MyDoorActivity) activity).initFragment(messageTo.getData());
                    }
                });
    }

    /**
     * Runs the base load-more first, then repeats the current type's fetch. Types other than 1 and
     * 2 go to the can-apply list with the loading dialog shown.
     */
    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        if (type == 1)
            getMyDoor();
        else if (type == 2)
            getApplyDoor(false);
        else
            getCanApplyDoor(doorName, false);
    }

    /**
     * Only type 2 asks for a reset to page 1 here. The can-apply fetch uses the page index as the
     * base refresh leaves it.
     */
    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        if (type == 1)
            getMyDoor();
        else if (type == 2)
            getApplyDoor(true);
        else
            getCanApplyDoor(doorName, false);
    }
}
