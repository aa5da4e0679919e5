package com.ralrovel.domain.campaign;

import lombok.Data;

/**
 * 活动评论参数
 *
 */
@Data
public class CampaignCommentParam {

    /**
     * 当前用户id
     */
    private String createUserId;

    /**
     * 留言ID
     */
    private String noteId;

    /**
     * 评论内容
     */
    private String commentContent;
}
