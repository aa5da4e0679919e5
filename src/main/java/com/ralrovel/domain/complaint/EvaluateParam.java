/*
 * Holds one service evaluation: three integer ratings, a remark, bad-review text, a status and the
 * user id.
 */
package com.ralrovel.domain.complaint;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString.
 */
@Data
public class EvaluateParam {
    // 服务ID
    private String serviceId;
    // 服务态度
    private int evaluateServiceAttitude;
    // 完成速度
    private int evaluateFinishSpeed;
    // 满意度
    private int evaluatePleasedDegree;
    // 服务评价5星评价
    private String evaluateRemark;
    // 用户id
    private String userId;
    // 差评描述
    private String badEvaluationDescribe;
    // 差评备注
    private String badEvaluationRemark;
    // 评价状态
    private int evaluateStatus;
}
