/*
 * Lists the user's repair and complaint records for one tab, with the same paging as the history
 * list. The tab position, fixed in the constructor, picks the status code sent to getComplaintList
 * and also the detail screen a tap opens. The constructor sends the first request. Refresh and
 * load-more let the base class update recyclePageIndex before fetching again. Rows accumulate in
 * complaintList across pages until a page-1 response clears them.
 */
package com.fenbero.ralrovel.myself.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.complaint.ComplaintDetailActivity;
import com.fenbero.ralrovel.repair.RepairDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.ComplaintApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.repair.RepairTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRepairRecordModel extends BaseModel {
    private List<RepairTo> complaintList = new ArrayList<>();
    /**
     * Tab index; it is set only in the constructor, so one instance always serves one tab.
     */
    private int position;

    public MyRepairRecordModel(BaseFragment fragment, int position) {
        initContext(fragment);
        this.position = position;
        getRecordList();
    }

    /**
     * The status code comes from the tab: 0 sends 2, 1 sends 3, 2 sends 5, 3 sends 8, and any
     * other value, such as 4 or -1, falls through to 9.
     */
    private void getRecordList(){
        showLoadingDialog();
        // the tab position selects the status code sent to the server
        ApiClient.create(ComplaintApi.class)
                .getComplaintList(userInfoTo.getApartmentId(), userInfoTo.getUserId(),
                        position == 0 ? 2 :
                                position == 1 ? 3 :
                                position == 2 ? 5 :
                                position==3?8:9,
                        recyclePageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<RepairTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<RepairTo>> repairToMessageTo) {
                        // A success value of 0 updates the rows; page 1 clears them first, and
                        // null data keeps the current rows. Any other value only shows the server
                        // message.
                        if (repairToMessageTo.getSuccess() == 0) {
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
        // The log tag is built from the tab, so the third tab logs "24-2".
        addLog("24-" + this.position);
        Intent intent;
        // Tabs 0 and 1 open RepairDetailActivity and every other tab opens
        // ComplaintDetailActivity; both get the same ServiceId extra.
        if (this.position == 0 || this.position == 1) {
            intent = new Intent(appContext, RepairDetailActivity.class);
        } else
            intent = new Intent(appContext, ComplaintDetailActivity.class);
        // Here position is the tapped row, which shadows the field; the tab is read through
        // this.position above.
        intent.putExtra("ServiceId", complaintList.get(position).getServiceId());
        mFragment.startActivity(intent);
        goToAnimation(1);
    }
}
