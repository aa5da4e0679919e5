package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 邀请家人参数
 */
@Data
public class InviteFamilyParam {
    /** 用户id */
    private String userId;
    /** 家人姓名 */
    private String inviteUserName;
    /** 家人手机号 */
    private String invitePhone;
}
