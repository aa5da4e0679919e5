/*
 * Retrofit interface for door-access calls: listing a user's doors, applying for access and
 * viewing applications, opening doors remotely, reading apartment device info, saving open logs
 * and querying a health code. Every call is a POST with a body object. Six calls share MyDoorParam
 * as that body, so a change to its fields reaches all six endpoints.
 */
package com.ralrovel.api;

import com.alibaba.fastjson.JSONObject;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.door.ApplyDoorParam;
import com.ralrovel.domain.door.ApplyDoorRecordTo;
import com.ralrovel.domain.door.CheckHealthCodeParam;
import com.ralrovel.domain.door.DoorInfoTo;
import com.ralrovel.domain.door.DoorLogParam;
import com.ralrovel.domain.door.DoorTo;
import com.ralrovel.domain.door.MyDoorParam;
import com.ralrovel.domain.door.OpenDoorParam;
import com.ralrovel.domain.door.RemoteOpenDoorParam;
import com.ralrovel.domain.door.RemoteOpenDoorTo;
import com.ralrovel.domain.door.RemoteOpenLimitTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * checkHealthCode alone returns a bare fastjson JSONObject rather than MessageTo, so its callers
 * must read the response fields by key themselves, and it is also the only call under the
 * datacenter path. getRemoteOpenLimit yields just a Boolean inside MessageTo, while
 * apartmentOpenDoor carries a RemoteOpenLimitTo. The calls typed as raw MessageTo declare no
 * payload type, so callers can only check the wrapper. Nothing is sent until the Observable is
 * subscribed.
 */
public interface DoorApi
{
    // 取用户门禁列表
    @POST("coreservice/api/userDoor/getMyDoorTokenList")
    Observable<MessageTo<List<DoorInfoTo>>> getMyDoorList(@Body MyDoorParam param);
    // 取申请开门的门禁列表
    @POST("coreservice/api/userDoor/getSelectApartmentDoorVoListByParam")
    Observable<MessageTo<List<DoorInfoTo>>> getCanApplyDoorList(@Body MyDoorParam param);
    // 申请开门
    @POST("coreservice/api/userDoor/saveApiUserDoor")
    Observable<MessageTo> applyDoor(@Body ApplyDoorParam param);
    // 取申请开门的记录
    @POST("coreservice/api/userDoor/getDoorApplyVoList")
    Observable<MessageTo<List<ApplyDoorRecordTo>>> getApplyDoorList(@Body MyDoorParam param);
    // 取用户管理的门禁列表
    @POST("coreservice/api/userDoor/getOpenDoorMainVoByParam")
    Observable<MessageTo<DoorTo>> openDoorList(@Body OpenDoorParam param);
    // 远程开门
    @POST("coreservice/api/acDevice/remoteOpenDoor")
    Observable<MessageTo> remoteOpenDoor(@Body RemoteOpenDoorParam param);
    // 远程开门页面信息
    @POST("coreservice/api/userDoor/getOpenDoorMainVoMinByParam")
    Observable<MessageTo<RemoteOpenDoorTo>> getRemoteDoorList(@Body MyDoorParam param);
    // 查询健康码
    @POST("datacenter/api/health-yard/ClientQueryUserHealthCode")
    Observable<JSONObject> checkHealthCode(@Body CheckHealthCodeParam param);
    // 是否有访客码
    @POST("coreservice/api/userDoor/getOwnerVisitorQrCode")
    Observable<MessageTo<Boolean>> getRemoteOpenLimit(@Body MyDoorParam param);
    // 获取小区门禁设备信息
    @POST("coreservice/api/userDoor/getApartmentDeviceMinVo")
    Observable<MessageTo<RemoteOpenLimitTo>> apartmentOpenDoor(@Body MyDoorParam param);
    // 保存开门记录
    @POST("coreservice/api/userDoor/saveOpenDoorLog")
    Observable<MessageTo> addDoorLog(@Body DoorLogParam param);
}
