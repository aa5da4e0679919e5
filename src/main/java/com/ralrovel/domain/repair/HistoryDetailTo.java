/*
 * Carries the detail of one past repair order as Lombok-generated bean properties.
 */
package com.ralrovel.domain.repair;

import lombok.Data;

/**
 * description : 历史维修单详情
 */
@Data
public class HistoryDetailTo {

    private String serviceId;
    private String typeName;
    private String createTime;
    /**
     * The numeric status is stored beside serviceStatusDesc; nothing here derives one from the
     * other.
     */
    private int serviceStatus;
    private String serviceStatusDesc;
    private String serviceDesc;
    private String serviceImages;
    private String processUserId;
    private String processUserName;
    private String processTime;
    private String processDesc;
    private String processImages;
    private String evaluationResult;
    private String evaluationDesc;
    private String evaluationTime;
}
