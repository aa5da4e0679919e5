/*
 * Request body for changing one cart line's specification and quantity, addressed by line, cart
 * and user ids.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 修改购物车商品规格、数量
 */
@Data
public class EditCarGoodsParam {
    /** 购物车明细ID */
    private String id;
    private String userId;
    /** 购物车ID */
    private String cartId;
    /** 商品规格ID */
    private String specificationId;
    /** 购买数量 */
    private int buyNum;
}
