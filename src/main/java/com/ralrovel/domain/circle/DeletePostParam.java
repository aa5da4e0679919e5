/*
 * Request parameter naming the post to delete and the logged-in user.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

@Data
public class DeletePostParam {

     //帖子id
     private String noteId;

     //当前登陆人id
     private String currentUserId;
}
