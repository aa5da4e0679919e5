/*
 * Retrofit interface for complaint and suggestion calls: listing, revoking, reading history,
 * submitting, evaluating and returning a request. The two GET calls put their identifiers into URL
 * path segments, and the list is paged by the page segment. The other four calls POST a body
 * object. Each result comes wrapped in MessageTo inside an RxJava Observable.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.complaint.AddComplaintParam;
import com.ralrovel.domain.complaint.EvaluateParam;
import com.ralrovel.domain.complaint.RepulseParam;
import com.ralrovel.domain.repair.HistoryRepairParam;
import com.ralrovel.domain.repair.HistoryRepairTo;
import com.ralrovel.domain.repair.RepairTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations, URL-encoding each path value before
 * it is substituted. With the RxJava adapter, a request goes out only when the returned Observable
 * is subscribed. The complaint list reuses the repair service_list path and its RepairTo type.
 */
public interface ComplaintApi
{
    // 投诉建议
    @GET("coreservice/api/repair/service_list/{apartmentSid}/{userSid}/{serviceTypeId}/{page}")
    Observable<MessageTo<List<RepairTo>>> getComplaintList(@Path("apartmentSid") String apartmentSid,@Path("userSid") String userSid, @Path("serviceTypeId") int serviceTypeId,@Path("page")int page);
    // 撤销订单
    @GET("coreservice/api/repair/service_revoke/{serviceId}/{userId}")
    Observable<MessageTo> cancelSubmit(@Path("serviceId") String serviceId,@Path("userId") String userId);
    // 反馈记录
    @POST("coreservice/api/coreServiceHistory/getCoreServiceHistoryList")
    Observable<MessageTo<List<HistoryRepairTo>>> getHistoryList(@Body HistoryRepairParam param);
    // 新增投诉建议
    @POST("coreservice/api/coreWork/presentWork")
    Observable<MessageTo> addComplaint(@Body AddComplaintParam param);
    // 评价
    @POST("coreservice/api/repair/service_evaluation")
    Observable<MessageTo> evaluate(@Body EvaluateParam param);
    // 退回
    @POST("coreservice/api/repair/service_return")
    Observable<MessageTo> repulse(@Body RepulseParam param);
}
