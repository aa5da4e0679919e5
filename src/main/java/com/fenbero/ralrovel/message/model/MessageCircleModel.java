/*
 * Loads neighbour-circle messages page by page for a fragment, shows them as a list, and turns a
 * tap on a message into a jump to the detail screen for its type. It also sends follow and comment
 * requests. getMessageCircle fetches on a new thread and handles the reply on the main thread.
 * When the result code is 0, it updates the single messageList and passes that list to
 * setRecycleList. Refresh and load-more call the inherited handler first and then refetch, and
 * item clicks read from the same messageList by position.
 */
package com.fenbero.ralrovel.message.model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.community.CampaignDetailActivity;
import com.fenbero.ralrovel.community.TopicDetailActivity;
import com.fenbero.ralrovel.express.ExpressDetailActivity;
import com.fenbero.ralrovel.investigation.InvestigateDetailActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.message.fragment.MessageCircleFragment;
import com.fenbero.ralrovel.myself.ConfirmApplyDoorActivity;
import com.fenbero.ralrovel.myself.MyDoorActivity;
import com.fenbero.ralrovel.myself.MyVisitorActivity;
import com.fenbero.ralrovel.notice.NoticeDetailActivity;
import com.fenbero.ralrovel.praise.PraiseSuggestDetailActivity;
import com.fenbero.ralrovel.property_notice.PropertyNoticeDetailActivity;
import com.fenbero.ralrovel.repair.RepairDetailActivity;
import com.fenbero.ralrovel.vote.VoteDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MessageApi;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.circle.AddCommentParam;
import com.ralrovel.domain.circle.CircleCareParam;
import com.ralrovel.domain.message.MainMessageParam;
import com.ralrovel.domain.message.MessageCircleTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.myself.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the shared list state between the list callbacks and the network replies; the inherited
 * fields userInfoTo, recyclePageIndex, appContext and mFragment supply the user, paging, context
 * and owning fragment.
 */
public class MessageCircleModel extends BaseModel {

    /**
     * Pages are added to this list across loads, and it is cleared only when page 1 comes back. It
     * is the list given to setRecycleList, so item positions index straight into it.
     */
    private List<MessageCircleTo> messageList = new ArrayList<>();

    public MessageCircleModel(BaseFragment fragment) {
        initContext(fragment);
    }

