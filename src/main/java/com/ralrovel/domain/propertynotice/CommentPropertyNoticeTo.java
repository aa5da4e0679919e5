package com.ralrovel.domain.propertynotice;

import lombok.Data;

/**
 * 评论/留言/建议实体类
 */
@Data
public class CommentPropertyNoticeTo {

    /**
     * 留言Id(或回复id)
     */
    private String commentId;

    /**
     * 发布Id
     */
    private String publicityId;

    /**
     * 评论内容
     */
    private String commentContent;

    /**
     * 谁留言(回复)：Id
     */
    private String createUserId;

    /**
     * 留言(回复)时间
     */
    private String createTime;

    /**
     * 谁留言(回复)：名称
     */
    private String createUserName;

    /**
     * 电话号码
     */
    private String userMobile;

    /**
     * 业主号
     */
    private String userNo;

    /**
     * 图片
     */
    private String userImg;

}
