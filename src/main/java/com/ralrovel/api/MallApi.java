/*
 * Declares the mall's Retrofit endpoints: home layout and banners, categories and channels, goods
 * lists sorted by sales, newness or price for merchant, search, single-channel and self-run
 * scopes, goods detail, cart, settle and submit, payment, orders, addresses, coupons, comments and
 * group-goods channels. Each method returns an RxJava Observable of a response envelope
 * (MessageTo, MessageToBulk or MessagePay), and the request is sent only when that Observable is
 * subscribed. Paths without a leading slash resolve under the base URL's path, while those with
 * one resolve against its host root. Some paths are shared: selectLayoutAppList backs both layout
 * methods, and updateOrInsertDcUserAddressVo serves both adding and editing an address.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessagePay;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MessageToBulk;
import com.ralrovel.domain.login.ApartmentSidParam;
import com.ralrovel.domain.login.UserIdParam;
import com.ralrovel.domain.mail.ActivityCouponTo;
import com.ralrovel.domain.mail.ActivityTo;
import com.ralrovel.domain.mail.AddAddressParam;
import com.ralrovel.domain.mail.AddCarParam;
import com.ralrovel.domain.mail.AddressTo;
import com.ralrovel.domain.mail.CancelOlderParam;
import com.ralrovel.domain.mail.CarNumberParam;
import com.ralrovel.domain.mail.CartSettleGoodsTo;
import com.ralrovel.domain.mail.CategoryChannelTo;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.domain.mail.ChangeCarParam;
import com.ralrovel.domain.mail.ChannelDetailParam;
import com.ralrovel.domain.mail.ChannelParam;
import com.ralrovel.domain.mail.CommentParam;
import com.ralrovel.domain.mail.CouponCalculateParam;
import com.ralrovel.domain.mail.CouponCalculateTo;
import com.ralrovel.domain.mail.CouponGoodsParam;
import com.ralrovel.domain.mail.CouponIdParam;
import com.ralrovel.domain.mail.CouponParam;
import com.ralrovel.domain.mail.CouponTo;
import com.ralrovel.domain.mail.DefaultAddressParam;
import com.ralrovel.domain.mail.DeleteAddressParam;
import com.ralrovel.domain.mail.DeleteGoodsParam;
import com.ralrovel.domain.mail.EditAddressSaveParam;
import com.ralrovel.domain.mail.EditCarGoodsParam;
import com.ralrovel.domain.mail.ExpressName;
import com.ralrovel.domain.mail.GoodsCommentAllTo;
import com.ralrovel.domain.mail.GoodsCommentListTo;
import com.ralrovel.domain.mail.GoodsCommentParam;
import com.ralrovel.domain.mail.GoodsCommentTo;
import com.ralrovel.domain.mail.GoodsDetailParam;
import com.ralrovel.domain.mail.GoodsDetailTo;
import com.ralrovel.domain.mail.GoodsListParam;
import com.ralrovel.domain.mail.ImmediateBuyParam;
import com.ralrovel.domain.mail.ImmediatelyCouponParam;
import com.ralrovel.domain.mail.ImmediatelyGoodsTo;
import com.ralrovel.domain.mail.ImmediatelySubmitParam;
import com.ralrovel.domain.mail.MainInfoTo;
import com.ralrovel.domain.mail.MainPageLayoutParam;
import com.ralrovel.domain.mail.MakeOrderParam;
import com.ralrovel.domain.mail.MallCarTo;
import com.ralrovel.domain.mail.MyCouponParam;
import com.ralrovel.domain.mail.MyOlderParam;
import com.ralrovel.domain.mail.MyOlderTo;
import com.ralrovel.domain.mail.OlderDetailParam;
import com.ralrovel.domain.mail.OlderListTo;
import com.ralrovel.domain.mail.OrderCouponParam;
import com.ralrovel.domain.mail.OrderDetailTo;
import com.ralrovel.domain.mail.OrderSidParam;
import com.ralrovel.domain.mail.PaySuccessParam;
import com.ralrovel.domain.mail.PicTextTo;
import com.ralrovel.domain.mail.SaveCouponParam;
import com.ralrovel.domain.mail.ShopListDataTo;
import com.ralrovel.domain.mail.ShopListDetailTo;
import com.ralrovel.domain.mail.ShoppingExpressTo;
import com.ralrovel.domain.mail.SubmitParam;
import com.ralrovel.domain.mail.UserAddressParam;
import com.ralrovel.domain.mail.UserAddressTo;
import com.ralrovel.domain.mail.UserSidParam;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 电商API
 * */

