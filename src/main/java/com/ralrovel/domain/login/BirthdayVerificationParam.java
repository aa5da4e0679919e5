package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 身份自动验证参数
 */
@Data
public class BirthdayVerificationParam {
    /** 用户id */
    private String userId;
    /** 小区id */
    private String apartmentId;
    /** 身份证号 */
    private String identityCardMin;
    /** 房间号 */
    private String roomNo;
}
