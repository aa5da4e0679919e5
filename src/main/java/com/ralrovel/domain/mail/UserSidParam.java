/*
 * Request body carrying only a user id and nothing else.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 用户id
 */
@Data
public class UserSidParam {
    private String userId;
}
