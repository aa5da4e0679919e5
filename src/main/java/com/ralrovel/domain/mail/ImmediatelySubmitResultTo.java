/*
 * Result holder for order id, merchant id and name, and store name; Lombok generates accessors.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class ImmediatelySubmitResultTo {
    private String orderId;
    private String merchantId;
    private String merchantName;
    private String storesName;
}
