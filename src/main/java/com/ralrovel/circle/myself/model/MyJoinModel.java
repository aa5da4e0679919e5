/*
 * Shows the posts the current user has joined as a paged list and opens a post's detail screen
 * when a row is tapped. The constructor starts the first fetch, and refresh and load-more run it
 * again with the base model's page index. Each successful response replaces or extends joinList,
 * which item clicks index into.
 */
package com.ralrovel.circle.myself.model;

import android.content.Intent;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.circle.MyJoinParam;
import com.ralrovel.domain.circle.MyJoinTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyJoinModel extends BaseModel {

    private List<MyJoinTo> joinList = new ArrayList<>();

    public MyJoinModel(BaseActivity activity) {
        initContext(activity);
        getMyJoinList();
    }

    /**
     * The request filters by the current user's id as createUserId, with a fixed page size of 10.
     */
    private void getMyJoinList() {
        showLoadingDialog();
        MyJoinParam myJoinParam = new MyJoinParam();
        myJoinParam.setCreateUserId(userInfoTo.getUserId());
        myJoinParam.setPageNumber(recyclePageIndex);
        myJoinParam.setPageSize(10);
        ApiClient.create(NeighborCircleApi.class)
                .getMyJoinList(myJoinParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MyJoinTo>>>(this){
                    @Override
                    public void onNext(MessageTo<List<MyJoinTo>> messageTo) {
                        if (messageTo.getSuccess()==0){
                            // Page 1 replaces the list and other pages append. A non-zero success
                            // code leaves the list unchanged.
                            if (recyclePageIndex == 1){
                                joinList.clear();
                            }
                            joinList.addAll(messageTo.getData());
                            setRecycleList(joinList);
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getMyJoinList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getMyJoinList();
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext, PostDetailActivity.class);
        // The clicked row's note id is passed under "PostSid". The position must still be valid in
        // joinList when the click arrives.
        intent.putExtra("PostSid",joinList.get(position).getNoteId());
        activity.startActivity(intent);
        goToAnimation(1);
    }
}
