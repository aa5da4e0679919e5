/*
 * Loads the logged-in user's household: the owner shown in the activity's header and the family
 * members shown in the recycler list. Inviting, changing a member's category and deleting a member
 * each send one request, and the last two reload the list on success without touching the header.
 * Loading starts as soon as the model is built, so the constructor already needs a logged-in user
 * and a MyFamilyActivity.
 */
package com.fenbero.ralrovel.myself.model;

import com.fenbero.ralrovel.myself.MyFamilyActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.FamilyTo;
import com.ralrovel.domain.login.InviteFamilyParam;
import com.ralrovel.domain.login.ModifyFamilyParam;
import com.ralrovel.domain.login.UserIdParam;
import com.ralrovel.domain.login.UserInfoTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe：我的家人页面
 */

public class MyFamilyModel extends BaseModel {

    /**
     * Replaced whole on each successful load, so it mirrors the last successful reply.
     */
    private List<UserInfoTo> familyList = new ArrayList<>();

    public MyFamilyModel(BaseActivity activity) {
        initContext(activity);
        // Passes true so the first load also sets the header.
        getFamilyList(true);
    }

    private void getFamilyList(boolean setHead) {
        UserIdParam param = new UserIdParam();
        param.setUserId(userInfoTo.getUserId());
        showLoadingDialog();
        ApiClient.create(LoginApi.class).getMyFamilyList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<FamilyTo>>(this) {
                    @Override
                    public void onNext(MessageTo<FamilyTo> familyToMessageTo) {
                        if (familyToMessageTo.getSuccess() == 0) {
                            // The header is set only when asked, and the cast needs the model's
                            // activity to be a MyFamilyActivity.
                            if (setHead)
                                ((MyFamilyActivity) activity).setHeadView(familyToMessageTo.getData().getOwnerUser());
                            // Clearing before adding keeps members from repeating across reloads.
                            familyList.clear();
                            familyList.addAll(familyToMessageTo.getData().getFamilyUsers());
                            setRecycleList(familyList);
                        } else
                            showMessage(familyToMessageTo.getMessage());
                    }
                });
    }

    /**
     * Sends name and phone as given, with no check here. Success only reports that the invite code
     * was sent and does not reload the list.
     */
    public void addNewFamily(String name, String tel) {
        InviteFamilyParam familyParam = new InviteFamilyParam();
        familyParam.setUserId(userInfoTo.getUserId());
        familyParam.setInviteUserName(name);
        familyParam.setInvitePhone(tel);
        showLoadingDialog();
        ApiClient.create(LoginApi.class).addFamily(familyParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0)
                            showMessage("邀请码发送成功");
                        else
                            showMessage(messageTo.getMessage());
                    }
                });
    }

    /**
     * Changes a member's category in the current user's family. familyUser's id names the member,
     * userCategory gives the new category, and no delete flag is set.
     */
    public void modifyUserType(UserInfoTo familyUser, int userCategory) {
        ModifyFamilyParam modifyFamilyParam = new ModifyFamilyParam();
        modifyFamilyParam.setUserId(userInfoTo.getUserId());
        modifyFamilyParam.setUserCategory(userCategory);
        modifyFamilyParam.setFamilyUserId(familyUser.getUserId());
        showLoadingDialog();
        ApiClient.create(LoginApi.class).modifyFamily(modifyFamilyParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            // Reloads with false so only the member rows change; the success
                            // message is shown while that reload is still running.
                            getFamilyList(false);
                            showMessage("修改家人成功");
                        } else
                            showMessage(messageTo.getMessage());
                    }
                });
    }

    /**
     * Uses the same modify endpoint as modifyUserType, with the delete flag "Y" and no category
     * set.
     */
    public void deleteFamily(UserInfoTo familyUser) {
        ModifyFamilyParam modifyFamilyParam = new ModifyFamilyParam();
        modifyFamilyParam.setUserId(userInfoTo.getUserId());
        modifyFamilyParam.setFamilyUserId(familyUser.getUserId());
        modifyFamilyParam.setIsdel("Y");
        showLoadingDialog();
        ApiClient.create(LoginApi.class).modifyFamily(modifyFamilyParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            showMessage("删除家人成功");
                            // Here the reload follows the message, the reverse of modifyUserType;
                            // both start the reload before it answers.
                            getFamilyList(false);
                        } else
                            showMessage(messageTo.getMessage());
                    }
                });
    }
}
