/*
 * Request parameter holding only the current user's id.
 */
package com.ralrovel.domain.circle;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CurrentUserIdParam {

    /**
     * 当前用户id
     */
    private String currentUserId;
}
