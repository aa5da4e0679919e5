/*
 * Loads pages of notice messages for the signed-in user and turns a tapped notice into navigation
 * to the matching detail screen. getMessageNotice sends the page number in recyclePageIndex and
 * the user id, and on success fills messageList and hands it to the list through setRecycleList.
 * Load-more and refresh both run it again. A tap reads the message at that position from the same
 * messageList, so positions match rows. activityJump then maps the message type in two steps,
 * first to an internal code and then to an Activity plus the extra that carries the sid.
 */
package com.fenbero.ralrovel.message.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.community.CampaignDetailActivity;
import com.fenbero.ralrovel.community.TopicDetailActivity;
import com.fenbero.ralrovel.express.ExpressDetailActivity;
import com.fenbero.ralrovel.investigation.InvestigateDetailActivity;
import com.fenbero.ralrovel.main.MainActivity;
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
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.circle.myself.MyFansActivity;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.message.MainMessageParam;
import com.ralrovel.domain.message.MessageNoticeTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.myself.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageNoticeModel extends BaseModel {

    /**
     * The page loader and the click handler share this list. It is only cleared and appended and
     * never replaced, so the reference given to setRecycleList stays the one the rows come from.
     */
    private List<MessageNoticeTo> messageList = new ArrayList<>();

    /**
     * Passes the hosting fragment to initContext before any request or navigation is made.
     */
    public MessageNoticeModel(BaseFragment context){

        initContext(context);
    }


    /**
     * Requests one page of notices. The page sent is whatever recyclePageIndex holds at call time,
     * so any change to paging state must happen before this call.
     */
    public void getMessageNotice(){
       MainMessageParam be = new MainMessageParam();
       be.setNextPage(recyclePageIndex);
       be.setUserId(userInfoTo.getUserId());
        // The loading dialog shows before the request goes out. The response is observed on the
        // main thread while the network work runs on a new thread, so onNext can touch the list
        // directly.
        showLoadingDialog();
        ApiClient.create(MessageApi.class).getMessageNotice(be).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<List<MessageNoticeTo>>>(this){
            @Override
            public void onNext(MessageTo<List<MessageNoticeTo>> messageTo) {
                // Only a success code of 0 changes the list. Any other code leaves messageList and
                // the rows as they were.
                if (messageTo.getSuccess() == 0) {
                    // Page 1 is a fresh load, so old rows are dropped first, and later pages
                    // append. Example: page 1 returns 10 items, page 2 returns 10 more, and the
                    // list then holds 20.
                    if(recyclePageIndex == 1){
                        messageList.clear();
                    }
                    messageList.addAll(messageTo.getData());
                    // The same list object is passed each time, so the rows reflect every page
                    // loaded so far.
                    setRecycleList(messageList);
                }
            }
        });
    }


    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getMessageNotice();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getMessageNotice();
        EventBus.getDefault().post(new Event("PushMessageRefreshNotice"));
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        MessageNoticeTo sn = messageList.get(position);
        String type = sn.getMessageType();
        String sid = sn.getSid();
        activityJump(type, sid);
        goToAnimation(1);
    }

    /**
     * The first switch turns the message type string into an internal screen code. The second
     * opens the screen for that code and passes sid under the key that screen reads. Example: type
     * "131" gives code 10, which opens OrderDetailActivity with OrderSid set to sid.
     */
    private void activityJump(String type, String sid){
        Intent intent = null;
        // -1 stays when the type matches no case, and no case of the second switch matches -1, so
        // no Activity is started.
        int activity = -1;
        switch (type){
            case "13":
                activity = 4;
                break;
            case "31":
                activity = 5;
                break;
            case "117":
                activity = 6;
                break;
            case "118":
                activity = 7;
                break;
            case "119":
                activity = 23;
                break;
            case "121":
                activity = 12;
                break;
            case "112":
                activity = 16;
                break;
            case "124":
                activity = 13;
                break;
            case "125":
                activity = 16;
                break;
            case "126":
                activity = 15;
                break;
            case "127":
                activity = 17;
                break;
            case "128":
                activity = 18;
                break;
            case "129":
                activity = 19;
                break;
            case "130":
            case "131":
                activity = 10;
                break;
            case "133":
                activity = 24;
                break;
            case "134":
                activity = 25;
                break;
            case "135":
                activity = 26;
                break;
            case "137":
                activity = 22;
                break;
            case "223":
                activity = 8;
                break;
            case "224":
                activity = 9;
                break;
            case "215":
            case "216":
            case "217":
            case "225":
                // All four of these types share code 0, the repair detail screen.
                activity = 0;
                break;
            case "15":
                activity = 20;
                break;
            case "226":
                activity = 21;
                break;
        }
        switch (activity){
            // Codes 0 to 3 share the repair detail screen, with sid sent as ServiceId.
            case 0:
            case 1:
            case 2:
            case 3:
                intent = new Intent(appContext, RepairDetailActivity.class);
                intent.putExtra("ServiceId", sid);
                appContext.startActivity(intent);
                break;
            case 4:
                intent = new Intent(appContext, NoticeDetailActivity.class);
                intent.putExtra("NoticeId", sid);
                appContext.startActivity(intent);
                break;
            case 5:
                intent = new Intent(appContext, PropertyNoticeDetailActivity.class);
                intent.putExtra("NoticeId", sid);
                appContext.startActivity(intent);
                break;
            case 6:
                intent = new Intent(appContext, CampaignDetailActivity.class);
                intent.putExtra("InteractionId", sid);
                appContext.startActivity(intent);
                break;
            case 7:
                intent = new Intent(appContext, TopicDetailActivity.class);
                intent.putExtra("InteractionId", sid);
                appContext.startActivity(intent);
                break;
            // The door screens open without the sid. The type alone picks the screen.
            case 8:
                intent = new Intent(appContext, MyDoorActivity.class);
                appContext.startActivity(intent);
                break;
            case 9:
                intent = new Intent(appContext, ConfirmApplyDoorActivity.class);
                appContext.startActivity(intent);
                break;
            case 10:
            case 11:
                intent = new Intent(appContext, OrderDetailActivity.class);
                intent.putExtra("OrderSid", sid);
                appContext.startActivity(intent);
                break;
            case 12:
                intent = new Intent(appContext, GoodsDetailActivity.class);
                intent.putExtra("GoodsSid", sid);
                appContext.startActivity(intent);
                break;
            case 13:
                intent = new Intent(appContext, MyFansActivity.class);
                appContext.startActivity(intent);
                break;
            // Types "112" and "125" both give code 16, and "126" and "127" give 15 and 17, so all
            // of them land on the post detail screen with sid as PostSid.
            case 14:
            case 15:
            case 17:
            case 16:
                intent = new Intent(appContext, PostDetailActivity.class);
                intent.putExtra("PostSid", sid);
                appContext.startActivity(intent);
                break;
            case 18:
            case 19:
                intent = new Intent(appContext, ExpressDetailActivity.class);
                intent.putExtra("ExpressId", sid);
                appContext.startActivity(intent);
                break;
            // Type "15" opens no detail. It sets the verification tag to 2 and saves the user info
            // before MainActivity starts, so the saved tag is in place when the main screen opens.
            case 20:
                intent = new Intent(appContext, MainActivity.class);
                userInfoTo.setVerificationTag(2);
                userInfoHelp.saveUserInfo(userInfoTo);
                appContext.startActivity(intent);
                break;
            // Codes 21 and 22 open the same praise detail screen with sid as PraiseId.
            case 21:
                intent = new Intent(appContext, PraiseSuggestDetailActivity.class);
                intent.putExtra("PraiseId", sid);
                appContext.startActivity(intent);
                break;
            case 22:
                intent = new Intent(appContext, PraiseSuggestDetailActivity.class);
                intent.putExtra("PraiseId", sid);
                appContext.startActivity(intent);
                break;
            case 23:
                intent = new Intent(appContext, InvestigateDetailActivity.class);
                intent.putExtra("IntegrateId", sid);
                appContext.startActivity(intent);
                break;
            case 24:
                intent = new Intent(appContext, VoteDetailActivity.class);
                intent.putExtra("VoteId", sid);
                appContext.startActivity(intent);
                break;
            // The visitor types open the visitor list with Index 1 instead of passing the sid.
            case 25:
            case 26:
                intent = new Intent(appContext, MyVisitorActivity.class);
                intent.putExtra("Index", 1);
                appContext.startActivity(intent);
                break;
        }
    }
}
