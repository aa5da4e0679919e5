/*
 * Holds one repair-evaluation tag as a plain data object; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.ralrovel.domain.repair;

import lombok.Data;

/**
 * description : 维修评价标签TO
 */
@Data
public class EvaluateTagTo {
    private String evaluationLabelId;
    private String evaluationLabelName;
    private int evaluationLabelStatus;
    private String evaluationLabelStatusStr;
    private String userId;
    private String userName;
    private int evaluationLabelType;
    private String evaluationLabelTypeStr;
    private String evaluationLabelRemark;
    private String isdel;
    private String createTime;
    private String isValid;
    private String loginUserId;
    /**
     * Because this is a primitive boolean, Lombok names its getter isSelect.
     */
    private boolean select;
}
