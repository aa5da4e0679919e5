package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 设置默认地址参数
 */
@Data
public class DefaultAddressParam {
}
