/*
 * Serializable address record whose fields, including flags and timestamps, are all kept as
 * strings, so callers must parse them themselves; Lombok @Data generates accessors and value-based
 * equals and hashCode.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressTo implements Serializable {
    private String userAddressId;
    private String userId;
    private String userName;
    private String identityCard;
    private String userMobile;
    private String userRegion;
    private String userAddressDetail;
    private String isDefault;
    private String isdel;
    private String createUserId;
    private String createTime;
    private String modUserId;
    private String lastModTime;
}
