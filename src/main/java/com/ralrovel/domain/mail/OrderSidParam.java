package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 查询订单sid
 */
@Data
public class OrderSidParam {

    /**
     * 订单id
     */
    private String orderId;

}
