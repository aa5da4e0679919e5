package com.ralrovel.domain.circle;

import lombok.Data;

/**
 * @Description :  贴子（帖子）评论参数
 **/
@Data
public class AddCommentParam {
    /**
     * 用户ID
     */
    private String createUserId;
    /**
     * 贴子ID
     */
    private String noteId;
    /**
     * Reply content 回复的内容
     */
    private String commentContent;
    /**
     * 被回复的用户ID
     */
    private String replyUserId;
    /**
     * 回复的评论ID
     */
    private String replyCommentId;

}
