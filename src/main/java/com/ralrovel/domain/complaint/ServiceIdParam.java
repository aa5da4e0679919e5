/*
 * Carries one service id as a primitive long, default zero.
 */
package com.ralrovel.domain.complaint;

import lombok.Data;

@Data
public class ServiceIdParam {
    // 订单id
    private long serviceId;
}
