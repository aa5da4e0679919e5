/*
 * Carries the data for submitting an order at once: user, delivery address, delivery mode and fee,
 * goods total, coupon reference, customer note and the list of cart goods.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

@Data
public class ImmediatelySubmitParam {
    private String userId;                                      // 用户Id
    private String addressId;                                   // 地址id
    private int distributionMode;                               // 配送方式
    private double distributionCost;                            // 配送费用
    private double totalAmount;                                 // 商品总金额
    private String couponUserId;                                // 优惠券id
    private String customerComments;                            // 客户留言
    private List<CarGoodsTo> goodsList;                          // 购物车商品列表
}
