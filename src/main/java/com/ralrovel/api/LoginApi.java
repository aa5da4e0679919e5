/*
 * Retrofit interface for account and home-screen calls. It covers login, registration with city,
 * apartment and room lookups, verification codes, password reset, logout, device registration,
 * family members, profile edits, an upload token and operation logs. It also loads the home page's
 * banners, bill summary, recommendations and adverts. Every call is a POST, and all but getToken
 * send a body object. The paths span several service prefixes, yet all resolve against the one
 * Retrofit base URL, which must end with a slash.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.base.MainBannerTo;
import com.ralrovel.domain.login.ApartmentListParam;
import com.ralrovel.domain.login.ApartmentSidParam;
import com.ralrovel.domain.login.ApartmentTo;
import com.ralrovel.domain.login.AppAdParam;
import com.ralrovel.domain.login.BirthdayVerificationParam;
import com.ralrovel.domain.login.CityListParam;
import com.ralrovel.domain.login.CityTo;
import com.ralrovel.domain.login.DeviceParam;
import com.ralrovel.domain.login.FamilyTo;
import com.ralrovel.domain.login.InviteFamilyParam;
import com.ralrovel.domain.login.LoginParam;
import com.ralrovel.domain.login.MainAdvertiseTo;
import com.ralrovel.domain.login.MainBannerParam;
import com.ralrovel.domain.login.MainRecommendTo;
import com.ralrovel.domain.login.ModifyFamilyParam;
import com.ralrovel.domain.login.ModifyUserInfoParam;
import com.ralrovel.domain.login.OperateLogParam;
import com.ralrovel.domain.login.RegisterParam;
import com.ralrovel.domain.login.ResetPasswordParam;
import com.ralrovel.domain.login.RoomNoTo;
import com.ralrovel.domain.login.UserCouponTo;
import com.ralrovel.domain.login.UserIdParam;
import com.ralrovel.domain.login.UserInfoParam;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.domain.login.VerificationParam;
import com.ralrovel.domain.payment.BillListParam;
import com.ralrovel.domain.payment.MainBillTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The two login overloads are chosen at compile time by the static type of the body. LoginParam
 * posts to the user login endpoint and ApartmentSidParam posts to the visitor login endpoint.
 * Seven calls return MessageTo<UserInfoTo>: both logins, register, password reset, profile edit,
 * user lookup and auto verification, so a change to UserInfoTo affects all of them.
 * getPasswordVerificationCode and getToken yield a bare String. getMyFamilyList returns one
 * FamilyTo, not a list. Calls typed as raw MessageTo declare no payload type, so callers can check
 * only the wrapper. Each request is sent only on subscription.
 */
public interface LoginApi
{
    // 登录
    @POST("datacenter/api/user/login")
    Observable<MessageTo<UserInfoTo>> login(@Body LoginParam param);

    // 免登录获取user
    @POST("datacenter/api/user/visitorLogin")
    Observable<MessageTo<UserInfoTo>> login(@Body ApartmentSidParam param);

    // 获取城市
    @POST("datacenter/api/register/selectCityList")
    Observable<MessageTo<List<CityTo>>> getCityList(@Body CityListParam param);

    // 获取小区
    @POST("datacenter/api/register/selectApartmentList")
    Observable<MessageTo<List<ApartmentTo>>> getApartmentList(@Body ApartmentListParam param);

    // 获取房间号
    @POST("datacenter/api/register/selectRoomInfoTree")
    Observable<MessageTo<List<RoomNoTo>>> getRoomNo(@Body ApartmentSidParam param);

    // 注册
    @POST("datacenter/api/register/register")
    Observable<MessageTo<UserInfoTo>> register(@Body RegisterParam param);

    // 获取验证码
    @POST("datacenter/api/register/sendVerificationCode")
    Observable<MessageTo<String>> getPasswordVerificationCode(@Body VerificationParam param);

    // 重置密码
    @POST("datacenter/api/user/reset")
    Observable<MessageTo<UserInfoTo>> resetPasswordLogin(@Body ResetPasswordParam param);

    // 上传推送设备
    @POST("datacenter/api/user/submitUserDevice")
    Observable<MessageTo> uploadDevice(@Body DeviceParam param);

    // 退出登录
    @POST("datacenter/api/user/wokerLogout")
    Observable<MessageTo> loginOut(@Body UserIdParam param);

    // 获取优惠券数
    @POST("coreservice/api/shopCommerceCouponUser/getUserCouponVo")
    Observable<MessageTo<UserCouponTo>> getCouponNum(@Body UserIdParam param);

    // 我的家属
    @POST("datacenter/api/dcBasicsUser/getMyFamilyVos")
    Observable<MessageTo<FamilyTo>> getMyFamilyList(@Body UserIdParam param);

    // 添加家属
    @POST("datacenter/api/dcBasicsUser/sendInvitedRecord")
    Observable<MessageTo> addFamily(@Body InviteFamilyParam param);

    // 获取token
    @POST("nacityhome/api/vendor/qn-token")
    Observable<MessageTo<String>> getToken();

    // 上传操作日志
    @POST("datacenter/api/appOptLog/OwnerLog")
    Observable<MessageTo> addOperateLog(@Body OperateLogParam param);

    // 获取首页banner
    @POST("datacenter/api/user/getOwnerAppIndexVo")
    Observable<MessageTo<MainBannerTo>> getBannerList(@Body MainBannerParam param);
    // 获取首页账单
    @POST("payservice/v1/propertybill/queryBillStaticsForOneUser")
    Observable<MessageTo<MainBillTo>> getMainBill(@Body BillListParam param);
    // 获取生活服务
    @POST("coreservice/api/homeCommend/getHomeCommendList")
    Observable<MessageTo<List<MainRecommendTo>>> getMainRecommend(@Body ApartmentSidParam param);
    // 获取首页广告
    @POST("datacenter/api/user/getDcAppAdvertisementApartmentVosByType")
    Observable<MessageTo<List<MainAdvertiseTo>>> appAd(@Body AppAdParam param);
    // 修改家庭信息
    @POST("datacenter/api/dcBasicsUser/updateFamilyCategory")
    Observable<MessageTo>  modifyFamily(@Body ModifyFamilyParam param);
    // 修改用户信息
    @POST("datacenter/api/dcBasicsUser/updateDcBasicsUserVo")
    Observable<MessageTo<UserInfoTo>> modifyUserInfo(@Body ModifyUserInfoParam param);
    // 获取用户信息
    @POST("datacenter/api/user/getDcBasicsUserVoByUserId")
    Observable<MessageTo<UserInfoTo>> getUserInfo(@Body UserInfoParam param);
    // 自动验证
    @POST("datacenter/api/dcBasicsUser/autoVerifyn")
    Observable<MessageTo<UserInfoTo>> verificationUser(@Body BirthdayVerificationParam param);
}
