/*
 * Bundles the goods, type and community identifiers sent with a goods detail request.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class GoodsDetailParam {
    private String goodsId;
    private String goodsType;
    private String communityId;
}
