/*
 * Loads property notices page by page for the current user's apartment, feeds them to the base
 * list view, opens a notice's detail on click and posts comments on a notice. Every list request
 * goes through getNoticeList, whose reply replaces the stored list on page 1 and appends to it
 * otherwise. Refresh and load-more first let the base class run its own step and then fetch again,
 * so the page requested is whatever the base left in recyclePageIndex.
 */
package com.fenbero.ralrovel.property_notice.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.property_notice.PropertyNoticeDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.PropertyNoticeApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.NoticeListParam;
import com.ralrovel.domain.login.PropertyCommentNoticeParam;
import com.ralrovel.domain.propertynotice.PropertyNoticeTo;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PropertyNoticeModel extends BaseModel {

    /**
     * Accumulates every loaded page; item clicks index into it by position, so it has to match
     * what the list shows.
     */
    private List<PropertyNoticeTo> propertynoticeList = new ArrayList<>();

    public PropertyNoticeModel(BaseActivity mActivity) {
        initContext(mActivity);
        // Fetches at once, so the first page starts loading as soon as the model is built.
        getNoticeList();
    }

    private void getNoticeList() {
        showLoadingDialog();

        NoticeListParam mParam = new NoticeListParam();
        mParam.setPageNumber(recyclePageIndex);
        mParam.setPageSize(10);
        mParam.setApartmentId(userInfoHelp.getUserInfo().getApartmentId());

        showLoadingDialog();
        // The request runs on a new thread and the reply is handled on the main thread, where the
        // dialog and the list can be touched.
        ApiClient.create(PropertyNoticeApi.class).getYueJiajiaPublicityInfoList(mParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<PropertyNoticeTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<PropertyNoticeTo>> propertyNoticeToMessageTo) {
                        System.out.println( "msg-" + propertyNoticeToMessageTo.toString() );
                        dismissLoadingDialog();

                        // Page 1 means a fresh load, so old items are dropped before adding: a
                        // refresh after three loaded pages leaves only the new page, not all four.
                        if (recyclePageIndex == 1) {
                            propertynoticeList.clear();
                        }

                        propertynoticeList.addAll(propertyNoticeToMessageTo.getData());
                        setRecycleList(propertynoticeList);
                    }
                });

    }

    public void addComment(final String noticeId, String commentContent, final WebView webView) {
        PropertyCommentNoticeParam param = new PropertyCommentNoticeParam();
        param.setCreateUserId(userInfoTo.getUserId());
        param.setPublicityId(noticeId);
        param.setCommentContent(commentContent);

        ApiClient.create(PropertyNoticeApi.class).commentYueJiajiaPublicityInfo(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // A success code of 0 counts as sent: the action is logged with the notice
                        // id and the web view reloads so it can show the new comment. Any other
                        // code shows the server's message instead.
                        if (messageTo.getSuccess() == 0) {
                            addLogContent("物业公示-查看详情-" + noticeId + "-评论-发送");
                            webView.reload();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleItemClick(View childView, int pos) {
        Intent intent = new Intent(appContext, PropertyNoticeDetailActivity.class);
        // The position indexes propertynoticeList, and the notice's publicity id is what the
        // detail screen receives as NoticeId.
        intent.putExtra("NoticeId", propertynoticeList.get(pos).getPublicityId());
        activity.startActivity(intent);
        goToAnimation(1);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getNoticeList();
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getNoticeList();
    }

}
