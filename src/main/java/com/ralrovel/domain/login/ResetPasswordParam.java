/*
 * Carries apartment id, phone number, password and verification code for a password reset.
 */
package com.ralrovel.domain.login;

import lombok.Data;

@Data
public class ResetPasswordParam {
    /** 小区id*/
    private String apartmentId;
    /** 手机号码 */
    private String phoneNo;
    /** 密码 */
    private String pwd;
    /** 验证码*/
    private String verificationCode;
}
