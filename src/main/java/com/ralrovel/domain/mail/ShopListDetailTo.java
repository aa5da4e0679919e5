package com.ralrovel.domain.mail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品列表项
 */
@Data
public class ShopListDetailTo implements Serializable {
    /** 商品id */
    private String goodsId;
    /** 商品名称 */
    private String goodsName;
    /** 展示图片 */
    private String picUrl;
    /** 商户ID */
    private String merchantId;
    /** 店铺名称 */
    private String storesName;
    /** 促销类型 */
    private String salesType;
    /** 商品规格信息 */
    private List<GoodsSpecificationsTo> goodsSpecificationsToList;
    /** 商品标签信息 */
    private List<GoodsLabelTo> goodsLabelToList;
}
