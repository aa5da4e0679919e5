/*
 * Backs the topic screen: it loads pages of posts under the topic named by the activity intent's
 * extras and publishes new topic text with optional pictures. Publishing goes from postTopic to
 * UploadImageModel, whose callback uploadImageSuccess leads to addTopic; on success the activity
 * clears the form and page one is reloaded. After each load, row callbacks are installed for
 * praise, confirmed delete and opening the author's profile, and each of these updates the shared
 * postList in place. Every request subscribes on a new thread, delivers on the main thread, opens
 * the loading dialog and closes it in onNext.
 */
package com.ralrovel.circle.topic.model.model;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.CampaignApi;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseModel;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.circle.topic.PostTopicActivity;
import com.ralrovel.circle.topic.adapter.TopicListAdapter;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.campaign.AddTopicParam;
import com.ralrovel.domain.campaign.TopicPostParam;
import com.ralrovel.domain.circle.DeletePostParam;
import com.ralrovel.domain.circle.PostTo;
import com.ralrovel.domain.circle.PraiseParam;
import com.ralrovel.impl.UploadImageListener;
import com.ralrovel.impl.UploadImageModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 参与话题：发表话题内容（可带图片），并分页列出该话题下的帖子。话题由 "InteractionId" 和 "TopicSid" 指定。
 */
public class PostTopicModel extends BaseModel implements UploadImageListener {

    /**
     * The same list instance is passed to setRecycleList on every load. Praise and delete change
     * it in place and then call notifyDataSetChanged.
     */
    private List<PostTo> postList = new ArrayList<>();

    /**
     * Holds the text between postTopic and addTopic, because the upload callback delivers only the
     * image string.
     */
    private String topicContent;

    public PostTopicModel(PostTopicActivity activity) {
        initContext(activity);
        // initContext runs first because getTopicPost reads the activity's intent; the first page
        // loads as soon as the model is built.
        getTopicPost(true);
    }

    /**
     * 获取话题下的帖子
     */
    private void getTopicPost(boolean refresh) {
        // A refresh resets to page 1; otherwise recyclePageIndex is used as it stands, and nothing
        // in this class advances it.
        recyclePageIndex = refresh ? 1 : recyclePageIndex;
        TopicPostParam param = new TopicPostParam();
        param.setPageNumber(recyclePageIndex);
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setApartmentId(userInfoTo.getApartmentId());
        // The topic comes from the "TopicSid" extra and the interaction from "InteractionId", both
        // read from the hosting activity's intent.
        param.setRefid(activity.getIntent().getStringExtra("TopicSid"));
        param.setInteractionId(activity.getIntent().getStringExtra("InteractionId"));
        showLoadingDialog();
        ApiClient.create(CampaignApi.class).getTopicPost(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<PostTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<PostTo>> messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            // Page 1 replaces the list and later pages append; for example, two
                            // pages of 10 posts give 20 rows. Null data appends nothing but still
                            // refreshes the adapter.
                            if (recyclePageIndex == 1) {
                                postList.clear();
                            }
                            if (messageTo.getData() != null) {
                                postList.addAll(messageTo.getData());
                            }
                            setRecycleList(postList);
                            // The listener is reinstalled after every successful load. The cast
                            // requires the activity's baseAdapter to be a TopicListAdapter, or a
                            // ClassCastException is thrown.
                            setAdapterListener();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    private void setAdapterListener() {
        ((TopicListAdapter) activity.baseAdapter).setAdapterListener(new TopicListAdapter.CircleAdapterListener() {
            @Override
            public void deletePost(PostTo bean, int position) {
                // The delete request is sent only after the confirmation dialog's button is
                // pressed, and the dialog is dismissed first.
                AlertDialog.show(activity, "删除帖子").setOnClickListener(v -> {
                    AlertDialog.dismiss();
                    deletePostData(bean);
                });
            }

            @Override
            public void enterOtherPage(PostTo bean, int position) {
                Intent intent = new Intent(appContext, PersonCenterActivity.class);
                // The post author's id is passed to the profile screen as "UserSid";
                // goToAnimation(1) then runs the activity's transition.
                intent.putExtra("UserSid", bean.getCreateUserId());
                activity.startActivity(intent);
                activity.goToAnimation(1);
            }

            @Override
            public void praise(PostTo bean, int position) {
                praiseData(bean);
            }
        });
    }

    /**
     * 发表话题，有图片时先上传，上传完成后在 uploadImageSuccess 中发表
     */
    public void postTopic(String content) {
        // TextUtils.isEmpty treats both null and "" as empty, so nothing is sent for them, but
        // whitespace-only text passes.
        if (TextUtils.isEmpty(content)) {
            showMessage("请填写话题内容");
            return;
        }
        topicContent = content;
        // 选图后 activity 的列表会被整个替换，所以这里取 activity 当前的列表
        if (activity.imagePaths != null && activity.imagePaths.size() > 0) {
            showLoadingDialog();
            // The loading dialog stays open during the upload; this model receives the uploaded
            // image string in uploadImageSuccess.
            new UploadImageModel().uploadImage(activity.imagePaths, this);
        } else {
            // Without pictures, the topic is sent at once with null images.
            addTopic(null);
        }
    }

    private void addTopic(String images) {
        AddTopicParam param = new AddTopicParam();
        param.setInteractionId(activity.getIntent().getStringExtra("InteractionId"));
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setTopicContent(topicContent);
        param.setTopicImages(images);
        showLoadingDialog();
        ApiClient.create(CampaignApi.class).addTopic(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            showMessage("发布话题成功");
                            ((PostTopicActivity) activity).cleanData();
                            // After a successful post, page 1 is reloaded so the new entry shows
                            // up in the list.
                            getTopicPost(true);
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void uploadImageSuccess(String images) {
        // addTopic 会重新打开加载框
        dismissLoadingDialog();
        addTopic(images);
    }

    private void praiseData(PostTo to) {
        PraiseParam param = new PraiseParam();
        param.setCreateUserId(userInfoTo.getUserId());
        param.setNoteId(to.getNoteId());
        showLoadingDialog();
        ApiClient.create(NeighborCircleApi.class).praise(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            // The local flag and count change only after the server confirms; an
                            // unpraised post with 5 praises becomes praised with 6, and the next
                            // toggle returns it to 5.
                            to.setPraised(!to.isPraised());
                            to.setPraiseTotal(to.getPraiseTotal() + (to.isPraised() ? 1 : -1));
                            notifyDataSetChanged();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    private void deletePostData(PostTo to) {
        DeletePostParam param = new DeletePostParam();
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setNoteId(to.getNoteId());
        showLoadingDialog();
        ApiClient.create(NeighborCircleApi.class).deletePost(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            showMessage("删除帖子成功");
                            // remove(Object) drops the first element that equals the tapped bean,
                            // and notifyDataSetChanged redraws the rows.
                            postList.remove(to);
                            notifyDataSetChanged();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // Loads with refresh false, so rows from the new response are appended to the existing
        // ones.
        getTopicPost(false);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getTopicPost(false);
    }
}
