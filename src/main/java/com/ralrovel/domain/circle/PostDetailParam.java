package com.ralrovel.domain.circle;

import lombok.Data;

/**
 * 帖子详情请求参数
 */
@Data
public class PostDetailParam {
    /**
     * 帖子id
     */
    private String noteId;
    /**
     * 当前用户id
     */
    private String currentUserId;
}
