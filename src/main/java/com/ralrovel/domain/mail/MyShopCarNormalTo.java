/*
 * Holds a cart response as a list of per-merchant cart groups.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class MyShopCarNormalTo {


    /** 商家商品数据 */
    private List<MyShopCarTo> cartMerchantGoodsGlobalVoList;
}
