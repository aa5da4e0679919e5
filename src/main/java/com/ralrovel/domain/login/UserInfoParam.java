/*
 * Pairs a user id with an apartment id; both start null.
 */
package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 获取用户最新的信息
 */
@Data
public class UserInfoParam {

    private  String userId;
    private  String apartmentId;
}
