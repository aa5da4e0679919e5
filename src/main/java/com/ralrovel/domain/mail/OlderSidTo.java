/*
 * Lombok @Data holder whose only field is an order id string.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * @description: 获取订单sid
 */
@Data
public class OlderSidTo {

    private String orderId;
}
