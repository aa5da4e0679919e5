/*
 * Pairs a picture URL and its description with a goods id, and is serializable.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsDetailPicTo implements Serializable {
    private String goodsId;
    private String picUrl;
    private String description;
}
