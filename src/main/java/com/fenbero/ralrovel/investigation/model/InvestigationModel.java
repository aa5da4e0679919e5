package com.fenbero.ralrovel.investigation.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.investigation.InvestigateDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.InvestigateApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.investigate.InvestigateTo;
import com.ralrovel.domain.investigate.InvestigationParam;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the current apartment's surveys page by page and opens a survey's detail screen when a row
 * is tapped. The constructor stores the context and fetches straight away. Refresh and load-more
 * first call the base implementation, then fetch again with the current recyclePageIndex. Each
 * fetch requests 10 items on a new thread and handles the reply on the main thread. On success
 * code 0, page 1 replaces the list, later pages append to it, and the whole list goes to the
 * adapter through setRecycleList; any other code shows the server message. recycleItemClick reads
 * from the same list, so a row position maps to the survey shown there.
 */
public class InvestigationModel extends BaseModel {

    /**
     * Holds every page loaded so far; recycleItemClick indexes into it.
     */
    private List<InvestigateTo> investigateList = new ArrayList<>();

    public InvestigationModel(BaseActivity activity) {
        initContext(activity);
        getInvestigationList();
    }

    private void getInvestigationList() {
        InvestigationParam p = new InvestigationParam();
        p.setPageSize(10);
        // The page number comes from the base class, so refresh and load-more must update
        // recyclePageIndex before calling this method.
        p.setPageNumber(recyclePageIndex);
        p.setApartmentId(userInfoTo.getApartmentId());
        showLoadingDialog();
        ApiClient.create(InvestigateApi.class)
                .getInvestigateList(p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<InvestigateTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<InvestigateTo>> result) {
                        dismissLoadingDialog();
                        if (result.getSuccess() == 0) {
                            // Clearing only on page 1 stops a refresh from duplicating rows. For
                            // example, page 1 with 10 items followed by page 2 with 10 items
                            // leaves 20.
                            if (recyclePageIndex == 1) investigateList.clear();
                            investigateList.addAll(result.getData());
                            setRecycleList(investigateList);
                        } else {
                            showMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getInvestigationList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getInvestigationList();
    }

    @Override
    public void recycleItemClick(View v, int position) {
        super.recycleItemClick(v, position);
        // When checkUserType returns true, the detail screen is not opened.
        if (checkUserType()) return;
        Intent intent = new Intent(appContext, InvestigateDetailActivity.class);
        // InvestigateDetailActivity reads these two extras. IntegrateId becomes part of both its
        // detail URL and its share URL.
        intent.putExtra("Title", investigateList.get(position).getInvestigateSubject());
        intent.putExtra("IntegrateId", investigateList.get(position).getInvestigateId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

}
