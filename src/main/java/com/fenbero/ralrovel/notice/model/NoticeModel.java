/*
 * Loads notices page by page for the list screen and posts comments on a notice. Each request runs
 * on a new thread and its result is handled on the main thread. Refresh and load-more both call
 * the base handler first, then re-request with the current page index; page 1 replaces the
 * accumulated list and later pages append to it. Item clicks open the detail screen with the
 * clicked notice's ID.
 */
package com.fenbero.ralrovel.notice.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.notice.NoticeDetailActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NoticeApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.NoticeListParam;
import com.ralrovel.domain.notice.CommentNoticeParam;
import com.ralrovel.domain.notice.NoticeTo;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 公告
 */

public class NoticeModel extends BaseModel {

    /**
     * Accumulates every loaded page and is the list handed to the adapter, so adapter positions
     * index into it.
     */
    private List<NoticeTo> noticeList = new ArrayList<>();

    public NoticeModel(BaseActivity activity) {
        initContext(activity);
        // The first page is requested as soon as the model exists.
        getNoticeList();
    }

    private void getNoticeList(){
        showLoadingDialog();

        NoticeListParam param = new NoticeListParam();
        param.setPageNumber(recyclePageIndex);
        // Ten notices per page, limited to the signed-in user's apartment.
        param.setPageSize(10);
        param.setApartmentId(userInfoHelp.getUserInfo().getApartmentId());
        showLoadingDialog();
        ApiClient.create(NoticeApi.class).getNoticeList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<NoticeTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<NoticeTo>> messageTo) {
                        dismissLoadingDialog();
                        // Clearing only on page 1 keeps a refresh from duplicating rows while
                        // load-more keeps earlier pages.
                        if(recyclePageIndex == 1) noticeList.clear();
                        noticeList.addAll(messageTo.getData());
                        setRecycleList(noticeList);
                    }
                });
    }

    public void addComment(String noticeId,String commentContent,WebView webView){
        CommentNoticeParam param = new CommentNoticeParam();
        param.setCreateUserId(userInfoTo.getUserId());
        param.setNoticeId(noticeId);
        param.setCommentContent(commentContent);
        ApiClient.create(NoticeApi.class).commentNotice(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // A success code of 0 reloads the detail page so the new comment appears;
                        // any other code shows the server's message.
                        if(messageTo.getSuccess() == 0){
                            addLogContent("公告-查看详情-"+noticeId+"-评论-发送");
                            webView.reload();
                        }else{
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleItemClick(View v, int position) {
        Intent intent = new Intent(appContext,NoticeDetailActivity.class);
        intent.putExtra("NoticeId",noticeList.get(position).getNoticeId());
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
        // The base handler runs before getNoticeList builds its request from recyclePageIndex.
        super.recycleViewLoadMore();
        getNoticeList();
    }
}
