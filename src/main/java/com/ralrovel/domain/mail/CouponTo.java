package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

/**
 * 优惠券
 */
@Data
public class CouponTo implements Serializable {
    /** 优惠券ID */
    private String couponId;
    /** 用户优惠券ID */
    private String couponUserId;
    /** 优惠券名称 */
    private String couponName;
    /** 抵扣金额 */
    private double discountAmount;
    /** 满多少元可用 */
    private double consumptionAmount;
    /** 使用开始时间 */
    private String activityStartTime;
    /** 使用结束时间 */
    private String activityEndTime;
    /** 是否已开始 0-未开始 */
    private int isStart;
    /** 适用商品类型 0-商品 其他-活动 */
    private int goodsType;
    /** 最优券 1-选中 */
    private int checked;
}
