package com.ralrovel.domain.message;

import lombok.Data;

/**
 * 消息中心包装类 to
 *
 */
@Data
public class MessageCircleTo {
    /**
     * 操作用户名
     */
    private String operateUserName;
    /**
     * 操作用户头像
     */
    private String operateUserImg;
    /**
     * 操作用户id
     */
    private String operateUserId;
    /**
     * 推送消息
     */
    private String pushMessage;
    /**
     * 内容描述
     */
    private String contentBody;
    /**
     * 内容图片
     */
    private String imgStr;
    /**
     * 跳转类型图片
     */
    private String contentImg;
    /**
     * 消息类型
     */
    private String messageType;
    /**
     * 消息类型 -- 描述
     */
    private String messageTypeStr;
    /**
     * 创建时间
     */
    private String creatTime;
    /**
     * 消息队列主键
     */
    private String sid;
    /**
     * 是否已关注圈主
     */
    private String isFollow;
    /**
     * 过期时间毫秒
     */
    private String intervalTimeStr;
    /**
     * 评论id
     */
    private String commentId;
}
