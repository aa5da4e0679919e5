/*
 * Backs the vote detail screen. On construction it fetches the vote named by the launching
 * intent's VoteId extra and publishes it, and its candidate list, through two ObservableFields for
 * data binding. The candidate field is what the screen shows: search narrows it, and vote edits
 * its entries in place once the server accepts a vote. search, vote and lookRank read
 * voteDetailTo, so they depend on the detail load having succeeded first.
 */
package com.fenbero.ralrovel.vote.model;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.view.View;

import com.fenbero.ralrovel.vote.VoteResultActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NoticeApi;
import com.ralrovel.api.VoteApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.vote.VoteDetailTo;
import com.ralrovel.domain.vote.VoteLogParam;
import com.ralrovel.domain.vote.VoteParam;
import com.ralrovel.domain.vote.VoteUserTo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoteDetailModel extends BaseModel {
    public ObservableField<VoteDetailTo> voteDetailTo = new ObservableField<>();
    public ObservableField<List<VoteUserTo>> voteUserList = new ObservableField<>();

    public VoteDetailModel(BaseActivity context) {
        initContext(context);
        getVoteDetail();
    }

    private void getVoteDetail() {
        showLoadingDialog();
        // The request runs on a new thread and its callbacks on the main thread, so the dialog and
        // the bound fields are touched from the UI thread. A success code of 0 means the data can
        // be used.
        ApiClient.create(VoteApi.class)
                .getVoteDetail(activity.getIntent().getStringExtra("VoteId"), userInfoTo.getApartmentId(),
                        userInfoTo.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<VoteDetailTo>>(this) {
                    @Override
                    public void onNext(MessageTo<VoteDetailTo> messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            voteDetailTo.set(messageTo.getData());
                            voteUserList.set(voteDetailTo.get().getArticleVoteItemList());
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    public void search(Editable editable) {
        List<VoteUserTo> arrayList = new ArrayList<>();
        // Observable.from with no scheduler runs synchronously, so arrayList is complete before
        // the check below. Matches come from the list currently shown, and a match on either sn or
        // name is enough. An empty query restores the full list from the loaded detail instead.
        Observable.from(voteUserList.get()).filter(voteUserTo ->
                voteUserTo.getSn().contains(editable) || voteUserTo.getName().contains(editable)).
                subscribe(arrayList::add);
        if (editable.length() == 0) {
            voteUserList.set(voteDetailTo.get().getArticleVoteItemList());
        } else {
            voteUserList.set(arrayList);
        }
    }

    public void vote(final String itemId) {
        // Voting is refused on the client, with no request sent, while the server's current time
        // is before the start time.
        if (DateUtil.isBeforeDateSecond(voteDetailTo.get().getCurrentTime(), voteDetailTo.get().getStartTime())) {
            showMessage("投票还没有开始哦");
            return;
        }
        showLoadingDialog();
        VoteParam voteParam = new VoteParam();
        voteParam.setUserId(userInfoTo.getUserId());
        voteParam.setUserName(userInfoTo.getUserName());
        voteParam.setVoteId(activity.getIntent().getStringExtra("VoteId"));
        voteParam.setItemId(itemId);
        voteParam.setApartmentId(userInfoTo.getApartmentId());

        // A plain Observer is used here instead of MyObserver, so failures are handled locally:
        // the dialog closes and a retry message is shown.
        ApiClient.create(VoteApi.class)
                .vote(voteParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<MessageTo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        showMessage("投票失败，请稍后重试");
                    }

                    @Override
                    public void onNext(MessageTo messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            showMessage("投票成功");
                            // On success, the first entry with the voted itemId gets flag 1 and
                            // its count goes up by one locally, with no reload. notifyChange is
                            // needed because the list object itself has not changed, so the field
                            // would not signal the bound views by itself.
                            for (int i = 0; i < voteUserList.get().size(); i++) {
                                if (itemId.equals(voteUserList.get().get(i).getItemId())) {
                                    voteUserList.get().get(i).setFlag(1);
                                    voteUserList.get().get(i).setItemvoteTotal(voteUserList.get().get(i).getItemvoteTotal() + 1);
                                    voteUserList.notifyChange();
                                    break;
                                }
                            }
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    public void lookRank(View view) {
        // Opens the result screen with Statue 0, the in-progress value noted in VoteModel, and
        // passes the loaded detail object, which putExtra accepts only as Parcelable or
        // Serializable.
        Intent voteResultIntent = new Intent(appContext, VoteResultActivity.class);
        voteResultIntent.putExtra("VoteId", activity.getIntent().getStringExtra("VoteId"));
        voteResultIntent.putExtra("Statue", 0);
        voteResultIntent.putExtra("VoteTo", voteDetailTo.get());
        activity.startActivity(voteResultIntent);
        goToAnimation(1);
    }

    public void addVoteLog() {
        // Records a type-0 log entry for this vote and user; the reply's content is not used.
        VoteLogParam voteLogParam = new VoteLogParam();
        voteLogParam.setType(0);
        voteLogParam.setUserId(userInfoTo.getUserId());
        voteLogParam.setUserName(userInfoTo.getUserName());
        voteLogParam.setVoteId(activity.getIntent().getStringExtra("VoteId"));
        showLoadingDialog();
        ApiClient.create(NoticeApi.class).addNoticeLog(voteLogParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {

                    }
                });
    }
}
