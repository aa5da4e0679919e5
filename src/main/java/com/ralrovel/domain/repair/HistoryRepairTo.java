/*
 * One row of the repair history list, which turns its status fields into display values: a label
 * from the numeric code and a colour from the description text.
 */
package com.ralrovel.domain.repair;

import android.graphics.Color;

import lombok.Data;

/**
 * description : 历史维修单列表
 */
@Data
public class HistoryRepairTo {

    private String serviceId;
    private String typeName;
    private String createTime;
    private int serviceStatus;
    private String serviceStatusDesc;

    /**
     * Codes 1, 2, 6, 4 and 5 get fixed labels; any other code, such as 3, returns the statusStr
     * field, which may be null.
     */
    public String getStatusStr()
    {
        if (serviceStatus==1){
            return "待响应";
        }
        if (serviceStatus==2){
            return "已派单";
        }
        if (serviceStatus==6){
            return "处理中";
        }
        if (serviceStatus==4){
            return "待评价";
        }
        if (serviceStatus==5){
            return "已结束";
        }
        return statusStr;

    }

    public int getStatueColor() {
        // Only the exact text 流程结束 gives #333333; any other value, null included, gives #fe9808,
        // both as packed ARGB ints.
        if (!"流程结束".equals(serviceStatusDesc)){

            int processingColor = Color.parseColor("#fe9808");
            return processingColor;
        }else
        {
            int defaultColor = Color.parseColor("#333333");
            return defaultColor;
        }
    }

    /**
     * Lombok skips getStatusStr because one is written above, but still generates setStatusStr.
     */
    private String statusStr;
}
