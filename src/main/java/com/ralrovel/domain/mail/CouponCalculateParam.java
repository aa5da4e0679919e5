package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 改变优惠券参数
 */
@Data
public class CouponCalculateParam {
}
