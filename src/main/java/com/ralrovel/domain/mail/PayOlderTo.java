package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 支付方式
 */
@Data
public class PayOlderTo {

    //支付渠道
    private String payPartner;

    //支付串
    private String payUrl;
}
