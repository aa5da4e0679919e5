/*
 * Serializable Lombok data object describing one message on a service order, with the creating
 * user's basic details nested in UserBasicBean.
 */
package com.ralrovel.domain.repair;

import java.io.Serializable;

import lombok.Data;

@Data
public class LeaveMessageTo implements Serializable {

    /**
     * serviceMessageId
     */
    private String id;

    /**
     * 服务单Id
     */
    private String serviceId;

    /**
     * 消息类型
     */
    private int messageType;

    /**
     * 内容
     */
    private String content;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 最后一个修改人
     */
    private Object modUserId;

    /**
     * 是否已读
     */
    private String readed;

    /**
     * Nested user profile; its class also implements Serializable, so the whole object can be
     * serialized.
     */
    private UserBasicBean userBasic;

    /**
     * Static nested class, so it can be built without an outer LeaveMessageTo instance; Lombok
     * supplies getters, setters, equals, hashCode and toString.
     */
    @Data
    public static class UserBasicBean implements Serializable {
        /**
         * 用户Id
         */
        private String userId;

        /**
         * 用户名
         */
        private String userName;

        /**
         * Nickname, held separately from userName.
         */
        private String userNickName;

        /**
         * 用户头像
         */
        private Object userImg;

        /**
         * 手机号码
         */
        private Object userMobile;

        /**
         * 用户类型
         */
        private int userType;

        /**
         * 小区ID
         */
        private String apartmentId;

        /**
         * 姓名全拼
         */
        private String pinyin;
    }

}