public interface MallApi {

    /*首页推荐*/
    @POST("coreservice/api/app/shopLayoutReleaseApartment/selectLayoutAppList")
    Observable<MessageTo<List<MainInfoTo>>> getMainPageInfo(@Body MainPageLayoutParam param);
    /*  分类*/
    @POST("coreservice/api/app/shopGoodsCategory/selectModelVoListPage")
    Observable<MessageTo<List<CategoryTo>>> getCategory(@Body ApartmentSidParam sid);
    /*  分类*/
    @POST("coreservice/api/goods/getApartmentCategoryGoods")
    Observable<MessageTo<List<CategoryChannelTo>>> getChannelGoodsList(@Body ChannelParam sid);

    /*  商品列表*/
    @POST("coreservice/api/goods/getSelfOrMerchantGoodsBySales")
    Observable<MessageTo<List<ShopListDetailTo>>> getBySaleMerchant(@Body GoodsListParam param);

    /*  商品列表*/
    @POST("coreservice/api/goods/getSelfOrMerchantGoodsByNewProducts")
    Observable<MessageTo<List<ShopListDetailTo>>> getByNewGoodsMerchant(@Body GoodsListParam param);

    /*  商品列表*/
    @POST("coreservice/api/goods/getSelfOrMerchantGoodsByPrice")
    Observable<MessageTo<List<ShopListDetailTo>>> getMoreMerchant(@Body GoodsListParam param);

    /*  搜索列表*/
    @POST("coreservice/api/goods/getHomePageGoodsSearchByNewProducts")
    Observable<MessageTo<List<ShopListDetailTo>>> searchByNewGoods(@Body GoodsListParam param);

    /*  搜索列表*/
    @POST("coreservice/api/goods/getHomePageGoodsSearchBySales")
    Observable<MessageTo<List<ShopListDetailTo>>> searchBySalas(@Body GoodsListParam param);

    /*  搜索列表*/
    @POST("coreservice/api/goods/getHomePageGoodsSearchByPrice")
    Observable<MessageTo<List<ShopListDetailTo>>> searchByPrice(@Body GoodsListParam param);

    /*  小区单频道商品*/
    @POST("coreservice/api/goods/getSingleChannelPageByNewProducts")
    Observable<MessageTo<List<ShopListDetailTo>>> getByNewGoodsSingle(@Body GoodsListParam param);

    /*  小区单频道商品*/
    @POST("coreservice/api/goods/getSingleChannelPageBySales")
    Observable<MessageTo<List<ShopListDetailTo>>> getBySaleSingle(@Body GoodsListParam param);

    /*  小区单频道商品*/
    @POST("coreservice/api/goods/getSingleChannelPageByPrice")
    Observable<MessageTo<List<ShopListDetailTo>>> getMoreSingle(@Body GoodsListParam param);

    /*  商品详情*/
    @POST("coreservice/api/goods/getGoodsDetailByGoodsId")
    Observable<MessageTo<GoodsDetailTo>> getGoodsDetail(@Body GoodsDetailParam param);

    /*   加入购物车*/
    @POST("coreservice/api/app/shopCart/add")
    Observable<MessageTo> addCar(@Body AddCarParam param);

    /*  购物车数量*/
    @POST("coreservice/api/app/shopCartDetail/selectModelVoListPageTotal")
    Observable<MessageTo<String>> getCarNumber(@Body CarNumberParam param);

    /*    马上购买*/
    @POST("coreservice/api/app/shopOrder/settle")
    Observable<MessageTo<ImmediatelyGoodsTo>> immediatelyBuy(@Body ImmediateBuyParam param);

    /*    马上购买提交*/
    @POST("coreservice/api/app/shopOrder/submitOrder")
    Observable<MessageTo<String>> immediatelySubmitOrder(@Body ImmediatelySubmitParam param);

    /*   物流信息*/
    @GET("express{type}")
    Observable<MessageTo<ShoppingExpressTo>> getExpress(@Path("type") String type);


    /*提交订单*/
    @POST("/api/order/submitOrder")
    Observable<MessageToBulk<List<OlderListTo>>> submitOrder(@Body SubmitParam param);

    /*    确认优惠券*/
    @POST("/api/cart/cartCouponSave")
    Observable<MessageToBulk> confirmCoupon(@Body SaveCouponParam param);

