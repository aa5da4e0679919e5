/*
 * Pairs a payment category's display name with its id, with Lombok-generated accessors.
 */
package com.ralrovel.domain.payment;

import lombok.Data;

/**
 * 缴费类型列表
 */
@Data
public class PaymentTypeTo {

    private String categoryName;
    private String categoryId;

}
