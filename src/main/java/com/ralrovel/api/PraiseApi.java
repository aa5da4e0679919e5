/*
 * Declares the Retrofit endpoints for praise records: a paged list, one record by id, and
 * submitting a new entry. Each call POSTs its parameter object as the request body, and the
 * returned Observable sends the request only once subscribed.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.praise.AddPraiseSuggestParam;
import com.ralrovel.domain.praise.PraiseIdParam;
import com.ralrovel.domain.praise.PraiseListParam;
import com.ralrovel.domain.praise.PraiseRecordTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PraiseApi {

    /**
     * 获取赞扬列表
     */
    @POST("coreservice/api/app/coreFeedback/selectModelVoListPage")
    Observable<MessageTo<List<PraiseRecordTo>>> getPraiseList(@Body PraiseListParam param);

    /**
     * 获取赞扬详情
     */
    @POST("coreservice/api/app/coreFeedback/selectOne")
    Observable<MessageTo<PraiseRecordTo>> getPraiseDetailt(@Body PraiseIdParam param);

    /**
     * 添加赞扬信息
     */
    @POST("coreservice/api/app/coreFeedback/add")
    Observable<MessageTo> addPraiseSuggest(@Body AddPraiseSuggestParam param);
}
