/*
 * Serializable Lombok bean grouping cart data: activity, merchant, store and user identifiers, a
 * list of goods, and flags for selection and edit state.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MallCarTo implements Serializable {

    /**
     * A primitive int, so an unset sales type reads as 0, never null.
     */
    private int salesType;

    /**
     * 活动id
     */
    private String activityId;

    /**
     * 商家id
     */
    private String merchantId;



    /**
     * 商家分店名称
     */
    private String storesName;


    /**
     * 购物车ID
     */
    private String cartId;

    /**
     * 活动名称
     */
    private String activityName;

    /**
     * 购物车名称
     */
    private String cartName;

    private String userId;

    /**
     * 商家名称
     */
    private String merchantName;

    /**
     * 商品列表
     */
    private List<CarGoodsTo> detailList;

    /**
     * 是否选择
     */
    private boolean select;

    /**
     * 编辑状态
     */
    private boolean edit;
}
