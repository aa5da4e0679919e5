package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 生成订单参数
 */
@Data
public class MakeOrderParam {
}
