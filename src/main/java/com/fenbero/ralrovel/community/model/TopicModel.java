/*
 * Loads the paged topic list for the user's apartment through the campaign API and its list
 * parameter type, and opens a topic's detail screen on tap. Refresh and load-more call super and
 * then getTopicList, which sends recyclePageIndex as the page number. Page 1 replaces the held
 * list and later pages append to it, after which the list goes to setRecycleList.
 */
package com.fenbero.ralrovel.community.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.community.TopicDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.CampaignApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.campaign.CampaignListParam;
import com.ralrovel.domain.campaign.TopicTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicModel extends BaseModel {
    /**
     * This is the same list instance on every page, so click positions index into it.
     */
    private List<TopicTo> topicList = new ArrayList<>();

    public TopicModel(BaseFragment f) {
        initContext(f);
    }


    public void getTopicList() {
        CampaignListParam campaignTo = new CampaignListParam();
        campaignTo.setApartmentId(userInfoTo.getApartmentId());
        campaignTo.setPageNumber(recyclePageIndex);
        showLoadingDialog();
        ApiClient.create(CampaignApi.class)
                .getTopicList(campaignTo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<TopicTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<TopicTo>> messageTo) {
                        dismissLoadingDialog();
                        // Any non-zero code leaves the current list as it was.
                        if (messageTo.getSuccess() == 0) {
                            // For example, a refresh at page 1 with 8 results leaves exactly 8
                            // entries, while loading page 2 with 8 more leaves 16.
                            if (recyclePageIndex == 1) topicList.clear();
                            topicList.addAll(messageTo.getData());
                            setRecycleList(topicList);
                        }
                    }
                });
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext, TopicDetailActivity.class);
        // "InteractionId" is the extra read by CampaignDetailModel, which the topic detail screen
        // also builds. "TopicSid" carries the topic's refid alongside it.
        intent.putExtra("InteractionId", topicList.get(position).getInteractionId());
        intent.putExtra("TopicSid", topicList.get(position).getRefid());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    @Override
    public void recycleViewLoadMore() {
        // Super is called first so any paging state it changes is set before the request reads
        // recyclePageIndex.
        super.recycleViewLoadMore();
        getTopicList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getTopicList();
    }

}
