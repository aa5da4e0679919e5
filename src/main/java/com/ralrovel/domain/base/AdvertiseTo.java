/*
 * Holds one advertisement record tied to an apartment as plain fields; Lombok's @Data generates
 * the accessors, equals, hashCode and toString, and Serializable lets instances be serialized.
 */
package com.ralrovel.domain.base;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertiseTo implements Serializable {
    private String advertisementApartmentId;
    private String apartmentId;
    private String appAdvertisementId;
    private int appAdvertisementType;
    private String appAdvertisementTitle;
    private String appAdvertisementContent;
    /**
     * The begin and end times are kept as strings, so nothing here checks their format or that one
     * comes before the other.
     */
    private String beginTime;
    private String endTime;
    private Object appInsideJump;
    private int appAdvertisementStatus;
    private String createTime;
    private Object createUserId;
    private Object modUserId;
    private Object lastModTime;
    private String apartmentName;
    private String appAdvertisementImg;
    private Object appAdvertisementLink;
    private String isValid;
    private String userName;
    private Object appAdvertisementTypeStr;
    private String isValidStr;
    private String appAdvertisementStatusStr;



}
