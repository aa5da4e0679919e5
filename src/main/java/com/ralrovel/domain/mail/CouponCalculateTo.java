package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 改变优惠券返回
 */
@Data
public class CouponCalculateTo {
}
