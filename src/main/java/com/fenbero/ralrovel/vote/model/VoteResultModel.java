/*
 * Loads results for the vote whose id came in the launching intent's VoteId extra, page by page
 * into resultList, and hands that list to the base model's recycle list. Construction starts the
 * first load. Refresh and load-more call the base implementation and then fetch again.
 */
package com.fenbero.ralrovel.vote.model;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.VoteApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.vote.VoteResultTo;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoteResultModel extends BaseModel {
    private List<VoteResultTo> resultList = new ArrayList<>();
    public VoteResultModel(BaseActivity context) {
        initContext(context);
        getResultList();
    }

    private void getResultList() {
        showLoadingDialog();
        // A plain Observer is used, so a failed request is reported here with a short message
        // rather than by shared handling.
        ApiClient.create(VoteApi.class)
                .getVoteResultList(activity.getIntent().getStringExtra("VoteId"), recyclePageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<MessageTo<List<VoteResultTo>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        showMessage("加载失败");
                    }

                    @Override
                    public void onNext(MessageTo<List<VoteResultTo>> messageTo) {
                        // The loading dialog is closed here once a response arrives, or in onError.
                        dismissLoadingDialog();
                        // Page 1 clears earlier results so that a refresh does not duplicate rows;
                        // other pages add to the list.
                        if(messageTo.getSuccess() == 0) {
                            if (recyclePageIndex == 1) {
                                resultList.clear();
                            }
                            resultList.addAll(messageTo.getData());
                            setRecycleList(resultList);
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getResultList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getResultList();
    }
}
