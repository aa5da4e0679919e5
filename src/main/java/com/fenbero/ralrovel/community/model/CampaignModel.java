/*
 * Loads the paged campaign list for the user's apartment and opens a campaign's detail screen on
 * tap. Refresh and load-more both call super and then getCampaignList. That method sends
 * recyclePageIndex as the page number, then either replaces the list (page 1) or appends to it
 * before handing the list to setRecycleList.
 */
package com.fenbero.ralrovel.community.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.community.CampaignDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.CampaignApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.campaign.CampaignListParam;
import com.ralrovel.domain.campaign.CampaignTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CampaignModel extends BaseModel {
    /**
     * This is the one list handed to the adapter, kept across pages so a clicked position can be
     * looked up in it.
     */
    private List<CampaignTo> campaignList = new ArrayList<>();

    public CampaignModel(BaseFragment f) {
        initContext(f);
    }

    public void getCampaignList() {
        CampaignListParam campaignTo = new CampaignListParam();
        campaignTo.setApartmentId(userInfoTo.getApartmentId());
        campaignTo.setPageNumber(recyclePageIndex);
        showLoadingDialog();
        ApiClient.create(CampaignApi.class)
                .getCampaignList(campaignTo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<CampaignTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<CampaignTo>> messageTo) {
                        dismissLoadingDialog();
                        // On a non-zero code the list is left unchanged, though the loading dialog
                        // has already been dismissed.
                        if (messageTo.getSuccess() == 0) {
                            // Page 1 clears first so a refresh replaces rather than duplicates;
                            // later pages append, so 10 items followed by 10 more gives 20.
                            if (recyclePageIndex == 1) campaignList.clear();
                            campaignList.addAll(messageTo.getData());
                            setRecycleList(campaignList);
                        }
                    }
                });
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext, CampaignDetailActivity.class);
        // The id travels as "InteractionId", the extra CampaignDetailModel reads for its praise
        // and comment requests.
        intent.putExtra("InteractionId", campaignList.get(position).getInteractionId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    @Override
    public void recycleViewLoadMore() {
        // Super runs before the fetch, so whatever it does to paging state is in place when
        // recyclePageIndex is read.
        super.recycleViewLoadMore();
        getCampaignList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getCampaignList();
    }

}
