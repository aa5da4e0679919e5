package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 生成订单返回的商品
 */
@Data
public class CartSettleGoodsTo {
}
