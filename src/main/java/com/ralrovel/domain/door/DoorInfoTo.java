/*
 * Holds the details of one access-control door as one entry of a door list. The fields marked
 * version=1, version=2 and version=3 belong to different door vendors, and doorType tells which of
 * those groups applies. The Object-typed fields keep whatever raw value was received without
 * conversion. lastOpenTime starts as an empty string rather than null.
 */
package com.ralrovel.domain.door;

import lombok.Data;

@Data
public class DoorInfoTo {

    /** 门禁主键 */
    private String doorId;

    /** 门禁类型(1-妙兜，2-智典) */
    private int doorType;

    /** 门禁名称 */
    private String doorName;

    /** version=1--妙兜门禁key */
    private String miaodouKey;

    /** version=1--妙兜apartmentId */
    private String miaodouApartmentId;

    /** version=2--智典apartmentId */
    private Object zhidianApartmentId;

    /** version=3--门禁设备ID */
    private String deviceId;

    /** version=3--门禁设备型号 */
    private String deviceModel;

    /** version=3--门禁设备pid */
    private String devicePid;

    /** version=3--门禁设备devRegisterId */
    private Object deviceRegisterId;

    /** 设备所属供应商ID */
    private int supplierId;

    /** 设备所属供应商url */
    private Object supplierUrl;

    /** 设备所属供应商名称 */
    private String supplierName;

    /** 开门次数 */
    private int openDoorCount;

    /** 开门直连凭证 */
    private String sdkKey;

    /** 灵零开门设备Id */
    private String lingLingId;

    /** 最近开门时间(yyyy-MM-dd HH:mm) */
    private String lastOpenTime = "";

    /** 是否在维保小区 */
    private boolean select;

    /** 最后修改时间 */
    private String lastModTime;

}
