/*
 * Carries one goods item taking part in an activity, with its price, picture, sales limits,
 * delivery and validity fields; Lombok @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 商品分配   参与活动商品信息
 */
@Data
public class ActivityCarGoodsTo {
    private String  goodsId;
    private String  goodsName;
    private String  retailPrice;

    private String picUrl;

    /**
     * Sales limits, like prices and counts, are held as strings rather than numbers.
     */
    private String minSalesNum;

    private String maxSalesNum;
    private String goodsNum;


   /** 配送方式：1、自定义配送；2、商业配送**/
    private String  distributionMode;


    /**
     *配送运费
     */
    private  String  distributionCost;

    /**
     * 商品类型：1、普通商品，2秒杀商品，3拼团商品，4代金券商品,5、N元任意购商品，6、全场n折商品
     *
     */
    private  String  goodsType;

    /**商品规格 ID，商品类型为代金券时，值为优惠券ID  **/
    private  String  specificationsId;

    private  String  specificationsName;

    /**
     * 活动商品是否失效(1.失效 0.正常)
     */
    private String isInvalid;

    /** 库存量/需求量**/
    private  String num;

}
