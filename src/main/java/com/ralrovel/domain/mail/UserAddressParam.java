package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 收货地址参数
 */
@Data
public class UserAddressParam {
}
