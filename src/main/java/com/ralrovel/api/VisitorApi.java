/*
 * Declares the visitor-pass calls: two paged lists of passes, split into never-used and
 * already-used by the endpoint path, creation of a new pass, and a lookup of a reserved parking
 * space. The list calls are GETs built from apartment, user and page index; the other two POST a
 * body object.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.visitor.AddVisitorParam;
import com.ralrovel.domain.visitor.ParkingSpaceParam;
import com.ralrovel.domain.visitor.VisitorCardTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * getParkingSpace goes to the datacenter service rather than otherservice and replies with a plain
 * String payload. generateCard returns the created VisitorCardTo.
 */
public interface VisitorApi {

    /**
     * 未访客列表
     */
    @GET("otherservice/api/visitor/cardneverUse/{apartmentId}/{userId}/{pageIndex}")
    Observable<MessageTo<List<VisitorCardTo>>> getUnVisitList(
            @Path("apartmentId") String apartmentId,
            @Path("userId") String userId,
            @Path("pageIndex") int pageIndex
    );

    /**
     * 访客列表
     */
    @GET("otherservice/api/visitor/cardalreadyuse/{apartmentId}/{userId}/{pageIndex}")
    Observable<MessageTo<List<VisitorCardTo>>> getVisitList(
            @Path("apartmentId") String apartmentId,
            @Path("userId") String userId,
            @Path("pageIndex") int pageIndex
    );

    /**
     * 生成访客信息
     */
    @POST("otherservice/api/visitor/add_card")
    Observable<MessageTo<VisitorCardTo>> generateCard(
            @Body AddVisitorParam param
    );

    /**
     * 获取预约车位
     */
    @POST("datacenter/api/carFacade/getCarPlaceNo")
    Observable<MessageTo<String>> getParkingSpace(
            @Body ParkingSpaceParam param
    );
}
