package com.ralrovel.domain.campaign;

import lombok.Data;

/**
 *
 * 活动赞参数
 */
@Data
public class CampaignPraiseParam {

    /**
     * 当前用户id
     */
    private String createUserId;

    /**
     * 笔记ID
     */
    private String noteId;

    /**
     * 赞ID
     */
    private int praiseId;

}
