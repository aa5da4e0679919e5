/*
 * Carries one door-open log record: which user opened which door in which residential area,
 * whether it succeeded, when, and optional snapshot and continuous-open settings.
 */
package com.ralrovel.domain.door;

import lombok.Data;
import lombok.ToString;

/**
 * isOpenSuccess is an int 1/0 flag rather than a boolean, so Lombok names its getter
 * getIsOpenSuccess.
 */
@Data
@ToString
public class DoorLogParam {

    /** 小区SID */
    private String apartmentSid;

    /** 用户SID */
    private String ownerSid;

    /** 设备主键SID（三方设备ID） */
    private String doorId;

    /** 设备所属供应商编码(1-妙兜，2-智典) */
    private int supplierId;

    /** 开门类型(1-单元门，2-小区门) */
    private int logType;

    /** 是否开门成功(1-是，0-否) */
    private int isOpenSuccess;

    /** 开门时间(yyyy-MM-dd HH:mm:ss) */
    private String openDoorTime;

    /** 抓拍照片 */
    private String callImg;

    /** 开门备注 */
    private String openRemark;

    /** 开门内容描述 */
    private String openContentDesc;

    /** 是否持续开门（默认为：0（否），1（是）） */
    private int callContinue;

    /** 开门持续時間，单位：分钟 */
    private String callTime;

}
