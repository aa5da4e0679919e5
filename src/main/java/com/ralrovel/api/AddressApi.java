/*
 * Retrofit declaration of a single POST call that sends an address body to add or update a user
 * address.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.address.AddAddressParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AddressApi
{
    // 新增或修改地址
    @POST("datacenter/api/dcBasicsUser/updateOrInsertDcUserAddressVo")
    Observable<MessageTo> addAddress(@Body AddAddressParam param);
}
