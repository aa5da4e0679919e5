package com.ralrovel.domain.mail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Cart line item transfer object. Lombok generates accessors for every field except the two
 * getters written below, which it leaves in place.
 */
@Data
public class CarGoodsTo implements Serializable {
    private String specificationId;//商品规格ID
    private int salesType;//销售类型
    private int buyNum;//购买数量
    private double distributionCost;//配送费
    private String storesName;//门店名称
    private String goodsId;//商品ID
    private  String cartId;//购物车ID
    private int maxSalesNum;//限购
    private String activityName;//活动名称
    private double currentPrice;//优惠价格
    private String cartName;//取货位置
    private String merchantName;//商家名称
    private String picUrl;//图片
    private String activityId;//活动ID
    private String merchantId;//商家ID
    private int stockNum;//库存数量
    private int minSalesNum;//购买下限
    private String id;//购物车ID
    private String goodsName; //商品名称
    private int distributionMode; //派送方式
    private String specificationName; //产品规格
    private String specificationsName; //商品规格名称
    private int status; //商品状态
    private boolean select; //是否选择
    private String detailId;//规格明细ID
    private int goodsNum; //已购数量

    private List<GoodsSpecificationsTo> specificationsToList;//多规格

//    商品满意度
    private String selectSatisfactionId;
    private String selectSatisfactionName;
    private double selectPrice;
    private int selectNum;


    // 未设置(0)时视为 100000000
    public int getMaxSalesNum(){
        // Because 0 reads back as the large default, setMaxSalesNum(0) cannot express a purchase
        // limit of zero.
        return maxSalesNum==0?100000000:maxSalesNum;
    }

    // 未设置(0)时视为 1
    public int getMinSalesNum(){
        // Likewise, a stored minimum of 0 always reads as 1.
        return minSalesNum==0?1:minSalesNum;
    }
}
