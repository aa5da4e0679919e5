/*
 * Describes the Retrofit calls for community notices: listing them, fetching one, listing and
 * posting comments, and recording a view. All five POST a body object. The detail and browse calls
 * both reply with a list of notices rather than a single item, so callers pick the element they
 * need from it.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.login.NoticeListParam;
import com.ralrovel.domain.login.PropertyCommentNoticeParam;
import com.ralrovel.domain.login.PropertyNoticeCommentParam;
import com.ralrovel.domain.login.PropertyNoticeDetailParam;
import com.ralrovel.domain.login.PropertyNoticeDetailParam2;
import com.ralrovel.domain.propertynotice.CommentPropertyNoticeTo;
import com.ralrovel.domain.propertynotice.PropertyNoticeTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every method returns an rx Observable that sends its request on subscription. The comment call
 * is typed as a raw MessageTo, so its reply carries no typed payload, unlike the read calls.
 */
public interface PropertyNoticeApi {

    /**
     * 获取小区公告信息
     */
    @POST("otherservice/api/yueJiajiaPublicity/getYueJiajiaPublicityInfoList")
    Observable<MessageTo<List<PropertyNoticeTo>>> getYueJiajiaPublicityInfoList(@Body NoticeListParam param);

    /**
     * 获取小区公告详情
     */
    @POST("otherservice/api/yueJiajiaPublicity/getYueJiajiaPublicityInfoById")
    Observable<MessageTo<List<PropertyNoticeTo>>> getYueJiajiaPublicityInfoById(@Body PropertyNoticeDetailParam param);

    /**
     * 获取公告评论列表
     */
    @POST("otherservice/api/yueJiajiaPublicity/getYueJiajiaPublicityCommentList")
    Observable<MessageTo<List<CommentPropertyNoticeTo>>> getYueJiajiaPublicityCommentList(@Body PropertyNoticeCommentParam param);

    /**
     * 评论公告
     */
    @POST("otherservice/api/yueJiajiaPublicity/commentYueJiajiaPublicityInfo")
    Observable<MessageTo> commentYueJiajiaPublicityInfo(@Body PropertyCommentNoticeParam param);

    /**
     * 浏览公告详情
     */
    @POST("otherservice/api/yueJiajiaPublicity/browseYueJiajiaPublicityInfo")
    Observable<MessageTo<List<PropertyNoticeTo>>> browseYueJiajiaPublicityInfo(@Body PropertyNoticeDetailParam2 param);
}
