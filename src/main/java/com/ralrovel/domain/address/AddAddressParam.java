/*
 * A parameter object for adding an address, made of plain String fields with hand-written getters
 * and no validation; Lombok generates its setters, toString and equals/hashCode.
 */
package com.ralrovel.domain.address;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * 功能描述：增加地址
 */
@Setter
@ToString
@EqualsAndHashCode
public class AddAddressParam {
    private String userAddressId;//地址编号
    private String userId;//用户编号
    private String userName;//用户名称
    /**
     * Lombok's generated toString includes every field, so the identity card and mobile number
     * appear in full in its output.
     */
    private String identityCard;//身份证
    private String userMobile;//联系电话
    private String userRegion;//用户地址所在区域
    private String userAddressDetail;//用户地址详细信息
    /**
     * These flags are kept as Strings, not booleans, so they hold whatever text the caller sets
     * and are null when unset.
     */
    private String isdel;//是否删除
    private String isDefault;//是否默认地址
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

    public String getIsdel() {
        return isdel;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