    /**
     * 查询邻里圈消息
     */
    public void getMessageCircle() {
        MainMessageParam params = new MainMessageParam();
        // The current inherited page index decides the load: page 1 replaces the list's contents,
        // and any higher page appends to them.
        params.setNextPage(recyclePageIndex);
        params.setUserId(userInfoTo.getUserId());

        showLoadingDialog();
        // The request runs on a new thread and its result is delivered on the Android main thread,
        // so onNext can change the list and the views.
        ApiClient.create(MessageApi.class)
                .getMessageCircle(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MessageCircleTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<MessageCircleTo>> messageCircleToList) {

                        // Only result code 0 changes the list; any other code leaves the rows
                        // already shown untouched.
                        if (messageCircleToList.getSuccess() == 0) {
                            // Example: 10 rows are shown and page 1 returns 8, so the list ends
                            // with 8 rows; if page 2 returns 8, the list grows to 18.
                            if (recyclePageIndex == 1) {
                                messageList.clear();
                            }
                            messageList.addAll(messageCircleToList.getData());
                            setRecycleList(messageList);
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        // The inherited handler runs before the fetch, so any paging state it changes is already
        // set when getMessageCircle reads recyclePageIndex.
        super.recycleViewLoadMore();
        getMessageCircle();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        // Posts a string-tagged event on the default EventBus before reloading, so any subscriber
        // that matches this exact tag can react to the refresh.
        EventBus.getDefault().post(new Event<String>("PushMessageRefreshCircle"));
        getMessageCircle();
    }

    @Override
    public void recycleItemClick(View itemView, int position) {
        super.recycleItemClick(itemView, position);
        // The position is used directly as an index into messageList, so it must match the order
        // of the list given to setRecycleList.
        MessageCircleTo messageCircleTo = messageList.get(position);
        //页面跳转
        activityJump(messageCircleTo.getMessageType(), messageCircleTo.getSid(), messageCircleTo);
        // The jump screen is started first and the transition animation comes after it.
        goToAnimation(1);
    }

    /**
     * 页面跳转
     *
     * @param messageType
     * @param sid
     */
    private void activityJump(String messageType, String sid, MessageCircleTo messageCircleTo) {
        // Dispatches on the message type string. A type with no matching case does nothing, and a
        // null type throws NullPointerException because a Java switch on a String does.
        switch (messageType) {
            case "13":
                // 小区公告
                Intent NoticeDetail = new Intent(appContext, NoticeDetailActivity.class);
                // The notice id goes under the key "NoticeId", the same key the property notice
                // case at 31 uses with a different activity.
                NoticeDetail.putExtra("NoticeId", sid);
                appContext.startActivity(NoticeDetail);
                break;
            case "15":
                // 首页
                Intent main = new Intent(appContext, MainActivity.class);
                // Before the main screen opens, the verification tag is set to 2 and the user info
                // is saved, so the stored copy matches the one in memory.
                userInfoTo.setVerificationTag(2);
                userInfoHelp.saveUserInfo(userInfoTo);
                appContext.startActivity(main);
                break;
            // Types 215, 216 and 217 share the repair detail screen; type 225 below opens the same
            // screen with the same "ServiceId" extra.
            case "215":
            case "216":
            case "217":
                // 报修详情
                Intent intent = new Intent(appContext, RepairDetailActivity.class);
                intent.putExtra("ServiceId", sid);
                appContext.startActivity(intent);
                break;
            case "31":
                // 物管公告
                Intent PropertyNoticeDetail = new Intent(appContext, PropertyNoticeDetailActivity.class);
                PropertyNoticeDetail.putExtra("NoticeId", sid);
                appContext.startActivity(PropertyNoticeDetail);
                break;
            case "117":
                // 邻里互动(活动)
                Intent campaingIntent = new Intent(appContext, CampaignDetailActivity.class);
                campaingIntent.putExtra("InteractionId", sid);
                appContext.startActivity(campaingIntent);
                break;
            case "118":
                // 邻里互动(话题)
                Intent commonIntent = new Intent(appContext, TopicDetailActivity.class);
                commonIntent.putExtra("InteractionId", sid);
                appContext.startActivity(commonIntent);
                break;
            case "119":
                // 调查问卷
                Intent investigate = new Intent(appContext, InvestigateDetailActivity.class);
                investigate.putExtra("IntegrateId", sid);
                appContext.startActivity(investigate);
                break;
            case "121":
                // 商品详情
                Intent shopDetail = new Intent(appContext, GoodsDetailActivity.class);
                shopDetail.putExtra("GoodsSid", sid);
                appContext.startActivity(shopDetail);
                break;
            case "124":
                // 个人主页
                Intent personCenter = new Intent(appContext, PersonCenterActivity.class);
                // Unlike the other cases, this one passes the message's operating user id instead
                // of sid, so the profile shown is the user who performed the action.
                personCenter.putExtra("UserSid", messageCircleTo.getOperateUserId());
                appContext.startActivity(personCenter);
                break;
            // Four type codes, including 112, all open the post detail screen, each with its sid
            // sent as "PostSid".
            case "125":
            case "126":
            case "127":
            case "112":
                // 帖子详情
                Intent campaignDetailIntent = new Intent(appContext, PostDetailActivity.class);
                campaignDetailIntent.putExtra("PostSid", sid);
                appContext.startActivity(campaignDetailIntent);
                break;
            case "128":
            case "129":
                // 快递详情
                Intent expressDetailIntent = new Intent(appContext, ExpressDetailActivity.class);
                expressDetailIntent.putExtra("ExpressId", sid);
                appContext.startActivity(expressDetailIntent);
                break;
            // The door-application and access-control screens get no extras, so the message's sid
            // is not passed to them.
            case "224":
                // 确认开门申请
                Intent confirmApplyDoorIntent = new Intent(appContext, ConfirmApplyDoorActivity.class);
                appContext.startActivity(confirmApplyDoorIntent);
                break;
            case "223":
                // 我的门禁
                Intent myDoorActivityIntent = new Intent(appContext, MyDoorActivity.class);
                appContext.startActivity(myDoorActivityIntent);
                break;
            case "225":
                // 报修详情
                Intent repairDetail = new Intent(appContext, RepairDetailActivity.class);
                repairDetail.putExtra("ServiceId", sid);
                appContext.startActivity(repairDetail);
                break;
            case "226":
            case "137":
                // 表扬建议详情
                Intent praiseDetailIntent = new Intent(appContext, PraiseSuggestDetailActivity.class);
                praiseDetailIntent.putExtra("PraiseId", sid);
                appContext.startActivity(praiseDetailIntent);
                break;
            case "130":
            case "131":
                // 订单详情
                Intent confirmIntent = new Intent(appContext, OrderDetailActivity.class);
                confirmIntent.putExtra("OrderSid", sid);
                appContext.startActivity(confirmIntent);
                break;
            case "133":
                // 投票详情
                Intent voteDetailIntent = new Intent(appContext, VoteDetailActivity.class);
                voteDetailIntent.putExtra("VoteId", sid);
                appContext.startActivity(voteDetailIntent);
                break;
            case "134":
            case "135":
                // 访客登记
                Intent activity = new Intent(appContext, MyVisitorActivity.class);
                // The visitor screen is opened with a fixed Index of 1 for both type 134 and type
                // 135.
                activity.putExtra("Index", 1);
                appContext.startActivity(activity);
                break;
        }
    }

    /**
     * 关注其他人
     *
     * @param followUserId
     */
    public void careOther(String followUserId, final View careView) {
        // The follow request pairs the current user with the user to follow, and the loading
        // dialog is shown before the call.
        CircleCareParam careParam = new CircleCareParam();
        careParam.setFollowUserId(followUserId);
        careParam.setUserId(userInfoTo.getUserId());

        showLoadingDialog();
        ApiClient.create(NeighborCircleApi.class)
                .careOther(careParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            showMessage("关注成功");
                            // Only on code 0 does the given view switch to the already-followed
                            // background; any other code leaves it unchanged and shows no message
                            // here.
                            careView.setBackgroundResource(R.drawable.main_message_already_care);
                        }
                    }
                });
    }

    /**
     * 消息中心 添加评论
     *
     * @param messageCircleTo
     * @param messageContent
     */
    public void addComment(final MessageCircleTo messageCircleTo, String messageContent) {
        // Empty or null content is rejected before any request is made.
        if (TextUtils.isEmpty(messageContent)) {
            showMessage("请填写评论内容");
            return;
        }

        // A message whose operating user is the current user cannot be replied to, so the request
        // is never sent.
        if (userInfoTo.getUserId().equals(messageCircleTo.getOperateUserId())) {
            showMessage("你不能回复自己");
            return;
        }

        showLoadingDialog();
        AddCommentParam commentParam = new AddCommentParam();
        commentParam.setCommentContent(messageContent);
        commentParam.setCreateUserId(userInfoTo.getUserId());
        // The reply is aimed at the message's operating user and comment, and the message's sid is
        // used as the note id.
        commentParam.setReplyUserId(messageCircleTo.getOperateUserId());
        commentParam.setReplyCommentId(messageCircleTo.getCommentId());
        commentParam.setNoteId(messageCircleTo.getSid());
        // subscribeOn and observeOn come in the opposite order from the other requests, but the
        // threading is the same: the work runs on a new thread and results arrive on the main
        // thread.
        ApiClient.create(NeighborCircleApi.class)
                .addComment(commentParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            showMessage("评论成功");
                            ((MessageCircleFragment) mFragment).commentSuccess();
                        } else {
                            // Any non-zero code shows the server's own message text.
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }
}
