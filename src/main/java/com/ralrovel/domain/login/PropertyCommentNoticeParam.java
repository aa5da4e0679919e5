/*
 * Bundles a publicity id, creating user id and comment text as one Lombok data object.
 */
package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 新增物业通知评论
 */

@Data
public class PropertyCommentNoticeParam {
    private String publicityId;
    private String createUserId;
    private String commentContent;
}
