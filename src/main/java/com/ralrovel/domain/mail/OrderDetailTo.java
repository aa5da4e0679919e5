package com.ralrovel.domain.mail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 查询订单详情
 */
@Data
public class OrderDetailTo implements Serializable {
    /**
     * 订单用户Id
     */
    private String orderUserId;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 订单状态
     */
    private int orderStatus;

    /**
     * 下单时间
     */
    private String orderTime;

    /**
     * 收货人姓名
     */
    private String goodsReceiverName;

    /**
     * 收货人联系电话
     */
    private String goodsReceiverPhone;

    /**
     * 送货地址
     */
    private String goodsReceiverAddress;

    /**
     * 店铺名称
     */
    private String storesName;

    /**
     * 商品展示图
     */
    private String picUrls;

    /**
     * 商品数量
     */
    private int goodsNum;

    /**
     * 订单总金额
     */
    private double totalAmount;

    /**
     * 配送费
     */
    private String distributionCost;

    /**
     * 优惠券
     */
    private double couponAmount;

    /**
     * 实际付款
     */
    private double actualPayAmount;

    /**
     * 买家留言
     */
    private String customerComments;

    /**
     * 订单商品列表
     */
    private List<CarGoodsTo> detailList;

    //物流包裹
    private List<ExpressTo> orderPackageVoList;

}
