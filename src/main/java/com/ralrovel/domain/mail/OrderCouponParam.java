/*
 * Lombok @Data parameters for a user, a goods type and an activity, plus a list of nested goods
 * lines.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * @description: 下单前可用优惠券的查询
 */
@Data
public class OrderCouponParam {

    /**
     * 用户id
     */
    private String userId;
    /**
     * 商品类型
     */
    private int goodsType;
    /**
     * 活动id
     */
    private String activityId;
    /**
     * 商品集合
     */
    private List<GoodsListBean> goodsList;


    /**
     * Static, so lines are built without an outer instance; an unset goodsNum reads as 0, not
     * null.
     */
    @Data
    public static class GoodsListBean {


        /**
         * 商品id
         */
        private String goodsId;
        /**
         * 商品规格id
         */
        private String specificationId;
        /**
         * 商品数量
         */
        private int goodsNum;
    }
}
