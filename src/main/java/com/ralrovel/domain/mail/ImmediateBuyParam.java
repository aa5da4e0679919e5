/*
 * Carries immediate-purchase input: the buying user and a list of goods lines, each naming detail,
 * goods, specification and quantity.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * 立即购买 传入参数
 */
@Data
public class ImmediateBuyParam {
    /* 用户id */
    private String userId;
    /* 购买的商品 */
    private List<GoodsListBean> goodsList;

    /**
     * Static, so lines are built without an enclosing ImmediateBuyParam.
     */
    @Data
    public static class GoodsListBean {
        /* 商品详情id */
        private String detailId;
        /* 商品id */
        private String goodsId;
        /* 商品名字 */
        private String goodsName;
        /* 规格id */
        private String specificationId;
        /* 购买数量 */
        private int buyNum;
    }
}
