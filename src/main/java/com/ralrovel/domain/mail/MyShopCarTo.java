package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * 购物车返回数据
 */
@Data
public class MyShopCarTo {


    /** 商家ID */
    private String merchantId;

    /** 商家名称 */
    private String merchantName;

    /** 店铺名称 */
    private String storesName;

    /** 购物车ID */
    private String cartId;

    /** 销售类型 */
    private int salesType;

    /** 活动名称 */
    private String activityName;

    /** 活动id */
    private String activityId;

    /** 购物车名称 */
    private String cartName ;

    /** 一个购物车是否全部被选中 */
    private boolean haveSelect;

    /** 购物车商品列表 */
    private List<CarGoodsInfo> detailList;
}
