/*
 * Fetches comments for the goods named by "GoodsSid" in the fragment's activity intent, filtered
 * to evaluate results "1,4". The whole reply is published through commentAllTo for data binding.
 * The comment items are collected in commentList. The constructor starts the request, and the
 * result is handled on the main thread.
 */
package com.ralrovel.mall.detail.model;

import android.databinding.ObservableField;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseFragment;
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

public class GoodsDetailFragmentModel extends BaseModel {

    private List<GoodsCommentTo> commentList = new ArrayList<>();
    /**
     * Set on every successful reply, including when the data is null, so bound views also receive
     * null.
     */
    public ObservableField<GoodsCommentAllTo> commentAllTo = new ObservableField<>();

    public GoodsDetailFragmentModel(BaseFragment fragment) {
        initContext(fragment);
        getComment();
    }

    private void getComment() {
        MallApi mallApi = ApiClient.create(MallApi.class);
        CommentParam param = new CommentParam();
        param.setGoodsId(mFragment.getActivity().getIntent().getStringExtra("GoodsSid"));
        param.setPageNumber(recyclePageIndex);
        param.setEvaluateResult("1,4");
        mallApi.getAllComment(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<GoodsCommentAllTo>>(this) {
                    @Override
                    public void onNext(MessageTo<GoodsCommentAllTo> to) {
                        if (to.getSuccess() == 0) {
                            // Page 0 starts a fresh list; any other page appends to what is
                            // already held.
                            if (recyclePageIndex == 0) {
                                commentList.clear();
                            }
                            commentAllTo.set(to.getData());
                            if (to.getData() != null && to.getData().getEvaluateVoList() != null) {
                                commentList.addAll(to.getData().getEvaluateVoList());
                                // The collected list is pushed to the recycler only when the
                                // fragment has one. Otherwise commentList still grows and
                                // commentAllTo still carries the data.
                                if (mFragment.mRecycleView != null)
                                    setRecycleList(commentList);
                            }
                        }
                    }
                });
    }
}
