package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 修改购物车参数
 */
@Data
public class ChangeCarParam {
}
