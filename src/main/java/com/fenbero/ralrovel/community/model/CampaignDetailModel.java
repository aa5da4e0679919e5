/*
 * Sends a praise or a comment as the current user for the note whose id the host activity received
 * in its "InteractionId" extra, through CampaignApi. Each call shows the loading dialog, runs the
 * request on a new thread and handles the reply on the main thread. A success code of 0 reloads
 * the host's web view so the page shows the change; any other code shows the server's message
 * instead.
 */
package com.fenbero.ralrovel.community.model;

import com.fenbero.ralrovel.R;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.CampaignApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.tencent.smtt.sdk.WebView;
import com.ralrovel.domain.campaign.CampaignCommentParam;
import com.ralrovel.domain.campaign.CampaignPraiseParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Built by CampaignDetailActivity and TopicDetailActivity: success handlers reload the host's
 * R.id.web_view page.
 */
public class CampaignDetailModel extends BaseModel {

    /**
     * The host's intent must carry "InteractionId", which CampaignModel and TopicModel put on the
     * detail intents they start. Both requests read it at send time, not here.
     */
    public CampaignDetailModel(BaseActivity ac) {
        initContext(ac);
    }

    public void addPraise() {
        showLoadingDialog();
        CampaignPraiseParam praise = new CampaignPraiseParam();
        praise.setCreateUserId(userInfoTo.getUserId());
        praise.setNoteId(activity.getIntent().getStringExtra("InteractionId"));
        ApiClient.create(CampaignApi.class)
                .addPraise(praise)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // As in the list models, 0 is the only code treated as success.
                        if (messageTo.getSuccess() == 0) {
                            ((WebView) activity.findViewById(R.id.web_view)).reload();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * The text is sent as given, and an empty string is not rejected here.
     */
    public void addComment(String comment) {
        showLoadingDialog();
        CampaignCommentParam commentParam = new CampaignCommentParam();
        commentParam.setCreateUserId(userInfoTo.getUserId());
        commentParam.setNoteId(activity.getIntent().getStringExtra("InteractionId"));
        commentParam.setCommentContent(comment);
        ApiClient.create(CampaignApi.class)
                .addComment(commentParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            // Only a successful comment is logged, and the log call comes before
                            // the reload.
                            addLog("15-5");
                            ((WebView) activity.findViewById(R.id.web_view)).reload();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

}
