package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 支付成功查询参数封装类
 */
@Data
public class PaySuccessParam {

    /**
     * 商户支付订单id
     */
    private String payOrderId;
}
