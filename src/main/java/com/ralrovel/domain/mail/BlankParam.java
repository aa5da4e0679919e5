/*
 * Serializable holder for a single community id, with Lombok-generated accessors.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

@Data
public class BlankParam implements Serializable {
    /**
     * 小区id
     */
    private String communityId;
}
