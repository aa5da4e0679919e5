package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 修改地址参数
 */
@Data
public class EditAddressSaveParam {
}