    /*确认收货*/
    @POST("coreservice/api/app/shopOrder/confirmReceiveOrderGoods")
    Observable<MessageTo> confirmReceive(@Body OlderDetailParam param);

    /*     购物车优惠券*/
    @POST("coreservice/api/commerceCoupon/getMyCouponListForCart")
    Observable<MessageTo<List<CouponTo>>> getOrderCoupon(@Body OrderCouponParam param);

    /*    删除商品*/
    @POST("coreservice/api/app/shopCartDetail/del")
    Observable<MessageTo> deleteGoods(@Body DeleteGoodsParam param);

    /*   我的订单*/
    @POST("coreservice/api/app/shopOrder/selectAppOrderListPage")
    Observable<MessageTo<List<MyOlderTo>>> getMyOlder(@Body MyOlderParam param);

    /*    订单详情*/
    @POST("coreservice/api/app/shopOrder/selectAppOrderInfo")
    Observable<MessageTo<OrderDetailTo>> getOrderDetail(@Body OlderDetailParam param);

    /*   评论详情*/
    @POST("coreservice/api/order/getGoodsBestEvaluateList")
    Observable<MessageTo<List<GoodsCommentTo>>> getGoodComment(@Body CommentParam param);

    /*   评论详情*/

    @GET("/comment")
    Observable<MessageTo<List<GoodsCommentTo>>> getComment();

    /*   顾客服务*/
    @POST("/api/user/getCustomerServiceInfo")
    Observable<MessageToBulk> getCustomerService();

    /*    地址*/
    @POST("/api/order/getReceiveAddressByOldUserId")
    Observable<MessageToBulk<UserAddressTo>> getUserAddress(@Body UserAddressParam param);

//    加入收货地址

    @POST("datacenter/api/dcBasicsUser/updateOrInsertDcUserAddressVo")
    Observable<MessageTo> addAddress(@Body AddAddressParam param);

    /*我的收货地址*/
    @POST("datacenter/api/dcBasicsUser/getDcUserAddressVos")
    Observable<MessageTo<List<AddressTo>>> getAddress(@Body UserIdParam param);


    /*    生成订单*/
    @POST("/api/cart/cartSettle")
    Observable<MessageToBulk<List<CartSettleGoodsTo>>> makeOrder(@Body MakeOrderParam param);

    /*    修改商品规格*/
    @POST("coreservice/api/app/shopCartDetail/edit")
    Observable<MessageTo> editCarGoods(@Body EditCarGoodsParam param);

    /*    确认设置默认地址*/
    @POST("coreservice/api/order/designDefaultAddress")
    Observable<MessageToBulk> designDefaultAddress(@Body DefaultAddressParam param);



    /*    删除收货地址*/
    @POST("coreservice/api/app/shopOrderReceiverAddress/del")
    Observable<MessageTo> deleteReceiveAddress(@Body DeleteAddressParam param);

    /*    修改地址*/
    @POST("datacenter/api/dcBasicsUser/updateOrInsertDcUserAddressVo")
    Observable<MessageTo> editAddressSave(@Body EditAddressSaveParam param);

    /*    修改购物车*/
    @POST("/api/cart/editCartSave")
    Observable<MessageToBulk> changeShopCar(@Body ChangeCarParam param);

    /*    我的购物车*/
    @POST("coreservice/api/app/shopCart/selectCartListByUserId")
    Observable<MessageTo<List<MallCarTo>>> getMyShopCar(@Body UserSidParam param);

    /*    付款*/
    @POST("coreservice/api/app/shopOrder/enterPayOrderPage")
    Observable<MessagePay> payOlder(@Body OrderSidParam param);

/*    支付成功回调*/
    @POST("/api/order/payOrderSuccess")
    Observable<MessageToBulk> paySuccess(@Body PaySuccessParam param);

    /*    优惠券*/
    @POST("/api/cart/cartCoupon")
    Observable<MessageToBulk<List<CouponTo>>> getCoupon(@Body CouponParam param);

    /*    立即购买优惠券*/
    @POST("/api/cart/getImmediateBuyGoodsCouponList")
    Observable<MessageToBulk<List<CouponTo>>> getImmediatelyCoupon(@Body ImmediatelyCouponParam param);

    /*    改变优惠券*/
    @POST("/api/cart/couponCalculation")
    Observable<MessageToBulk<List<CouponCalculateTo>>> getCouponCalculate(@Body CouponCalculateParam param);

