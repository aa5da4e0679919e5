/*
 * Drives a post detail screen. It loads the post named by the "PostSid" extra into an observable
 * field and reloads it after every successful comment, comment deletion or praise, so the view
 * shows the server's state. Comment text is bound through commentContent. Successful changes are
 * also posted on the default EventBus as events carrying a name and an id, and deleting the post
 * also closes the screen.
 */
package com.ralrovel.circle.main.model;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.circle.AddCommentParam;
import com.ralrovel.domain.circle.CommentTo;
import com.ralrovel.domain.circle.DeleteCommentParam;
import com.ralrovel.domain.circle.DeletePostParam;
import com.ralrovel.domain.circle.PostDetailParam;
import com.ralrovel.domain.circle.PostDetailTo;
import com.ralrovel.domain.circle.PraiseParam;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostDetailModel extends BaseModel {

    public ObservableField<PostDetailTo> postDetailTo = new ObservableField<>();

    /**
     * Bound to the comment input. It is checked for emptiness before sending and cleared after a
     * successful comment.
     */
    public ObservableField<String> commentContent = new ObservableField<>();

    public PostDetailModel(BaseActivity activity) {
        initContext(activity);
        getPostDetail();
    }

    private void getPostDetail() {
        PostDetailParam param = new PostDetailParam();
        param.setNoteId(activity.getIntent().getStringExtra("PostSid"));
        param.setCurrentUserId(userInfoTo.getUserId());
        ApiClient.create(NeighborCircleApi.class).getPostDetail(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<PostDetailTo>>(this) {
                    @Override
                    public void onNext(MessageTo<PostDetailTo> messageTo) {
                        // A non-zero success code keeps the previously loaded post and shows the
                        // server's message instead.
                        if (messageTo.getSuccess() == 0)
                            postDetailTo.set(messageTo.getData());
                        else
                            showMessage(messageTo.getMessage());
                    }
                });
    }

    /**
     * data supplies the note id. commentTo is the comment being replied to, or null for a comment
     * on the post itself, in which case no reply ids are set.
     */
    public void addComment(PostDetailTo data, CommentTo commentTo) {
        // Stops on null or empty text before any dialog is shown or request is made.
        if (TextUtils.isEmpty(commentContent.get())) {
            showMessage("请填写评论内容");
            return;
        }
        showLoadingDialog();
        AddCommentParam param = new AddCommentParam();
        param.setCommentContent(commentContent.get());
        param.setCreateUserId(userInfoTo.getUserId());
        if (commentTo != null) {
            param.setReplyUserId(commentTo.getCreateUserId());
            param.setReplyCommentId(commentTo.getCommentId());
        }
        param.setNoteId(data.getNoteId());

        ApiClient.create(NeighborCircleApi.class).addComment(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() != 0) {
                            showMessage(messageTo.getMessage());
                            return;
                        }
                        showMessage("评论成功");
                        commentContent.set("");
                        // Only top-level comments raise the "CommentPost" event. Replies are sent
                        // without it.
                        if (commentTo == null)
                            EventBus.getDefault().post(new Event<>("CommentPost", param.getNoteId()));
                        // Reloading replaces the whole detail, which brings in the new comment and
                        // the updated counts.
                        getPostDetail();
                    }
                });
    }

    /**
     * Sends the comment id with the acting user as modifier. On success the detail is reloaded, so
     * the removed comment drops out of the view.
     */
    public void deleteComment(String commentId) {
        DeleteCommentParam param = new DeleteCommentParam();
        param.setCommentId(commentId);
        param.setModUserId(userInfoTo.getUserId());
        showLoadingDialog();

        ApiClient.create(NeighborCircleApi.class).deleteComment(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            showMessage("删除评论成功");
                            getPostDetail();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * Reads the note id from the loaded detail, so it must only be called once postDetailTo holds
     * a post.
     */
    public void praiseData() {
        showLoadingDialog();
        PraiseParam param = new PraiseParam();
        param.setCreateUserId(userInfoTo.getUserId());
        param.setNoteId(postDetailTo.get().getNoteId());

        ApiClient.create(NeighborCircleApi.class).praise(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<PostDetailTo>>(this) {
                    @Override
                    public void onNext(MessageTo<PostDetailTo> messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            EventBus.getDefault().post(new Event("ResetPraise", param.getNoteId()));
                            // postDetailTo still holds the state from before this toggle. A post
                            // that was praised therefore shows the cancel message, and one that
                            // was not shows the praise message. The reload that follows brings in
                            // the new state.
                            showMessage(postDetailTo.get().isPraised() ? "取消赞成功" : "点赞成功");
                            getPostDetail();
                        } else
                            showMessage(messageTo.getMessage());
                    }
                });
    }

    public void deletePostData(PostDetailTo postTo) {
        DeletePostParam param = new DeletePostParam();
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setNoteId(postTo.getNoteId());
        ApiClient.create(NeighborCircleApi.class).deletePost(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {

                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            showMessage("删除帖子成功");
                            // The type id event is posted before the delete event, and the screen
                            // is finished after both.
                            EventBus.getDefault().post(new Event("PostPositionId", postTo.getNoteTypeId()));
                            EventBus.getDefault().post(new Event("DeletePost", postTo.getNoteId()));
                            activity.finish();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }
}
