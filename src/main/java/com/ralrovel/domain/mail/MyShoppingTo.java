package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 购物清单返回数据
 */
@Data
public class MyShoppingTo {

    /** 商品图片 */
    private String images;

    /** 金额 */
    private double money;

    /** 状态 */
    private int status;

    /** 支付状态 */
    private int payStatus;

    /** 手机号 */
    private String phoneNumber;
}
