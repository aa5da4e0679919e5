/*
 * View model for a praise-or-suggestion screen that loads a paged list of the user's own entries
 * on creation and submits new entries. Submitting first checks the text, then uploads any picked
 * images through UploadImageModel, and posts the entry with the returned image string. The
 * "IsSuggest" extra picks type 2 or 1 for both the list and the submit requests. recyclePageIndex
 * from the base model decides whether a response replaces recordList or extends it.
 */
package com.fenbero.ralrovel.praise.model;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.fenbero.ralrovel.praise.PraiseSuggestDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.PraiseApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.praise.AddPraiseSuggestParam;
import com.ralrovel.domain.praise.PraiseListParam;
import com.ralrovel.domain.praise.PraiseRecordTo;
import com.ralrovel.impl.UploadImageListener;
import com.ralrovel.impl.UploadImageModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 表扬与建议：提交表扬/建议，并分页列出自己的记录。"IsSuggest" 为 true 时是建议，否则是表扬。
 */
public class PraiseModel extends BaseModel implements UploadImageListener {
    public String feedbackContent;  //表扬/建议内容，与输入框双向绑定
    public boolean isShare = true;  //是否共享给邻居，默认共享
    public ObservableBoolean showSuggestDialog = new ObservableBoolean();  //提交成功后显示的弹框
    /**
     * Holds the rows accumulated across pages; recycleItemClick indexes into this list by
     * position, so it must keep the same order as the shown list.
     */
    private List<PraiseRecordTo> recordList = new ArrayList<>();

    public PraiseModel(BaseActivity activity) {
        initContext(activity);
        // The first page request starts as soon as the model is built, so initContext must already
        // have set the activity and the user info.
        getPraiseList();
    }

    /**
     * 表扬类型 1，建议类型 2
     */
    private int getFeedbackType() {
        return activity.getIntent().getBooleanExtra("IsSuggest", false) ? 2 : 1;
    }

    /**
     * 获取表扬/建议记录
     */
    public void getPraiseList() {
        showLoadingDialog();
        PraiseListParam param = new PraiseListParam();
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setFeedbackUserId(userInfoTo.getUserId());
        param.setFeedbackType(getFeedbackType());
        // Sends whatever page index the base class currently holds; on success, page 1 clears
        // recordList first and any other page appends to it.
        param.setNextPage(recyclePageIndex);
        ApiClient.create(PraiseApi.class).getPraiseList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<PraiseRecordTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<PraiseRecordTo>> messageTo) {
                        dismissLoadingDialog();
                        // A success code of 0 means OK; any other code shows the server message
                        // and leaves the list untouched.
                        if (messageTo.getSuccess() == 0) {
                            if (recyclePageIndex == 1) {
                                recordList.clear();
                            }
                            if (messageTo.getData() != null) {
                                recordList.addAll(messageTo.getData());
                            }
                            // The whole accumulated list is handed over each time, for example 10
                            // rows from page 1 plus 10 from page 2 gives 20.
                            setRecycleList(recordList);
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交表扬/建议，有图片时先上传图片
     */
    public void addPraiseClick(View view) {
        // Null or empty text stops here with a type-specific prompt, and no request is sent.
        if (TextUtils.isEmpty(feedbackContent)) {
            showMessage(getFeedbackType() == 2 ? "请填写建议内容" : "请填写表扬内容");
            return;
        }
        // 选图后 activity 会换成新的列表，所以在提交时读取
        if (activity.imagePaths != null && activity.imagePaths.size() > 0) {
            showLoadingDialog();
            // This model is passed as the listener, so the submit continues asynchronously in
            // uploadImageSuccess.
            new UploadImageModel().uploadImage(activity.imagePaths, this);
        } else {
            addPraiseSuggest(null);
        }
    }

    private void addPraiseSuggest(String images) {
        AddPraiseSuggestParam param = new AddPraiseSuggestParam();
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setFeedbackUserId(userInfoTo.getUserId());
        param.setFeedbackType(getFeedbackType());
        param.setFeedbackContent(feedbackContent);
        param.setFeedbackContact(userInfoTo.getUserMobile());
        param.setFeedbackImages(images);
        // The server expects the share flag as the string "1" or "0".
        param.setSharedNeighbor(isShare ? "1" : "0");
        showLoadingDialog();
        ApiClient.create(PraiseApi.class).addPraiseSuggest(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            // 弹框关闭后重新加载第一页
                            recyclePageIndex = 1;
                            showSuggestDialog.set(true);
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void uploadImageSuccess(String images) {
        // UploadImageListener callback; the image string it receives is forwarded unchanged as
        // feedbackImages.
        addPraiseSuggest(images);
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext, PraiseSuggestDetailActivity.class);
        intent.putExtra("PraiseId", recordList.get(position).getFeedbackId());
        activity.startActivity(intent);
        goToAnimation(1);
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // Both paging callbacks refetch using the index the base method left in recyclePageIndex.
        getPraiseList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getPraiseList();
    }
}
