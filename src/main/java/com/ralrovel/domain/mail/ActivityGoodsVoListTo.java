/*
 * Promotion goods item with display names for its original and activity prices, plus lists of
 * pictures, specifications and labels. The two static nested classes are the element types of the
 * specification list, which holds both price strings, and of the label list.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * 活动商品
 */
@Data
public class ActivityGoodsVoListTo {
    /** 商品id */
    private String goodsId;
    /** 商品名称 */
    private String goodsName;
    /** 商品描述 */
    private String goodsDescribe;
    /** 原价名称 */
    private String originalPriceName;
    /** 活动价名称 */
    private String currentPriceName;
    /** 商品图片 */
    private List<GoodsDetailPicTo> goodsPicToList;
    /** 商品规格 */
    private List<ActivityGoodsSpecificationVOBean> goodsSpecificationsToList;
    /** 商品标签 */
    private List<ActivityGoodsLableVOBean> goodsLabelToList;

    @Data
    public static class ActivityGoodsSpecificationVOBean {
        /** 原价 */
        private String originalPrice;
        /** 活动价 */
        private String currentPrice;
    }

    @Data
    public static class ActivityGoodsLableVOBean {
        private String lableName;
    }
}
