package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 收货地址
 */
@Data
public class UserAddressTo {
}
