/*
 * Lombok-generated accessors carry a cart id and a goods-id string.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class MakeOlderNewParam {
    private String cartId;
    private String goodsIds;
}
