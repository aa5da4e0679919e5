/*
 * Wraps a single user id string.
 */
package com.ralrovel.domain.login;

import lombok.Data;

@Data
public class UserIdParam {
    /** 用户id */
    private String userId;
}
