/*
 * Lombok @Data holder that pairs an order id with merchant id, merchant name and store name.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class OlderListTo {

    private String orderId;

    private String merchantId;

    private String merchantName;

    private String storesName;

}
