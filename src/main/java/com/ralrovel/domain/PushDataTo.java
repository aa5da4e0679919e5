/*
 * A serializable holder for the fields of a push message, with hand-written getters; Lombok
 * generates its setters, toString and equals/hashCode over all fields.
 */
package com.ralrovel.domain;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode
public class PushDataTo implements Serializable {
    private String type;
    private String sid;
    private String gardenId;
    private String message;
    private int serviceType;// 服务类型
    private int noticeType;// 消息类型
    /**
     * The int fields stay 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int noticeId;// 消息的id

    public String getType() {
        return type;
    }

    public String getSid() {
        return sid;
    }

    public String getGardenId() {
        return gardenId;
    }

    public String getMessage() {
        return message;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public int getNoticeId() {
        return noticeId;
    }
}
