/*
 * Holds the details of one goods item as a serializable data object, including price, activity,
 * stock, delivery and its specification, parameter, label and picture lists. Lombok @Data
 * generates the accessors for the fields. Two hand-written getters derive a specification from
 * goodsSpecificationsToList: getMinSpecification picks the entry with the lowest currentPrice, and
 * getSelectSpecificationTo falls back to it when nothing was selected and the list holds exactly
 * one entry.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates no getter for selectSpecificationTo because one is written below, but it still
 * generates that field's setter.
 */
@Data
public class GoodsDetailTo implements Serializable {
    private String goodsId;
    
    private String goodsName;

    /**
     * 商品零售价格
    */
    private double retailPrice;

    /**
     * 商品标签
     */
    private String goodsLabel;

    /**
     * 商品标签颜色
     */
    private String labelColor;

    /**
     * 商品类别
     */
    private long categoryId;
    /**
     * 商品类别名称
     */
    private String categoryName;

    /**
     * 商户ID
     */
    private String merchantId;

    /**
     * 店铺名称
     */
    private String storesName;

    /**
     * 促销类型
     */
    private int salesType;

    /**
     * 展示图片
     */
    private String picUrl;
    /**
     * 折扣百分比
     */
    private double discountPercentage;
    /** 当前商品现在的促销价格 */
    private double currentPrice;

    /**
     * 是否拼团
     */
    private String isGroup;

    /**
     *  数量
     */
    private int num;

    /**
     *  最小销售数量
     */
    private int minSalesNum;

    /**
     *  最大销售数量
     */
    private int maxSalesNum;

    /** 活动开始时间 */
    private String activityStartTime;
    /** 活动结束时间 */
    private String activityEndTime;

    /** 销售数量 */
    private String salesNum;

    /** 商品详情数据 */
    private String goodsDetailStr;

    /** 商品详情数据 */
    private String goodsDetails;

    /** 虚假销量 */
    private int fakeSalesNum;

    /**
     * 商品类型
     */
    private String goodsType;

    /** 商品规格说明参数 */
    private List<GoodsParameterTo> goodsParameterToList;

    /** 商品规格信息 */
    private List<GoodsSpecificationsTo> goodsSpecificationsToList;

    /** 商品标签信息 */
    private List<GoodsLabelTo> goodsLabelToList;

    /** 商品详情图片 */
    private List<GoodsDetailPicTo> goodsPicToList;

    /** 参数说明 */
    private String parameterDescription;

    /** 库存数量 */
    private String inventoryNum;


    /** 是否标记为无效商品 */
    private String isInvalid;

    /** 商品描述 */
    private String goodsDescribe;

    /** 活动ID */
    private String activityId;

    /** 配送方式 */
    private int distributionMode;

    /** 配送价格 */
    private Double distributionCost;

    /** 当前时间 */
    private String currentTime;

    /** 商品状态 */
    private int goodsStatus;

    /** 商品状态描述 */
    private String goodsStatusDesc;


    /** 用户选择的商品规格 */
    private GoodsSpecificationsTo selectSpecificationTo;

    /** 选择数量 */
    private int selectNum;

    /**
     * Scans the whole list, starting from the first element as the current minimum; the strict
     * greater-than keeps the earliest of equal prices, so prices 5, 3, 3 return the element at
     * index 1.
     */
    public GoodsSpecificationsTo getMinSpecification() {
        if(goodsSpecificationsToList != null && goodsSpecificationsToList.size() > 0) {
            // 用于保存最小价格的对象
            GoodsSpecificationsTo goodsSpecificationsTo = goodsSpecificationsToList.get(0);
            for (int i = 0;i < goodsSpecificationsToList.size();i++) {
                // 判断列表中的每个对象与最小价格对象之间的关系
                if(goodsSpecificationsTo.getCurrentPrice() > goodsSpecificationsToList.get(i).getCurrentPrice()) {
                    // 将小于当前最小对象的对象赋值给最小对象
                    goodsSpecificationsTo = goodsSpecificationsToList.get(i);
                }
            }
            return goodsSpecificationsTo;
        }
        // A null or empty list gives a new, empty specification object rather than null.
        return new GoodsSpecificationsTo();
    }

    /**
     * A stored selection is returned first; otherwise the result is null unless the list holds
     * exactly one specification.
     */
    public GoodsSpecificationsTo getSelectSpecificationTo() {
        if(selectSpecificationTo != null) {
            return selectSpecificationTo;
        }
        if(goodsSpecificationsToList == null) {
            return null;
        }
        // 只有一个规格时默认选中该规格
        if(goodsSpecificationsToList.size() == 1) {
            // With one element the minimum search just returns that element.
            return getMinSpecification();
        }
        return null;
    }
}
