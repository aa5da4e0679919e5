/*
 * Carries coupon input for one goods item, with quantity and unit price held as strings, not
 * numbers.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class ImmediatelyCouponParam {
    /* 用户id */
    private String userId;
    /* 支持商品id */
    private String goodsId;
    /* 购买商品数量 */
    private String goodsNum;
    /* 购买商品单价 */
    private String retailPrice;
    /* 商品分类 */
    private String goodsType;
}
