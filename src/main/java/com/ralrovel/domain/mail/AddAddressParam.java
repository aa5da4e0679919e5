/*
 * Carries a user's delivery address record as strings: address and user ids, recipient name,
 * identity card, mobile, region, detailed address and two flags. It is Serializable, Lombok's
 * @Data adds setters and the value methods, and the explicit getters below stand in for Lombok's.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddAddressParam implements Serializable {

    /**用户收货地址ID*/
    private String userAddressId;

    /**用户ID*/
    private String userId;
    /**收货人姓名*/
    private String userName;

    /**身份证号*/
    private String identityCard;

    /**手机号码*/
    private String userMobile;

    /**所在区*/
    private String userRegion;

    /**详细地址*/
    private String userAddressDetail;

    /**数据有效性*/
    private String isdel;

    /**是否默认地址*/
    private String isDefault;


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

    /**
     * Both flag fields are plain strings, so no value range is enforced here and any string,
     * including null, is accepted.
     */
    public String getIsdel() {
        return isdel;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
