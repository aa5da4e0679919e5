/*
 * Holds an images string, a double traffic amount and an express company name.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class GoodsListTo {
    private String images;//商品图片
    private double traffic;
    private String expressCompany;
}
