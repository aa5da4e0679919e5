/*
 * Backs two flows. The first loads the service categories as soon as it is built and returns the
 * one tapped to the calling screen as a result. The second checks and submits a repair request,
 * uploading the images first when there are any. addRepair builds addRepairParam,
 * uploadImageSuccess adds the image string to it, and addRepairData sends it, so that field
 * carries the request across the asynchronous upload. getRepairTimeList turns the server's time
 * slots into arrays for the hosting RoomRepairActivity's picker.
 */
package com.fenbero.ralrovel.repair.model;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.fenbero.ralrovel.repair.RoomRepairActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.RepairApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.util.CheckPhoneUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.repair.AddRepairParam;
import com.ralrovel.domain.repair.RepairTimeParam;
import com.ralrovel.domain.repair.RepairTimeTo;
import com.ralrovel.domain.repair.RepairTypeParam;
import com.ralrovel.domain.repair.RepairTypeTo;
import com.ralrovel.impl.UploadImageListener;
import com.ralrovel.impl.UploadImageModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicRepairModel extends BaseModel implements UploadImageListener {
    /**
     * Set by addRepair and read by uploadImageSuccess and addRepairData, so addRepair has to run
     * before either of them.
     */
    private AddRepairParam addRepairParam;
    /**
     * recycleItemClick looks up this list by position, so it must hold the same items, in the same
     * order, as the list handed to setRecycleList.
     */
    private List<RepairTypeTo> repairTypeList = new ArrayList<>();
    /**
     * Observable so the bound view can react to it; it is set to true only after the server
     * accepts a submitted repair.
     */
    public ObservableBoolean showSuggestDialog=new ObservableBoolean();
    public PublicRepairModel(BaseActivity mActivity) {
        initContext(mActivity);
        getRepairTypeList();
    }

    private void getRepairTypeList() {
        RepairTypeParam param = new RepairTypeParam();
        param.setApartmentId(userInfoTo.getApartmentId());
        // The Type extra is sent as the category id and defaults to 3 when the caller gives none.
        param.setCategoryId(activity.getIntent().getIntExtra("Type",3));
        ApiClient.create(RepairApi.class).getServiceTypeLis(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<RepairTypeTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<RepairTypeTo>> s) {
                        if (s.getSuccess() == 0) {
                            repairTypeList.addAll(s.getData());
                            setRecycleList(repairTypeList);
                        } else {
                            showMessage(s.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent();
        // The chosen category goes back to the caller as an extra under result code 10, which the
        // caller has to check for.
        intent.putExtra("RepairTypeTo", repairTypeList.get(position));
        activity.setResult(10, intent);
        activity.finish();
        goToAnimation(2);
    }

    /**
     * The checks run in order: category, address, time (only when serviceClassify is 2),
     * description (only when it is 3), then phone. The first one that fails shows a message and
     * stops the submit. serverUser must contain a three-space separator: the part after it is read
     * as the phone and the part before it as the name.
     */
    public void addRepair(String serviceDesc, RepairTypeTo repairTypeTo, String address,
                          String serverUser, ArrayList<String> imgs,int serviceClassify,String repairTime) {
        if(repairTypeTo==null){
            showMessage("请选择相应的维修分类");
            return;
        }
        if(TextUtils.isEmpty(address)){
            showMessage("请填写维修地址");
            return;
        }

        if(serviceClassify==2 && TextUtils.isEmpty(repairTime)){
            showMessage("请选择维修时间");
            return;
        }

        if(serviceClassify==3 && TextUtils.isEmpty(serviceDesc)){
            showMessage("请填写服务描述");
            return;
        }
        // serverUser holds "name   phone"
        if (!CheckPhoneUtil.isCorrectPhone(serverUser.split("   ")[1])) {
            // The error text comes from CheckPhoneUtil for the same phone part that failed the
            // check.
            showMessage(CheckPhoneUtil.checkPhoneMessage( serverUser.split("   ")[1]));
            return;
        }
        String twListId;
        // A serviceClassify of 2 logs "4-2". Any other value logs "5-2".
        if(serviceClassify==2){
            twListId = "4-2";
        }else{
            twListId = "5-2";
        }
        addLog(twListId);
        // A new param is built on each call, so values from an earlier attempt do not carry over.
        // Images are added later, only if an upload succeeds.
        addRepairParam=new AddRepairParam();
        addRepairParam.setApartmentId(userInfoTo.getApartmentId());
        addRepairParam.setServiceClassify(serviceClassify);
        addRepairParam.setServiceDesc(serviceDesc);
        addRepairParam.setServiceTypeId(repairTypeTo.getId());
        addRepairParam.setServiceTypeName(repairTypeTo.getName());
        addRepairParam.setUserId(userInfoTo.getUserId());
        addRepairParam.setRepairTime(repairTime);
        addRepairParam.setServiceAreaDetail(address);
        addRepairParam.setServiceUserName(serverUser.split("   ")[0]);
        addRepairParam.setServiceUserPhone(serverUser.split("   ")[1]);
        // When imgs is null or empty, the upload is skipped and the request is sent at once.
        // Otherwise the uploader calls back uploadImageSuccess on this model, and that call
        // continues the submit.
        if(imgs!=null && imgs.size()>0){
            showLoadingDialog();
            UploadImageModel uploadImageModel=new UploadImageModel();
            uploadImageModel.uploadImage(imgs,this);
        }else{
            addRepairData();
        }
    }

    private void addRepairData(){
        showLoadingDialog();
        ApiClient.create(RepairApi.class).addRepair(addRepairParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo s) {
                        // The dialog is closed before the result is checked, so it goes away for
                        // both a success and an error response.
                        dismissLoadingDialog();
                        if (s.getSuccess() == 0) {
                            showSuggestDialog.set(true);
                        } else {
                            showMessage(s.getMessage());
                        }
                    }
                });
    }

    @Override
    public void uploadImageSuccess(String images) {
        // The uploader's image string is stored on the param that addRepair built, and only then
        // is the request sent.
        addRepairParam.setServiceImgs(images);
        addRepairData();
    }

    /**
     * The result is given to the hosting activity through a cast to RoomRepairActivity, so this
     * call works only from that screen.
     */
    public void getRepairTimeList(){
        RepairTimeParam param=new RepairTimeParam();
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setType(2);
        showLoadingDialog();
        ApiClient.create(RepairApi.class).getRepairTimeList(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<RepairTimeTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<RepairTimeTo>> s) {
                        dismissLoadingDialog();
                        if (s.getSuccess() == 0) {
                            // Builds parallel arrays in which date[i] is a day and time[i] holds
                            // that day's slots. For example, two days with three and one slots
                            // give a date array of length 2, time[0] of length 3 and time[1] of
                            // length 1.
                            String[] date = new String[s.getData().size()];
                            String[][] time = new String[s.getData().size()][];
                            for (int i = 0; i < s.getData().size(); i++) {
                                RepairTimeTo item = s.getData().get(i);
                                date[i] = item.getDay();
                                List<String> itemTime = item.getTime();
                                String[] itemTimeString = new String[itemTime.size()];
                                for (int j = 0; j < itemTime.size(); j++) {
                                    String itemTimeData = itemTime.get(j);
                                    itemTimeString[j] = itemTimeData;
                                }
                                time[i] = itemTimeString;
                            }
                            ((RoomRepairActivity)activity).showSelectDateTimeDialog(date,time);
                        } else {
                            showMessage(s.getMessage());
                        }
                    }
                });
    }
}
