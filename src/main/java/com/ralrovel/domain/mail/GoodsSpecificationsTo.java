/*
 * Holds one goods specification with its buying, original and current prices and stock count;
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

@Data
public class GoodsSpecificationsTo implements Serializable {

    /* 商品规格id */
    private String specificationId;

    /* 商品ID */
    private String goodsId;

    /* 商品规格名称 */
    private String specificationName;

    /* 进价 */
    private String buyingPrice;

    /* 原价 */
    private double originalPrice;

    /* 现价 */
    private double currentPrice;

    /* 库存 */
    private int stockNum;
}
