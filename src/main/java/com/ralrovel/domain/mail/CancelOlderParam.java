/*
 * Holder for an order id and a user id; unlike the other parameter classes here, it is not
 * Serializable.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class CancelOlderParam {
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 用户id
     */
    private String userId;
}
