/*
 * Groups the Retrofit calls behind repair requests: listing and reading service records, creating
 * a request, leaving a message, and loading the service types, appointment times and evaluation
 * tags that a request form needs. The two calls that take path values are GETs; all others POST a
 * parameter object as the body. Results arrive wrapped in MessageTo inside an rx Observable.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.complaint.ServiceIdStringParam;
import com.ralrovel.domain.repair.AddRepairParam;
import com.ralrovel.domain.repair.EvaluateTagParam;
import com.ralrovel.domain.repair.EvaluateTagTo;
import com.ralrovel.domain.repair.HistoryDetailTo;
import com.ralrovel.domain.repair.LeaveMessageParam;
import com.ralrovel.domain.repair.RepairTimeParam;
import com.ralrovel.domain.repair.RepairTimeTo;
import com.ralrovel.domain.repair.RepairTo;
import com.ralrovel.domain.repair.RepairTypeParam;
import com.ralrovel.domain.repair.RepairTypeTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface RepairApi {

    /**
     * 获取报修业务列表
     *
     * @param apartmentId　社区id
     * @param userId　用户id
     * @param serviceType　业务类型
     * @param pageIndex　页码
     */
    @GET("coreservice/api/repair/service_list/{apartmentSid}/{userSid}/{serviceType}/{page}")
    Observable<MessageTo<List<RepairTo>>> getRepairList(
            @Path("apartmentSid") String apartmentId,
            @Path("userSid") String userId,
            @Path("serviceType") int serviceType,
            @Path("page") int pageIndex);

    /**
     * 获取报修业务详情
     */
    @GET("coreservice/api/repair/service_main/{serviceId}")
    Observable<MessageTo<RepairTo>> getRepairDetail(
            @Path("serviceId") String serviceId);

    /**
     * 新增业务
     */
    @POST("coreservice/api/repair/service_request")
    Observable<MessageTo> addRepair(
            @Body AddRepairParam param
    );

    /**
     * 新增留言
     */
    @POST("coreservice/api/repair/service_message")
    Observable<MessageTo> addLeaveMessage(
            @Body LeaveMessageParam param
    );

    /**
     * 获取业务类型列表
     */
    @POST("coreservice/api/repair/service/type")
    Observable<MessageTo<List<RepairTypeTo>>> getServiceTypeLis(
            @Body RepairTypeParam param
    );

    /**
     * 获取预约时间列表
     */
    @POST("coreservice/api/repair/service/time")
    Observable<MessageTo<List<RepairTimeTo>>> getRepairTimeList(
            @Body RepairTimeParam param
    );

    /**
     * 获取评价标签列表
     */
    @POST("coreservice/api/coreWork/getCoreEvaluationLabelVoList")
    Observable<MessageTo<List<EvaluateTagTo>>> evaluateTagList(
            @Body EvaluateTagParam param
    );

    /**
     * 获取历史业务详情
     */
    @POST("coreservice/api/coreServiceHistory/getCoreServiceHistoryInfo")
    Observable<MessageTo<HistoryDetailTo>> getHistoryRepairDetail(
            @Body ServiceIdStringParam param
    );
}
