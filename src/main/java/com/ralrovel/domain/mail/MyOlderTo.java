package com.ralrovel.domain.mail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 历史订单返回参数
 */
@Data
public class MyOlderTo implements Serializable {

    /** 订单用户 */
    private String orderUserId;

    /** 订单金额 */
    private double actualPayAmount;

    /** 订单时间 */
    private String orderTime;

    /** 订单id */
    private String orderId;

    /** 订单状态 */
    private int orderStatus;

    /** 图片url */
    private String picUrls;

    /** 商品数量 */
    private int goodsNum;

    /** 商品列表 */
    private List<MyOlderGoods> orderGoodVoList;

    /** 快递列表 */
    private List<ExpressTo> orderPackageVoList;
}
