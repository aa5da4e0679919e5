/*
 * Flat Lombok bean of five string fields, each null until set.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class GoodsCommentListTo {
    private String goodsId;
    private String goodsName;
    private String picUrl;
    private String specificationsId;
    private String specificationsName;
}
