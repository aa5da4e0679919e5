/*
 * Summarises an immediate order: store, delivery, amounts, chosen coupon id, goods lines and user
 * coupons. Lombok skips generating the actualPayAmount setter because one is written here.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ImmediatelyGoodsTo implements Serializable {

    /* 超市名称 */
    private String storesName;
    /* 活动名称 */
    private String activityName;
    /* 配送模式 */
    private int distributionMode;
    /*配送费*/
    private double distributionCost;
    /* 免邮费 */
    private int freeMail;
    /* 总计金额*/
    private double totalAmount;
    /* 优惠券金额 */
    private double couponAmount;
    /* 实付金额 */
    private double actualPayAmount;
    private String couponId;
    private List<CarGoodsTo> goodsList;
    private List<CouponTo> couponUserList;

    /**
     * Sums buyNum over goodsList, giving 0 for an empty list; a list never set throws
     * NullPointerException.
     */
    public int getGoodsNumber() {
        int num = 0;
        for (CarGoodsTo carGoods : goodsList) {
            num += carGoods.getBuyNum();
        }
        return num;
    }

    /* 实付金额不小于0 */
    public void setActualPayAmount(double actualPayAmount) {
        // Clamps negatives, so -5 is stored as 0.
        if (actualPayAmount < 0) {
            this.actualPayAmount = 0;
        } else {
            this.actualPayAmount = actualPayAmount;
        }
    }
}
