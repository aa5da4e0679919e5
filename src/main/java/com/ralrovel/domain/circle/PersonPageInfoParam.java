/*
 * Pairs the viewing user's id with the id of the profile being viewed.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

@Data
public class PersonPageInfoParam {
    /**
     * 用户id
     */
    private String currentUserId;
    /**
     * 本用户id
     */
    private String createUserId;
}
