/*
 * Holds a payment call's reply: status, message, order id and PayInfo payload; Lombok @Data
 * generates the accessors.
 */
package com.ralrovel.domain;

import com.ralrovel.domain.mail.PayInfo;

import lombok.Data;

/**
 * 支付接口返回
 */
@Data
public class MessagePay {

    private int success;
    private int code;
    private String message;
    // 商户订单id
    private String payOrderId;
    // 支付数据
    private PayInfo payInfo;
}
