/*
 * Loads one post's detail into an observable field as soon as the model is built, and submits
 * reply comments to that post. Both network calls run on a new thread and deliver their results on
 * the Android main thread, where the field is set or a message is shown.
 */
package com.ralrovel.circle.main.model;

import android.databinding.ObservableField;
import android.widget.EditText;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.circle.AddCommentParam;
import com.ralrovel.domain.circle.CommentTo;
import com.ralrovel.domain.circle.PostDetailParam;
import com.ralrovel.domain.circle.PostDetailTo;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentModel extends BaseModel {

    /**
     * Holds the fetched post. It stays empty until the detail request delivers, and a failed
     * request leaves it unchanged.
     */
    public ObservableField<PostDetailTo> postDetailTo = new ObservableField<>();

    public CommentModel(BaseActivity activity) {
        initContext(activity);
        getPostDetail();
    }

    private void getPostDetail() {
        PostDetailParam param = new PostDetailParam();
        // The post id comes from the hosting activity's "PostSid" intent extra, so the activity
        // must be started with that extra.
        param.setNoteId(activity.getIntent().getStringExtra("PostSid"));
        param.setCurrentUserId(userInfoTo.getUserId());
        ApiClient.create(NeighborCircleApi.class).getPostDetail(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<MessageTo<PostDetailTo>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showMessage("加载失败");
                    }

                    @Override
                    public void onNext(MessageTo<PostDetailTo> messageTo) {
                        postDetailTo.set(messageTo.getData());
                    }
                });
    }

    /**
     * commentTo must be non-null because its ids are read unconditionally. The text is taken from
     * the EditText as it is, so an empty box is still sent.
     */
    public void addComment(EditText content, PostDetailTo data, CommentTo commentTo) {
        showLoadingDialog();
        AddCommentParam param = new AddCommentParam();
        param.setCommentContent(content.getText().toString());
        param.setCreateUserId(userInfoTo.getUserId());
        param.setNoteId(data.getNoteId());
        param.setReplyCommentId(commentTo.getCommentId());
        param.setReplyUserId(commentTo.getReplyUserId());

        ApiClient.create(NeighborCircleApi.class).addComment(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageTo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        showMessage("评论失败");
                    }

                    @Override
                    public void onNext(MessageTo messageTo) {
                        // A success code of 0 shows the success text, and any other code shows the
                        // server's own message. The loading dialog is dismissed on both paths.
                        showMessage(messageTo.getSuccess() == 0 ? "评论成功" : messageTo.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }
}
