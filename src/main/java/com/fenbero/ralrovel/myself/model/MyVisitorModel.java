/*
 * Shows one of two visitor-card lists, the unvisited or the visited, chosen by the type given to
 * the constructor. Both fetches use the user's apartment and user ids with recyclePageIndex and
 * write into the shared visitorList, so one instance should stick to one type. The constructor
 * does not load anything, so the first page comes from a refresh or from a direct call to one of
 * the fetch methods. Tapping a row opens VisitorCardActivity with that card.
 */
package com.fenbero.ralrovel.myself.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.visitor.VisitorCardActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.VisitorApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.visitor.VisitorCardTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyVisitorModel extends BaseModel {
    private List<VisitorCardTo> visitorList = new ArrayList<>();
    /**
     * A type of 1 selects the unvisited list; any other value, 0 included, selects the visited
     * list.
     */
    private int type;

    public MyVisitorModel(BaseFragment fragment, int type) {
        initContext(fragment);
        this.type = type;
    }

    /**
     * Fetches one page of unvisited cards for the current recyclePageIndex. Page 1 clears
     * visitorList first, later pages append, and a non-zero success value shows the server message
     * and leaves the list untouched.
     */
    public void getUnVisitList() {
        showLoadingDialog();
        ApiClient.create(VisitorApi.class).getUnVisitList(userInfoTo.getApartmentId(), userInfoTo.getUserId(), recyclePageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<VisitorCardTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<VisitorCardTo>> visitorCardToMessageTo) {
                        if (visitorCardToMessageTo.getSuccess() == 0) {
                            if (recyclePageIndex == 1)
                                visitorList.clear();
                            if (visitorCardToMessageTo.getData() != null)
                                visitorList.addAll(visitorCardToMessageTo.getData());
                            // The list is handed to the base class together with the value 20.
                            setRecycleList(visitorList, 20);
                        } else {
                            showMessage(visitorCardToMessageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * Does the same as the unvisited fetch, but calls getVisitList, so both lists behave the same
     * way on paging and errors.
     */
    public void getVisitList() {
        showLoadingDialog();
        ApiClient.create(VisitorApi.class).getVisitList(userInfoTo.getApartmentId(), userInfoTo.getUserId(), recyclePageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<VisitorCardTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<VisitorCardTo>> visitorCardToMessageTo) {
                        if (visitorCardToMessageTo.getSuccess() == 0) {
                            if (recyclePageIndex == 1)
                                visitorList.clear();
                            if (visitorCardToMessageTo.getData() != null)
                                visitorList.addAll(visitorCardToMessageTo.getData());
                            setRecycleList(visitorList, 20);
                        } else {
                            showMessage(visitorCardToMessageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        // Refresh and load-more make the same type-based choice; the base call runs first so the
        // page index is set before the request reads it.
        if (type == 1)
            getUnVisitList();
        else
            getVisitList();
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        if (type == 1)
            getUnVisitList();
        else
            getVisitList();
    }

    @Override
    public void recycleItemClick(View v, int position) {
        super.recycleItemClick(v, position);
        Intent intent = new Intent(appContext, VisitorCardActivity.class);
        // Passes the card object itself under the key "VisitorCardTo" instead of an id.
        intent.putExtra("VisitorCardTo", visitorList.get(position));
        mFragment.startActivity(intent);
        goToAnimation(1);
    }
}
