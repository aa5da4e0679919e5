package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 获得验证码参照
 */
@Data
public class VerificationParam {
    /** 用户手机号 */
    private String userPhone;
    /** 验证码类型 */
    private int codeType;
    /** 小区id*/
    private String apartmentId;
    /** 系统类别 */
    private String systemCategory="1";
}
