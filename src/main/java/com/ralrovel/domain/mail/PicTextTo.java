/*
 * Serializable layout entry; Lombok @Data generates its accessors, equals and hashCode over all
 * three fields.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品图文明细
 */
@Data
public class PicTextTo implements Serializable {

    private String id;

    //布局名称
    private String layoutName;

    //图文内容
    private String graphicDetails;
}
