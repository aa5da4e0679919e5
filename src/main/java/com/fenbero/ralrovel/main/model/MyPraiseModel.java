/*
 * Loads the user's feedback records of one feedback type page by page into the recycler list, and
 * opens the detail screen for a tapped record. The constructor stores the type and then requests
 * the current page. Refresh and load-more call the base handler first and then request again, and
 * recyclePageIndex is read each time a request is built. recordList collects the pages, and
 * recycler positions index into it.
 */
package com.fenbero.ralrovel.main.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.praise.PraiseSuggestDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.PraiseApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.praise.PraiseListParam;
import com.ralrovel.domain.praise.PraiseRecordTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPraiseModel extends BaseModel {

    private int type;

    public MyPraiseModel(BaseFragment baseFragment, int type) {
        super();
        initContext(baseFragment);
        this.type = type;
        getPraiseList();
    }

    /**
     * The loading dialog is dismissed in onNext, even when the success code is not 0.
     */
    private void getPraiseList(){
        showLoadingDialog();
        PraiseListParam praiseListParam = new PraiseListParam();
        praiseListParam.setApartmentId(userInfoTo.getApartmentId());
        praiseListParam.setNextPage(recyclePageIndex);
        praiseListParam.setFeedbackUserId(userInfoTo.getUserId());
        praiseListParam.setFeedbackType(type);
        ApiClient.create(PraiseApi.class).getPraiseList(praiseListParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<List<PraiseRecordTo>>>(this) {
            @Override
            public void onNext(MessageTo<List<PraiseRecordTo>> listMessageTo) {
                dismissLoadingDialog();
                if (listMessageTo.getSuccess() == 0){
                    // Page 1 replaces the list and later pages append to it. For example,
                    // refreshing after three loaded pages leaves only the new first page.
                    if (recyclePageIndex == 1){
                        recordList.clear();
                    }
                    recordList.addAll(listMessageTo.getData());
                    setRecycleList(recordList);
                }
            }
        });
    }

    private List<PraiseRecordTo> recordList = new ArrayList<>();

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        // Logs "24-" plus the position plus 4, so a tap on the first row logs "24-4".
        addLog("24-" + (position + 4));
        Intent intent = new Intent(appContext, PraiseSuggestDetailActivity.class);
        // The detail screen receives the record's feedback id under the key "PraiseId".
        intent.putExtra("PraiseId", recordList.get(position).getFeedbackId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getPraiseList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getPraiseList();
    }
}
