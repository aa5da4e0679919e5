/*
 * Submits a new complaint. addComplaint checks the text, then either uploads the chosen images
 * first or goes straight to the request. UploadImageModel reports back through uploadImageSuccess
 * with the uploaded URLs as one string, which joins the no-image path in addComplaintData. The
 * text is held in a field across the upload, and the intent's "Type" extra picks both the log tag
 * and the service type id. On success, showSuggestDialog turns true for the bound view.
 */
package com.fenbero.ralrovel.complaint.model;

import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.fenbero.ralrovel.complaint.ComplaintActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.ComplaintApi;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.complaint.AddComplaintParam;
import com.ralrovel.impl.UploadImageListener;
import com.ralrovel.impl.UploadImageModel;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComplaintModel extends BaseModel implements UploadImageListener {
    public ObservableBoolean showSuggestDialog = new ObservableBoolean(); //投诉提交成功后显示的弹框
    /**
     * Holds the text between addComplaint and the upload callback that may come later, since
     * uploadImageSuccess receives only the image URLs.
     */
    private String postContent;

    public ComplaintModel(ComplaintActivity activity) {
        initContext(activity);
    }

    /**
     * 提交投诉
     *
     * @param postContent 投诉内容
     * @param imageUrls   图片路径
     */
    public void addComplaint(String postContent, ArrayList<String> imageUrls) {
        // Saved before the empty check, so even an empty submission overwrites any earlier text.
        this.postContent = postContent;
        if (TextUtils.isEmpty(postContent)) {
            showMessage("\u8bf7\u586b\u5199\u6295\u8bc9\u5185\u5bb9");
            return;
        }
        // A null or empty list skips the upload and sends null as the image field.
        if (imageUrls != null && imageUrls.size() > 0) {
            showLoadingDialog();
            new UploadImageModel().uploadImage(imageUrls, this);
        } else {
            addComplaintData(null);
        }
    }

    /**
     * 请求投诉接口
     *
     * @param imageUrls 图片url
     */
    private void addComplaintData(String imageUrls) {
        // Type 5, or no Type extra (default 5), logs "6-0"; otherwise Type 8 logs "7-0" and any
        // other value logs "8-0". For example, Type 3 fails both tests and logs "8-0".
        addLog(activity.getIntent().getIntExtra("Type", 5) == 5 ? "6-0" : activity.getIntent().getIntExtra("Type", 8) == 8 ? "7-0" : "8-0");
        AddComplaintParam complaintParam = new AddComplaintParam();
        complaintParam.setApartmentId(userInfoTo.getApartmentId());
        complaintParam.setUserId(userInfoTo.getUserId());
        complaintParam.setServiceDesc(postContent);
        // Same three-way choice as the log tag: Type 5 or a missing extra uses the complain type
        // id, 8 uses the parking safety id, and any other value uses the environmental id.
        complaintParam.setServiceTypeId(activity.getIntent().getIntExtra("Type", 5) == 5 ? userInfoTo.getComplainTypeId() : activity.getIntent().getIntExtra("Type", 8) == 8 ? userInfoTo.getParkingSafetyTypeId() : userInfoTo.getEnvironmentalTypeId());
        complaintParam.setServiceImgs(imageUrls);
        complaintParam.setServiceUserName(userInfoTo.getUserName());
        complaintParam.setServiceUserPhone(userInfoTo.getUserMobile());
        complaintParam.setServiceAreaDetail(userInfoTo.getUserNo());
        // On the image path the dialog is already up from addComplaint, so here it is shown a
        // second time before this request.
        showLoadingDialog();
        ApiClient.create(ComplaintApi.class)
                .addComplaint(complaintParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        dismissLoadingDialog();
                        if (to.getSuccess() == 0) {
                            showSuggestDialog.set(true);
                        } else {
                            showMessage(to.getMessage());
                        }
                    }
                });
    }

    @Override
    public void uploadImageSuccess(String imageUrls) {
        addComplaintData(imageUrls);
    }
}
