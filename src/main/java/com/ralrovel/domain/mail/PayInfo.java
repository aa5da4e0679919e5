package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * 支付数据返回
 */
@Data
public class PayInfo {

    //支付抬头
    private String name;

    //支付金额
    private String money;

    /**
     * 商户订单id
     */
    private String payOrderId;

    /**
     * 支付类型
     */
    private List<PayOlderTo> payPartners;
}
