package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 确认优惠券参数
 */
@Data
public class SaveCouponParam {
}
