package com.ralrovel.domain.message;

import lombok.Data;

/**
 * 消息中心 通知 to
 *
 */
@Data
public class MessageNoticeTo {
    /**
     * 图标
     */
    private String typeIcon;
    /**
     * 名称
     */
    private String typeName;
    /**
     * 过期时间毫秒
     */
    private String intervalTimeStr;
    /**
     * 推送消息
     */
    private String pushMessage;
    /**
     * 描述
     */
    private String contentBody;
    /**
     * 内容图片
     */
    private String contentImg;
    /**
     * 消息类型
     */
    private String messageType;
    /**
     * 创建时间
     */
    private String creatTime;
    /**
     * 消息队列主键
     */
    private String sid;
    /**
     * 实体 json
     */
    private String imgStr;
}
