/*
 * Retrofit interface for parcels with two POST calls. One posts an ExpressParam and gets back a
 * list of ExpressTo. The other posts an ExpressIdParam and gets back a single ExpressTo. Both
 * results are wrapped in MessageTo inside an RxJava Observable.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.express.ExpressIdParam;
import com.ralrovel.domain.express.ExpressParam;
import com.ralrovel.domain.express.ExpressTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ExpressApi
{
    // 快递列表
    @POST("otherservice/api/expressInfoApp/findYueJiaJiaExpressList")
    Observable<MessageTo<List<ExpressTo>>> getExpressList(@Body ExpressParam param);
    // 快递详情
    @POST("otherservice/api/expressInfoApp/findYueJiaJiaExpressById")
    Observable<MessageTo<ExpressTo>> getExpressDetail(@Body ExpressIdParam param);
}
