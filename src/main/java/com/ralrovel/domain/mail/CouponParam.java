package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 购物车优惠券参数
 */
@Data
public class CouponParam {
}
