/*
 * Carries one log entry together with a user's account, name, image and number in one flat bean;
 * times and the delete flag are held as strings rather than parsed types.
 */
package com.ralrovel.domain.campaign;

import lombok.Data;

/**
 * Lombok adds getters, setters, equals, hashCode and toString; status and logType are ints, so
 * they read as 0 when never set.
 */
@Data
public class CampaignJoinUserTo {

    /**
     * 日志id
     */
    private String logId;

    /**
     * 父id
     */
    private String refid;

    /**
     * 所属小区id
     */
    private String aparetmentId;

    /**
     * 状态
     */
    private int status;

    /**
     * 日志类型
     */
    private int logType;

    /**
     * 创建人id
     */
    private String createUserId;

    /**
     * 用户账号
     */
    private String userAccount;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 用户头像
     */
    private String userImg;

    /**
     * 用户编号
     */
    private String userNo;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 最后修改人员id
     */
    private String modUserId;

    /**
     * 最后修改时间
     */
    private String lastModTime;

    /**
     * 是否删除
     */
    private String isdel;

    /**
     * 内容
     */
    private String logContent;
}
