/*
 * Shows a paged list of the user's repair records of the type given in the Type extra. The
 * constructor loads the current page and logs the visit. Each response either replaces repairList
 * (page 1) or adds to it (later pages), and the whole list is then handed back to the base for
 * display. Tapping an item opens the detail screen for its service id and logs again.
 */
package com.fenbero.ralrovel.repair.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.repair.RepairDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.RepairApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.repair.RepairTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepairRecordModel extends BaseModel {
    public RepairRecordModel(BaseActivity mActivity) {
        initContext(mActivity);
        getRecordList(false);
        String twListId;
        // The Type extra defaults to 3. A value of 2 logs "4-3" and any other value logs "5-3",
        // and each item click logs the same id.
        if(mActivity.getIntent().getIntExtra("Type",3)==2){
            twListId = "4-3";
        }else {
            twListId = "5-3";
        }
        addLog(twListId);
    }

    /**
     * recycleItemClick looks up this list by position, so it must match what setRecycleList last
     * showed.
     */
    private List<RepairTo> repairList = new ArrayList<>();

    public void getRecordList(boolean isRefresh) {
        showLoadingDialog();
        // A refresh always asks for page 1. Otherwise the request uses whatever page index the
        // base model currently holds.
        recyclePageIndex = isRefresh ? 1 : recyclePageIndex;
        ApiClient.create(RepairApi.class).getRepairList(userInfoTo.getApartmentId(),userInfoTo.getUserId(),activity.getIntent().getIntExtra("Type",3)
                ,recyclePageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<RepairTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<RepairTo>> s) {
                        if (s.getSuccess() == 0) {
                            // Page 1 replaces the list and later pages add to it. For example, 10
                            // items on page 1 and then 10 on page 2 give 20 rows. Null data leaves
                            // the list as it was but still hands it back for display, and a
                            // non-zero success code changes nothing.
                            if (recyclePageIndex == 1) {
                                repairList.clear();
                            }
                            if (s.getData() != null) {
                                repairList.addAll(s.getData());
                            }
                            setRecycleList(repairList);
                        }
                    }
                });
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext, RepairDetailActivity.class);
        intent.putExtra("ServiceId",repairList.get(position).getServiceId());
        activity.startActivity(intent);
        String twListId;
        if(activity.getIntent().getIntExtra("Type",3)==2){
            twListId = "4-3";
        }else {
            twListId = "5-3";
        }
        addLog(twListId);
        goToAnimation(1);
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // Both load-more and refresh call getRecordList(false), so the page requested is whatever
        // recyclePageIndex holds after the super call.
        getRecordList(false);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getRecordList(false);
    }
}
