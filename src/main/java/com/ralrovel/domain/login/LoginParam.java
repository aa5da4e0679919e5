package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 用户登录上传参数
 */
@Data
public class LoginParam {
    /** 小区ID */
    private String apartmentId;
    /** 手机号码 */
    private String phoneNo;
    /** 密码(MD5) */
    private String pwd;
}
