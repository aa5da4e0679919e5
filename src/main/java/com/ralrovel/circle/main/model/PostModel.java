/*
 * Collects the fields of a new post through data binding, checks them, uploads any chosen images
 * and then submits the post with the reference the upload returned. The upload reports back
 * through uploadImageSuccess, which leads on to post(). With no images, post(null) is called
 * directly. On success the screen closes and two events are posted on the default EventBus.
 */
package com.ralrovel.circle.main.model;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.circle.AddPostParam;
import com.ralrovel.impl.UploadImageListener;
import com.ralrovel.impl.UploadImageModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostModel extends BaseModel implements UploadImageListener {

    public ObservableField<ArrayList<String>> imagePaths = new ObservableField<>();

    public ObservableField<String> postContent = new ObservableField<>();

    /**
     * Title, price and phone are only checked for one post type, but they are sent for every type,
     * possibly as null.
     */
    public ObservableField<String> usedTitle = new ObservableField<>();

    public ObservableField<String> usedMoney = new ObservableField<>();

    public ObservableField<String> contactPhone = new ObservableField<>();

    public PostModel(BaseActivity activity) {
        initContext(activity);
    }

    public void postClick(View view) {
        // second-hand goods posts also need a title, a price and a phone number
        if ("3569029654283264".equals(activity.getIntent().getStringExtra("PostTypeSid"))) {
            if (TextUtils.isEmpty(usedTitle.get())) {
                showMessage("请输入闲置物品标题");
                return;
            }
            if (TextUtils.isEmpty(usedMoney.get())) {
                showMessage("请输入意向金额");
                return;
            }
            if (TextUtils.isEmpty(contactPhone.get())) {
                showMessage("请输入您的联系电话");
                return;
            }
        }
        // Content is required for every type. It is checked after the type-specific fields, so
        // their errors show first.
        if (TextUtils.isEmpty(postContent.get())) {
            showMessage("请填写发帖内容");
            return;
        }
        // A null or empty image list skips the upload and posts with no image reference.
        if (imagePaths.get() != null && imagePaths.get().size() > 0) {
            showLoadingDialog();
            new UploadImageModel().uploadImage(imagePaths.get(), this);
        } else {
            post(null);
        }
    }

    /**
     * czImages is whatever the upload returned, or null when no images were chosen.
     */
    private void post(String czImages) {
        showLoadingDialog();
        AddPostParam param = new AddPostParam();
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setNoteContent(postContent.get());
        param.setNoteTypeId(activity.getIntent().getStringExtra("PostTypeSid"));
        param.setGoodsPrice(usedMoney.get());
        param.setNoteTitle(usedTitle.get());
        param.setTelephone(contactPhone.get());
        param.setNoteImages(czImages);
        ApiClient.create(NeighborCircleApi.class).addPost(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            // The screen is finished before the "Post" event and the
                            // "PostPositionId" event carrying the post's type id are posted.
                            activity.finish();
                            EventBus.getDefault().post(new Event("Post"));
                            EventBus.getDefault().post(new Event("PostPositionId", param.getNoteTypeId()));
                            goToAnimation(1);
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void uploadImageSuccess(String czImages) {
        // The upload's loading dialog is dismissed here, and post() shows its own dialog for the
        // submit request.
        dismissLoadingDialog();
        post(czImages);
    }
}
