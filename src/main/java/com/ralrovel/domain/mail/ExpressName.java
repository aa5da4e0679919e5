package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 物流公司
 */
@Data
public class ExpressName {
}
