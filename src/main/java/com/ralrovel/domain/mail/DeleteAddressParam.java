package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 删除收货地址参数
 */
@Data
public class DeleteAddressParam {
}
