/*
 * Lombok data bean for a goods entry; even its count is a String.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class MyOlderGoods {
    private String goodsId;
    private String goodsName;
    private String picUrl;
    private String goodsNum;
}
