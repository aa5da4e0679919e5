/*
 * Declares Retrofit POST endpoints, under otherservice, for notice lists, notice comments and an
 * article vote event log.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.login.NoticeListParam;
import com.ralrovel.domain.notice.CommentNoticeParam;
import com.ralrovel.domain.notice.NoticeTo;
import com.ralrovel.domain.vote.VoteLogParam;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 通知
 */

public interface NoticeApi {


    /*通知列表*/
    @POST("otherservice/api/yueJiajiaNotice/getYueJiajiaNoticeInfoList")
    Observable<MessageTo<List<NoticeTo>>> getNoticeList(@Body NoticeListParam param);

    /**
     * Logs an event through the vote module's path using VoteLogParam; the raw MessageTo reply
     * carries no typed payload.
     */
    @POST("otherservice/api/vote/save_ArticleVoteEventLog")
    Observable<MessageTo> addNoticeLog(@Body VoteLogParam param);

    /*添加评论*/
    @POST("otherservice/api/yueJiajiaNotice/commentYueJiajiaNoticeInfo")
    Observable<MessageTo> commentNotice(@Body CommentNoticeParam param);
}