    /*    删除订单*/
    @POST("coreservice/api/app/shopOrder/cancelOrder")
    Observable<MessageTo> deleteOlder(@Body CancelOlderParam param);

/*    我的优惠券*/
    @POST("/api/order/myUsedCouponList")
    Observable<MessageToBulk<List<CouponTo>>> getCouponUse(@Body MyCouponParam param);

    /**
     * Lists the user's not-yet-used coupons. It takes the same MyCouponParam body as getCouponUse
     * and getCouponOut, so the three lists differ only in their root-relative path. Each of the
     * three is parsed into a MessageToBulk envelope, unlike getMyCoupon, which posts the same
     * param type to the coreservice path and gets a MessageTo.
     */
    @POST("/api/order/myNoUseCouponList")
    Observable<MessageToBulk<List<CouponTo>>> getCouponUnUse(@Body MyCouponParam param);

    /**
     * Third coupon list, for the myInvalideCouponList path. Callers switching between the used,
     * unused and this list can send the same MyCouponParam, because the body type is identical and
     * only the endpoint changes.
     */
    @POST("/api/order/myInvalideCouponList")
    Observable<MessageToBulk<List<CouponTo>>> getCouponOut(@Body MyCouponParam param);
/*    物流公司*/
    @GET("/expressName")
    Observable<MessageTo<List<ExpressName>>> getExpressName();

    /*发表评论*/
    @POST("coreservice/api/evaluate/publishGoodsComment")
    Observable<MessageTo> postComment(@Body GoodsCommentParam param);

    /**
     * The other CommentParam queries return a list of GoodsCommentTo. This one instead yields a
     * single GoodsCommentAllTo object and sits under the base URL's coreservice path rather than
     * at the host root.
     */
    @POST("coreservice/api/evaluate/getGoodsEvaluateList")
    Observable<MessageTo<GoodsCommentAllTo>> getAllComment(@Body CommentParam param);

    /**
     * Bad-rated comments. It sends the same CommentParam body as getGoodComment, but the leading
     * slash sends it to the host root rather than under coreservice, and its reply comes in a
     * MessageToBulk envelope instead of MessageTo.
     */
    @POST("/api/order/getGoodsBadEvaluateList")
    Observable<MessageToBulk<List<GoodsCommentTo>>> getBadComment(@Body CommentParam param);
    /**
     * Mid-rated counterpart of getBadComment. It uses the same body, envelope and root-relative
     * form, and differs only in the getGoodsSecondaryEvaluateList endpoint.
     */
    @POST("/api/order/getGoodsSecondaryEvaluateList")
    Observable<MessageToBulk<List<GoodsCommentTo>>> getMiddleComment(@Body CommentParam param);

    /**
     * Loads comment page entries. It sends the same OlderDetailParam body type that getOrderDetail
     * and confirmReceive use, so a caller holding one OlderDetailParam can issue all three calls.
     */
    @POST("coreservice/api/evaluate/goCommentPage")
    Observable<MessageTo<List<GoodsCommentListTo>>> getCommentList(@Body OlderDetailParam param);

    /*优惠券*/
    @POST("coreservice/api/commerceCoupon/getMyCouponList")
    Observable<MessageTo<List<CouponTo>>> getMyCoupon(@Body MyCouponParam param);

    /*优惠券*/
    @POST("coreservice/api/commerceCoupon/getCouponActivity")
    Observable<MessageTo<List<ActivityTo>>> getCouponActivityList(@Body CouponIdParam param);

    /**
     * GET variant. couponId goes into the query string rather than a body, so the request becomes
     * selectNowActivity?couponId=<value>, and Retrofit leaves out a null query value, sending the
     * bare path. Compare getCouponActivityList, which posts a CouponIdParam body and returns a
     * list of ActivityTo instead of one ActivityCouponTo.
     */
    @GET("/api/couponRangeApp/selectNowActivity")
    Observable<MessageTo<ActivityCouponTo>> getCouponActivity(@Query("couponId") String couponId);


    /**
     * Posts a CouponGoodsParam and gets a plain list of ShopListDetailTo, the same item type as
     * the goods lists above. The GET method below reaches coupon goods through query parameters
     * instead and wraps its result in ShopListDataTo. In that method nextPage and limit are
     * primitive ints, so they are always present in the query, while any null String argument is
     * dropped from it.
     */
    @POST("coreservice/api/commerceCoupon/getCouponGoods")
    Observable<MessageTo<List<ShopListDetailTo>>> getCouponGoods(@Body CouponGoodsParam param);

