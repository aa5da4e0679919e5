/*
 * Lombok @Data holder for a single order id string, with generated accessors.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class OlderDetailParam {

    private String orderId;
}
