/*
 * Lombok-generated accessors carry a notice id, commenter id and comment text.
 */
package com.ralrovel.domain.notice;

import lombok.Data;

/**
 * 通知评论
 */
@Data
public class CommentNoticeParam {

    private String noticeId;
    private String createUserId;
    private String commentContent;

}
