package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 提交订单参数
 */
@Data
public class SubmitParam {
}
