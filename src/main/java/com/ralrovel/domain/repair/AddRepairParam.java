/*
 * Holds the fields of a new repair request: place, service kind, description, images, reporter,
 * contact and price details.
 */
package com.ralrovel.domain.repair;

import java.util.UUID;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; each new instance starts with a fresh
 * random UUID in reqId and systemCategory 1 until a setter changes them.
 */
@Data
public class AddRepairParam {
    /**
     * 报修所属小区id
     */
    private String apartmentId;
    /**
     * 服务分类
     */
    private int serviceClassify;
    /**
     * 报修类型id
     */
    private String serviceTypeId;
    /**
     * 报修类型名称
     */
    private String serviceTypeName;
    /**
     * 报修描述
     */
    private String serviceDesc;
    /**
     * 报修图片
     */
    private String serviceImgs;
    /**
     * 报修人userId
     */
    private String userId;
    /**
     * 服务人员名称
     */
    private String serviceUserName;
    /**
     * 报修地址详情
     */
    private String serviceAreaDetail;
    /**
     * 联系电话
     */
    private String serviceUserPhone;
    /**
     * 报修时间
     */
    private String repairTime;
    /**
     * 维修单价
     */
    private String repairUnitPrice;
    /**
     * 服务数量
     */
    private int seviceNum;
    /**
     * request id
     */
    private String reqId = UUID.randomUUID().toString();

    /**
     * 系统类型，默认为1
     */
    private int systemCategory = 1;

}
