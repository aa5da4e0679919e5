/*
 * Serializable holder for the previously bound community id and the previous user id, with
 * accessors generated by Lombok.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

@Data
public class BulkUserInfoParam implements Serializable {
    /**
     * 绑定的原小区id
     */
    private String oldCommunityId;

    /**
     * 原用户id
     */
    private String oldUserId;

}
