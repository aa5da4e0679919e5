package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 物流信息
 */
@Data
public class ShoppingExpressTo {
}
