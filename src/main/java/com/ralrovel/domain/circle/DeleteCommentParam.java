/*
 * Request parameter naming the comment to delete and the modifying user.
 */
package com.ralrovel.domain.circle;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DeleteCommentParam {

    //评论id
    private String commentId;

    //用户id
    private String modUserId;
    
    
}