    /*优惠券可用商品分页列表*/
    @GET("/api/couponRangeApp/selectCouponGoodsVoList")
    Observable<MessageTo<ShopListDataTo>> getCouponGoodsList(@Query("couponId") String couponId,
            @Query("communityId") String communityId, @Query("sortType") String sortType, @Query("order") String order,
            @Query("nextPage") int nextPage, @Query("limit") int limit);

    /*默认收货地址*/
    @POST("datacenter/api/dcBasicsUser/getDefaultDcUserAddressVo")
    Observable<MessageTo<AddressTo>> getMyDefaultReceiveAddress(@Body UserIdParam param);



    /*二级分类*/
    @POST("/api/goods/getCommunityGroupGoodsCategoryList")
    Observable<MessageToBulk<List<CategoryChannelTo>>> getBulkChannel(@Body ChannelParam param);

/*    小区二级分类*/
    @POST("/api/goods/getCommunityLayOutGroupGoodsCategoryList")
    Observable<MessageToBulk<List<CategoryChannelTo>>> getOtherBulkChannel(@Body ChannelParam param);

    /**
     * Second step of the group-goods channel pair. getBulkChannel posts a ChannelParam to fetch
     * CategoryChannelTo entries, and this method posts a ChannelDetailParam to fetch goods by
     * category as ShopListDetailTo items, both in MessageToBulk envelopes.
     */
    @POST("/api/goods/getCommunityGroupGoodsByCategoryId")
    Observable<MessageToBulk<List<ShopListDetailTo>>> getBulkChannelDetail(@Body ChannelDetailParam param);

    /**
     * Layout-scoped twin of getBulkChannelDetail, paired with getOtherBulkChannel in the same way.
     * The body and result types match the non-layout pair, so only the endpoint path tells the two
     * flows apart.
     */
    @POST("/api/goods/getCommunityLayoutGroupGoodsByCategoryId")
    Observable<MessageToBulk<List<ShopListDetailTo>>> getOtherBulkChannelDetail(@Body ChannelDetailParam param);

    //    信息图文模块
    @GET("/api/layoutApp/selectOne")
    Observable<MessageTo<PicTextTo>> getPicText(@Query("id") String id);

    /*自营商品导航界面*/
    @POST("/api/goods/getSelfGoodsBySales")
    Observable<MessageToBulk<List<ShopListDetailTo>>> getBySaleSelf(@Body GoodsListParam param);

    /*  商品列表*/
    @POST("/api/goods/getSelfGoodsByNewProducts")
    Observable<MessageToBulk<List<ShopListDetailTo>>> getByNewGoodsSelf(@Body GoodsListParam param);

    /*  商品列表*/
    @POST("/api/goods/getSelfGoodsByPrice")
    Observable<MessageToBulk<List<ShopListDetailTo>>> getMoreSelf(@Body GoodsListParam param);

    /*市场我的小票*/
    @POST("/api/order/myWaitPayOrderList")
    Observable<MessageToBulk<List<MyOlderTo>>> getWaitePay(@Body MyOlderParam param);

    /*市场我的小票*/
    @POST("/api/order/myWaitReceiveOrderList")
    Observable<MessageToBulk<List<MyOlderTo>>> getWaiteReicive(@Body MyOlderParam param);

    /*    已完成订单*/
    @POST("/api/order/myFinishOrderList")
    Observable<MessageToBulk<List<MyOlderTo>>> getFinishOlder(@Body MyOlderParam param);

    /**
     * Orders awaiting evaluation. Together with the wait-pay, wait-receive, finish and
     * wait-deliver lists, it forms a set of status-specific queries that all post MyOlderParam
     * under /api/order and return MessageToBulk. By contrast, getMyOlder posts the same param type
     * to the coreservice path and returns MessageTo.
     */
    @POST("/api/order/myWaitEvaluateOrderList")
    Observable<MessageToBulk<List<MyOlderTo>>> getWaiteComment(@Body MyOlderParam param);

    /*    代发货*/
    @POST("/api/order/myWaitDeliverOrderList")
    Observable<MessageToBulk<List<MyOlderTo>>> getWaiteGoodsList(@Body MyOlderParam param);

    /*    活动*/
    @POST("coreservice/api/shopActivity/getActivity")
    Observable<MessageTo<List<ActivityTo>>> getActivityList();

    /*商城内横幅广告*/
    @POST("coreservice/api/app/shopLayoutReleaseApartment/selectLayoutAppList")
    Observable<MessageTo<List<MainInfoTo>>> getMarketMainPageInfo(@Body MainPageLayoutParam param);
}
