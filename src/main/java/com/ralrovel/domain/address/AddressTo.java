/*
 * An address record as returned, with hand-written getters; Lombok supplies its setters, toString
 * and equals/hashCode. It holds the contact and location fields of AddAddressParam, without the
 * delete and default flags. It adds audit fields for who created and last changed the record, and
 * when.
 */
package com.ralrovel.domain.address;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * 功能描述：地址返回类
 */
@Setter
@ToString
@EqualsAndHashCode
public class AddressTo {
    private String userAddressId;
    private String userId;
    private String userName;
    private String identityCard;
    private String userMobile;
    private String userRegion;
    private String userAddressDetail;
    private String createUserId;
    /**
     * Times are kept as Strings, so their format is whatever the source supplies, and no parsing
     * or ordering happens here.
     */
    private String createTime;
    private String modUserId;
    private String lastModTime;

    public String getUserAddressId() {
        return userAddressId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserRegion() {
        return userRegion;
    }

    public String getUserAddressDetail() {
        return userAddressDetail;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModUserId() {
        return modUserId;
    }

    public String getLastModTime() {
        return lastModTime;
    }
}
