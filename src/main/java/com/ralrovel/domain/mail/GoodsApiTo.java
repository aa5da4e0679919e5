/*
 * Lombok bean pairing an int code and message with detail and picture-list fields.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * 商品详情
 */
@Data
public class GoodsApiTo {
    private int code;
    private String message;
    private List<GoodsDetailPicTo> goodsPicApiVoList;
    private GoodsDetailTo goodsApiVo;
}
