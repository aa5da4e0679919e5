/*
 * Carries a user id and a recharge amount held as a string, with Lombok accessors.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class JigsawRechargeParam {
    private String userId;                      // 用户id
    private String amount;                      // 金额
}
