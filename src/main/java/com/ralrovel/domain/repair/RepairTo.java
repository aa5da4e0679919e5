/*
 * Serializable record of one service order: its place, type, status, assigned and responding
 * users, evaluation scores and remarks, and parking-related fields. Lombok generates accessors,
 * equals, hashCode and toString, and two hand-written methods turn the integer serviceStatus into
 * a display label and a colour.
 */
package com.ralrovel.domain.repair;

import android.graphics.Color;

import com.ralrovel.domain.login.UserInfoTo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok skips generating getStatusStr because it is written by hand below, but it still generates
 * setStatusStr, so a stored label is kept for unmapped codes.
 */
@Data
public class RepairTo implements Serializable {

    private String serviceId;

    private String apartmentId;

    private String apartmentName;

    private int serviceClassify;

    private String serviceTypeId;

    private String serviceTypeName;

    private String serviceNo;

    private String serviceImgs;

    private String serviceDesc;

    private int serviceStatus;

    private String evaluateRemark;

    private int evaluateStatus;

    private UserInfoTo replyUser;

    private String operateImages;

    private String operateDesc;

    private float evaluateServiceAttitude;

    private float evaluateFinishSpeed;

    private float evaluatePleasedDegree;

    private String evaluationDesc;

    private String badEvaluationDescribe;

    private String badEvaluationRemark;

    private String createUserId;

    private String createTime;

    private UserInfoTo createUser;

    private String roomNo;

    private UserInfoTo serviceUser;

    private String ownerPhone;

    private String waitingTime;

    private String lastModTime;

    private String serviceUserNo;

    private String responseDesc;

    private String responseTime;

    private UserInfoTo responseUser;

    private int respTime;

    private String processDesc;

    private String operateTime;

    private String expectFinishTime;

    private UserInfoTo processUser;

    private String processTime;

    private String remark;

    private String serviceAreaDetail;

    private String serviceUserName;

    private String serviceUserPhone;

    private int repairUnitPrice;

    private String repairTime;

    private int seviceNum;

    private String serviceBookingTime;

    private String serviceQtyDesc;

    private String servicePayment;

    private String serviceEmergenctStatus;
    //车牌号
    private String carNo;

    private String illegallyParkedPostion;//停车位置

    private String postionName;//停车位置

    private String illegallyParkedNotion;//占位理由

    private String typeOwnerSid;//占位人

    private String typeOwnerName;//占位人名字

    private String reqAssistUser; //协助处理用户

    private String histList;//变更历史服务人员列表

    private String serviceMainExt;//报事扩展字段

    /**
     * Lombok names the getter for this primitive boolean isBadEvaluate rather than getBadEvaluate.
     */
    private boolean badEvaluate;  //是否差评

    private String statusStr;     //状态的描述

    private String evaluateStatusStr; //评价状态描述

    private String changeServicetype;  //报事的报事类型修改了

    private List<LeaveMessageTo> msgList;  //服务单对应的二次留言集合

    /**
     * Codes 1, 2, 6, 4 and 5 always give fixed labels whatever statusStr holds; any other code,
     * for example 3 or 0, returns the stored statusStr, which may be null.
     */
    public String getStatusStr() {
        if (serviceStatus == 1) {
            return "待响应";
        } else if (serviceStatus == 2) {
            return "已派单";
        } else if (serviceStatus == 6) {
            return "处理中";
        } else if (serviceStatus == 4) {
            return "待评价";
        } else if (serviceStatus == 5) {
            return "已结束";
        }
        return statusStr;
    }

    /**
     * Status 3 gets the second colour even though getStatusStr has no label for it; 5 and any
     * unlisted code fall through to the grey default. parseColor with six hex digits yields a
     * fully opaque ARGB int.
     */
    public int getStatueColor() {
        if (serviceStatus == 1 || serviceStatus == 2) {
            return Color.parseColor("#fe9808");
        } else if (serviceStatus == 3 || serviceStatus == 4 || serviceStatus == 6) {
            return Color.parseColor("#fa3204");
        }
        return Color.parseColor("#333333");
    }
}
