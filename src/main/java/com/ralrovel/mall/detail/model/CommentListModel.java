/*
 * Loads comments for the goods whose id is in the hosting activity's intent extra "GoodsSid",
 * asking for evaluate results "1,2,3,4,5,6" for the current page. The constructor sends the
 * request immediately. The reply is handled on the main thread and collected into commentList,
 * which is then handed to setRecycleList. When recyclePageIndex is 0 the list is cleared first, so
 * that page replaces earlier items and later pages append to them.
 */
package com.ralrovel.mall.detail.model;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.CommentParam;
import com.ralrovel.domain.mail.GoodsCommentAllTo;
import com.ralrovel.domain.mail.GoodsCommentTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentListModel extends BaseModel {

    /**
     * Holds every page received so far. It is the same list object passed to setRecycleList on
     * each reply.
     */
    private List<GoodsCommentTo> commentList = new ArrayList<>();

    public CommentListModel(BaseActivity activity) {
        initContext(activity);
        getList();
    }

    private void getList() {
        MallApi mallApi = ApiClient.create(MallApi.class);
        CommentParam param = new CommentParam();
        param.setGoodsId(activity.getIntent().getStringExtra("GoodsSid"));
        param.setPageNumber(recyclePageIndex);
        param.setEvaluateResult("1,2,3,4,5,6");

        // The request runs on a new thread. onNext runs on the main thread, so the list and the
        // recycler are changed on the UI thread.
        mallApi.getAllComment(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<GoodsCommentAllTo>>(this) {
                    @Override
                    public void onNext(MessageTo<GoodsCommentAllTo> to) {
                        if (to.getSuccess() == 0) {
                            if (recyclePageIndex == 0) {
                                commentList.clear();
                            }
                            if (to.getData() != null) {
                                if (to.getData().getEvaluateVoList() != null) {
                                    commentList.addAll(to.getData().getEvaluateVoList());
                                }
                                // This runs whenever data is present, even if its comment list is
                                // null; the adapter is then refreshed with only the items already
                                // held.
                                setRecycleList(commentList);
                            }
                        }
                    }
                });
    }
}
