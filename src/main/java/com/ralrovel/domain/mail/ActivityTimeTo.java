package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

/**
 * 活动时间信息，传给商品详情
 */
@Data
public class ActivityTimeTo implements Serializable {
    /** 活动Id */
    private String activityId;
    /** 预热开始时间 */
    private String warmupStartTime;
    /** 活动开始时间 */
    private String activityStartTime;
    /** 活动结束时间 */
    private String activityEndTime;
}
