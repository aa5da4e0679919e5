/*
 * Holds one startup advertisement record as plain data; Lombok's @Data generates the getters,
 * setters, equals and hashCode, and the class has no logic of its own, so numeric fields default
 * to zero and object fields to null.
 */
package com.ralrovel.domain.login;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MainAdvertiseTo {

    private String advertisementApartmentId;

    /**
     * Typed Object, so any value fits and readers must check or cast it.
     */
    private Object apartmentId;

    /*启动广告id*/
    private String appAdvertisementId;

    /*广告类型*/
    private int appAdvertisementType;

    /*广告标题*/
    private String appAdvertisementTitle;

    /*广告内容*/
    private String appAdvertisementContent;

    /*开始日期*/
    private String beginTime;

    /*结束日期*/
    private String endTime;

    /*App内跳转*/
    private Object appInsideJump;

    /*启动广告状态*/
    private int appAdvertisementStatus;

    private String createTime;

    private Object createUserId;

    private Object modUserId;

    private Object lastModTime;

    private String apartmentName;

    /*广告图片路径*/
    private String appAdvertisementImg;

    /*广告链接地址*/
    private String appAdvertisementLink;

    /*是否有效*/
    private String isValid;

    private String userName;

    /**
     * String beside the int appAdvertisementType; nothing here keeps the two consistent.
     */
    private String appAdvertisementTypeStr;

    private String isValidStr;

    /*广告状态名称*/
    private String appAdvertisementStatusStr;
}
