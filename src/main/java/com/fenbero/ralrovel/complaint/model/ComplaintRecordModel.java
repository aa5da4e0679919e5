/*
 * Loads the current user's complaint records page by page and opens the detail screen for a tapped
 * row. The constructor logs a view entry and fetches the first page at once; refresh and load-more
 * run the base handler, then fetch again. Replies are merged into one list, which backs the
 * recycler and which row clicks index into.
 */
package com.fenbero.ralrovel.complaint.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.complaint.ComplaintDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.ComplaintApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.repair.RepairTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComplaintRecordModel extends BaseModel {
    /**
     * Holds all loaded pages; it is cleared only when a reply for page 1 arrives.
     */
    private List<RepairTo> complaintList = new ArrayList<>();

    public ComplaintRecordModel(BaseActivity activity) {
        initContext(activity);
        addLog(activity.getIntent().getIntExtra("Type", 5) == 5 ? "6-1" : activity.getIntent().getIntExtra("Type", 8) == 8 ? "7-1" : "8-1");
        getRecordList();
    }

    /**
     * 获取投诉记录列表
     */
    public void getRecordList() {
        showLoadingDialog();
        // The list query reads "Type" with a default of 0, while the log tags default to 5, so a
        // missing extra logs "6-1" but requests type 0.
        ApiClient.create(ComplaintApi.class)
                .getComplaintList(userInfoTo.getApartmentId(), userInfoTo.getUserId(), activity.getIntent().getIntExtra("Type", 0), recyclePageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<RepairTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<RepairTo>> to) {
                        if (to.getSuccess() == 0) {
                            // Page 1 replaces the list and later pages append to it. A null data
                            // field keeps what is already loaded, and the full list goes to
                            // setRecycleList each time.
                            if (recyclePageIndex == 1) {
                                complaintList.clear();
                            }
                            if (to.getData() != null) {
                                complaintList.addAll(to.getData());
                            }
                            setRecycleList(complaintList);
                        } else {
                            showMessage(to.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        // The base call runs first, so any page state it updates is in place before getRecordList
        // reads recyclePageIndex.
        super.recycleViewLoadMore();
        getRecordList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getRecordList();
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        addLog(activity.getIntent().getIntExtra("Type", 5) == 5 ? "6-2" : activity.getIntent().getIntExtra("Type", 8) == 8 ? "7-2" : "8-2");
        Intent intent = new Intent(appContext, ComplaintDetailActivity.class);
        // position indexes complaintList, the same list given to the recycler; the id is passed as
        // the "ServiceId" extra that ComplaintDetailModel reads.
        intent.putExtra("ServiceId", complaintList.get(position).getServiceId());
        activity.startActivity(intent);
        goToAnimation(1);
    }
}
