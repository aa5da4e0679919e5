/*
 * Loads the apartment's votes page by page into voteList and hands that list to the base model's
 * recycle list. Refresh and load-more each call the base implementation and then send the same
 * request again. Tapping a vote opens its results if it has ended, and its detail screen
 * otherwise.
 */
package com.fenbero.ralrovel.vote.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.vote.VoteDetailActivity;
import com.fenbero.ralrovel.vote.VoteResultActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.VoteApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.vote.VoteTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoteModel extends BaseModel {
    private List<VoteTo> voteList = new ArrayList<>();

    public VoteModel(BaseActivity context) {
        initContext(context);
        getVoteList();
    }

    private void getVoteList() {
        // Page 1 replaces the accumulated list and later pages add to it, so the same list object
        // goes to setRecycleList each time. recyclePageIndex is read when the request is built and
        // again when the reply arrives.
        ApiClient.create(VoteApi.class)
                .getVoteList(userInfoTo.getApartmentId(), recyclePageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<VoteTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<VoteTo>> listMessageTo) {
                        if(listMessageTo.getSuccess() == 0) {
                            if(recyclePageIndex == 1) {
                                voteList.clear();
                            }
                            voteList.addAll(listMessageTo.getData());
                            setRecycleList(voteList);
                        } else {
                            showMessage(listMessageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getVoteList();
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getVoteList();
    }

    @Override
    public void recycleItemClick(View v, int position) {
        super.recycleItemClick(v, position);
        // Nothing opens when checkUserType() returns true.
        if (checkUserType()) {
            return;
        }
        // A vote counts as ended when its end time is before the server-supplied current time.
        // Only the result screen gets a Statue extra, here 1.
        if (DateUtil.isBeforeDateSecond(voteList.get(position).getEndTime(),
                voteList.get(position).getCurrentTime())) {
            Intent voteResultIntent = new Intent(appContext, VoteResultActivity.class);
            voteResultIntent.putExtra("VoteId", voteList.get(position).getVoteId());
            voteResultIntent.putExtra("Statue", 1);//0:进行中 1：已经结束
            appContext.startActivity(voteResultIntent);
        } else {
            Intent intent = new Intent(appContext, VoteDetailActivity.class);
            intent.putExtra("VoteId", voteList.get(position).getVoteId());
            appContext.startActivity(intent);
        }
        goToAnimation(1);
    }
}
