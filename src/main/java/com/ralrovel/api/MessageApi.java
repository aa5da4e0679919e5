/*
 * Declares two Retrofit POST endpoints that share one MainMessageParam body type and the MessageTo
 * envelope.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.message.MainMessageParam;
import com.ralrovel.domain.message.MessageCircleTo;
import com.ralrovel.domain.message.MessageNoticeTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 消息API
 *
 * */

public interface MessageApi {

    /**
     * Returns notice messages as a list of MessageNoticeTo.
     */
    @POST("datacenter/api/message/getMessageNoticeVoByParam")
    Observable<MessageTo<List<MessageNoticeTo>>> getMessageNotice(@Body MainMessageParam param);

    /**
     * Same body as getMessageNotice, but returns MessageCircleTo entries.
     */
    @POST("datacenter/api/message/getMessageNeighbourhoodVoByParam")
    Observable<MessageTo<List<MessageCircleTo>>> getMessageCircle(@Body MainMessageParam param);
}
