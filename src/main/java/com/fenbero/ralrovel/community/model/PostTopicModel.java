/*
 * Runs the topic screen of PostTopicActivity. It loads the topic's posts page by page into
 * postList and hands that list to the recycler. It posts new topic content, uploading the
 * activity's selected images first when there are any. It also handles praise, profile navigation
 * and deletion requested by the list adapter. Every server call here shows the loading dialog,
 * subscribes on a new thread and handles the MessageTo reply on the main thread; getSuccess() == 0
 * counts as success, and otherwise the server message is shown. postList and recyclePageIndex are
 * shared by the loader and the refresh, load-more and delete paths.
 */
package com.fenbero.ralrovel.community.model;

import android.content.Intent;
import android.text.TextUtils;

import com.fenbero.ralrovel.community.PostTopicActivity;
import com.fenbero.ralrovel.community.adapter.TopicListAdapter;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.CampaignApi;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseModel;
import com.ralrovel.circle.myself.PersonCenterActivity;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 参与话题：发表话题内容（可带图片），并分页列出该话题下的帖子。话题由 "InteractionId" 和 "TopicSid" 指定。
 */
public class PostTopicModel extends BaseModel implements UploadImageListener {
    /**
     * Posts from every page loaded so far; it is cleared when page 1 arrives, appended for later
     * pages, and edited directly by the local delete paths.
     */
    private List<PostTo> postList = new ArrayList<>();
    /**
     * Kept from postTopic so that addTopic can still send it after an asynchronous image upload
     * finishes.
     */
    private String topicContent;

    /**
     * Initializes the base model with the activity and loads page 1 at once, so TopicSid and
     * InteractionId are read from the activity's intent during construction.
     */
    public PostTopicModel(PostTopicActivity activity) {
        initContext(activity);
        getTopicPost(true);
    }

    /**
     * 获取话题下的帖子
     */
    public void getTopicPost(boolean isRefresh) {
        // A refresh resets to page 1. Otherwise the current recyclePageIndex is kept as is,
        // whatever the base paging handlers have set it to.
        recyclePageIndex = isRefresh ? 1 : recyclePageIndex;
        TopicPostParam param = new TopicPostParam();
        param.setPageNumber(recyclePageIndex);
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setApartmentId(userInfoTo.getApartmentId());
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
                            // The adapter callbacks are attached again on each successful reply;
                            // setAdapterListener returns early unless the activity's adapter is a
                            // TopicListAdapter.
                            setAdapterListener();
                            // Page 1 replaces the list while later pages append. For example,
                            // after pages 1 and 2 of 10 posts each, a refresh clears all 20 and
                            // then adds the new 10.
                            if (recyclePageIndex == 1) {
                                postList.clear();
                            }
                            // A successful reply with null data adds nothing, but the current list
                            // is still pushed to the recycler.
                            if (messageTo.getData() != null) {
                                postList.addAll(messageTo.getData());
                            }
                            setRecycleList(postList);
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * 列表的点赞、进入个人主页、删除帖子回调
     */
    private void setAdapterListener() {
        // instanceof is false for null, so a missing adapter is skipped the same way as one of
        // another type.
        if (!(activity.baseAdapter instanceof TopicListAdapter)) {
            return;
        }
        ((TopicListAdapter) activity.baseAdapter).setAdapterListener(new TopicListAdapter.CircleAdapterListener() {
            @Override
            public void praise(PostTo item, int position) {
                praiseData(item);
            }

            @Override
            public void enterOtherPage(PostTo item, int position) {
                // Opens the author's profile and passes the post creator's id as UserSid.
                Intent intent = new Intent(appContext, PersonCenterActivity.class);
                intent.putExtra("UserSid", item.getCreateUserId());
                activity.startActivity(intent);
                goToAnimation(1);
            }

            @Override
            public void deletePost(PostTo item, int position) {
                ((PostTopicActivity) activity).deletePostDialog(item, position);
            }
        });
    }

    /**
     * 发表话题
     */
    public void postTopic(String content) {
        // TextUtils.isEmpty treats null and "" alike, so neither starts an upload or a request.
        if (TextUtils.isEmpty(content)) {
            showMessage("请填写话题内容");
            return;
        }
        topicContent = content;
        // With selected images, the upload runs first and addTopic is reached through
        // uploadImageSuccess. Without images, the topic is sent at once with null images.
        if (activity.imagePaths != null && activity.imagePaths.size() > 0) {
            showLoadingDialog();
            new UploadImageModel().uploadImage(activity.imagePaths, this);
        } else {
            addTopic(null);
        }
    }

    /**
     * Sends topicContent and the image string to the InteractionId from the intent. On success it
     * clears the input through the activity and reloads page 1 so the new post shows.
     */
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
                            showMessage("参与话题成功");
                            ((PostTopicActivity) activity).cleanData();
                            getTopicPost(true);
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * Continues the post started in postTopic, using the image string the uploader hands back.
     */
    @Override
    public void uploadImageSuccess(String images) {
        addTopic(images);
    }

    /**
     * Changes the praise state locally only after the server accepts. For example, praised=false
     * with total 4 becomes praised=true with total 5, and a second accepted tap returns it to
     * false and 4.
     */
    private void praiseData(PostTo item) {
        PraiseParam param = new PraiseParam();
        param.setCreateUserId(userInfoTo.getUserId());
        param.setNoteId(item.getNoteId());
        showLoadingDialog();
        ApiClient.create(NeighborCircleApi.class).praise(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            // The flag is flipped first so that the next line reads the new state
                            // when it picks +1 or -1.
                            item.setPraised(!item.isPraised());
                            item.setPraiseTotal(item.getPraiseTotal() + (item.isPraised() ? 1 : -1));
                            notifyDataSetChanged();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除自己的帖子
     */
    public void deletePostData(PostTo post, int position) {
        // Asks the server to delete the note for the current user. On success the same PostTo
        // instance is removed from postList and the adapter is refreshed.
        DeletePostParam param = new DeletePostParam();
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setNoteId(post.getNoteId());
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
                            postList.remove(post);
                            notifyDataSetChanged();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * 帖子在详情页被删除后，从列表中移除
     */
    public void deletePost(String noteId) {
        // Removes, without a server call, the posts whose note id equals noteId. Matches are
        // collected with toList before removeAll, so postList is not changed while it is being
        // iterated. With no scheduler given, this chain finishes before notifyDataSetChanged runs.
        Observable.from(postList).filter(postTo -> postTo.getNoteId().equals(noteId))
                .toList()
                .subscribe(postTos -> postList.removeAll(postTos));
        notifyDataSetChanged();
    }

    @Override
    public void recycleViewLoadMore() {
        // The base class updates its paging state first, then the load runs with isRefresh false
        // so that state is kept.
        super.recycleViewLoadMore();
        getTopicPost(false);
    }

    @Override
    public void recycleViewRefresh() {
        // Runs the base refresh handling, then requests posts for the current recyclePageIndex.
        super.recycleViewRefresh();
        getTopicPost(false);
    }
}
