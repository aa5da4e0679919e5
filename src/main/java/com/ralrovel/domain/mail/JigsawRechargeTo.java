/*
 * Holds a result with a numeric code, a message and one nested order record. Lombok's @Data
 * generates accessors, equals, hashCode and toString for both classes, so there is no hand-written
 * logic.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class JigsawRechargeTo {

    /**
     * Lombok derives getRechargeOrderTable and setRechargeOrderTable from this capitalized name;
     * the field stays null until set.
     */
    private RechargeOrderTableBean RechargeOrderTable;

    /**
     * As a primitive, code reads 0 when never assigned, so an unset code and a zero code look the
     * same.
     */
    private int code;
    private String message;

    @Data
    public static class RechargeOrderTableBean {

        private String orderId;
        private String orderNo;
        private String payNo;
        private String orderUserId;
        private String orderTime;
        private String goodsReceiverId;
        private String goodsReceiverName;
        private String goodsReceiverPhone;
        private String goodsReceiverAddress;
        private String goodsReceiverTime;
        private String receiveRemark;
        private String orderStatus;
        private String orderRemarks;
        private String totalAmount;
        private String cancelOrderReason;
        private String distributionMode;
        private String distributionCost;
        private String merchantId;
        private String merchantName;
        private String storesName;
        private String couponId;
        private String couponAmount;
        /**
         * Unlike the String fields around it, this amount is a primitive double, so an unset value
         * reads 0.0 rather than null.
         */
        private double actualPayAmount;
        private String deliverTime;
        private String deliverUserid;
        private String payOrderId;
        private String identityCardNo;
        private String isPush;
        private String goodsType;
        private String customerComments;
        private String receiveAccount;
        private String version;
        private String pid;
        private String rsaPrivateKeyPkcs8;
        private String rsaPublicKey;
        private String aliPublicKey;
    }
}
