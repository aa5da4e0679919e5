/*
 * Loads the current user's history records page by page from ComplaintApi, keeps every loaded row
 * in complaintList and opens HistoryDetailActivity for a tapped row. The constructor sends the
 * first request. Refresh and load-more first call the base class, which is expected to move
 * recyclePageIndex, and then request again with that index. Page 1 replaces the list and later
 * pages append to it, so list indexes must stay in step with the adapter positions used on click.
 */
package com.fenbero.ralrovel.myself.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.myself.HistoryDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.ComplaintApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.repair.HistoryRepairParam;
import com.ralrovel.domain.repair.HistoryRepairTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyHistoryRecordModel extends BaseModel {
    private List<HistoryRepairTo> complaintList = new ArrayList<>();
    private int position;

    public MyHistoryRecordModel(BaseFragment fragment, int position) {
        initContext(fragment);
        this.position = position;
        getRecordList();
    }

    /**
     * Runs the request on a new thread and delivers the result on the main thread, where the list
     * and the views may be touched.
     */
    private void getRecordList(){
        showLoadingDialog();
        HistoryRepairParam param = new HistoryRepairParam();
        param.setPageNumber(recyclePageIndex);
        param.setUserId(userInfoTo.getUserId());
        ApiClient.create(ComplaintApi.class).getHistoryList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<HistoryRepairTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<HistoryRepairTo>> repairToMessageTo) {
                        // A success value of 0 means the call worked; any other value shows the
                        // server's message and leaves the list as it was.
                        if (repairToMessageTo.getSuccess() == 0) {
                            // Clearing only on page 1 makes a refresh replace old rows while later
                            // pages append; a null data payload still republishes the rows already
                            // held.
                            if (recyclePageIndex == 1)
                                complaintList.clear();
                            if (repairToMessageTo.getData() != null)
                                complaintList.addAll(repairToMessageTo.getData());
                            setRecycleList(complaintList);
                        } else {
                            showMessage(repairToMessageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getRecordList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getRecordList();
    }

    @Override
    public void recycleItemClick(View v, int position) {
        super.recycleItemClick(v, position);
        addLog("24-7");
        Intent intent = new Intent(appContext, HistoryDetailActivity.class);
        // The tapped position indexes complaintList directly, so this relies on the adapter
        // showing this same list in the same order.
        intent.putExtra("ServiceId", complaintList.get(position).getServiceId());
        mFragment.startActivity(intent);
        goToAnimation(1);
    }
}
