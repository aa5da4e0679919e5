/*
 * Holds one service or complaint record as a serializable data object, with Lombok generating
 * accessors, equals, hashCode and toString for its fields. Two hand-written getters derive display
 * values from serviceStatus: a text color and a status label. Many fields are typed Object, so
 * callers must check or cast what they read.
 */
package com.ralrovel.domain.complaint;

import android.graphics.Color;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok skips generating a getter whose name is already declared, so the getStatusStr below is
 * used in its place, while the generated setStatusStr still sets the fallback value.
 */
@Data
public class ComplaintTo implements Serializable{
    private String serviceId;//	服务ID
    private String apartmentId;//	小区ID
    private Object apartmentName;//	小区名称
    private int serviceClassify;//	客服分类
    private String serviceTypeId;//	服务分类id
    private String serviceTypeName;//	服务分类名称
    private String serviceNo;//	客服流水号
    private String serviceImgs;//	图片
    private String serviceDesc;//	服务描述
    /**
     * Drives both derived getters below: statuses 1, 2, 3 and 6 get special handling, and any
     * other value, including the default 0, falls to the fallbacks.
     */
    private int serviceStatus;
    private Object evaluateRemark;//	评价内容
    private Object evaluateStatus;//	评价状态
    private Object replyUser;//	回复人
    private Object operateImages;//	处理图片
    private Object operateDesc;
    private Object evaluateServiceAttitude;
    private Object evaluateFinishSpeed;//	评价完成速度
    private Object evaluatePleasedDegree;
    private Object evaluationDesc;
    private Object badEvaluationDescribe;
    private Object badEvaluationRemark;
    private Object createUserId;//	客户ID
    private String createTime;//	服务请求时间
    private String createUser;//	客户名称
    private String roomNo;//	房屋
    private Object serviceUser;//	服务人姓名
    private String ownerPhone;
    private Object waitingTime;//	等待受理时间
    private String lastModTime;//	最后跟进时间
    private Object serviceUserNo;//	员工编号
    private Object responseDesc;//	响应备注
    private Object responseTime;//	响应时间
    private Object responseUser;//	响应人
    private int respTime;//	总响应用时
    private Object processDesc;//	处理备注
    private Object operateTime;//	实际完成时间
    private Object expectFinishTime;//	预计完成时间
    private String processUser;//	处理员工
    private int processTime;//	总处理用时
    private Object remark;
    private Object msgList;//	消息数组
    private String serviceAreaDetail;//	服务地址
    private String serviceUserName;//	服务人员
    private String serviceUserPhone;//	服务人电话
    private int repairUnitPrice;//	报修费用
    private String repairTime;//	报修时间
    private int seviceNum;//	服务数量
    private Object serviceBookingTime;//	预约时间
    private Object serviceQtyDesc;//	服务数量描述
    private Object servicePayment;//	应收金额
    private Object serviceEmergenctStatus;//	紧急程度
    private Object carNo;//	车牌号码
    private Object illegallyParkedPostion;//	车位
    private Object postionName;//	泊位号码
    private Object illegallyParkedNotion;//	违停告示
    private Object typeOwnerSid;//	业主类型ID
    private Object typeOwnerName;
    private Object reqAssistUser;//	申请协助人id
    private Object histList;//	历史记录
    private Object serviceMainExt;
    private boolean badEvaluate;
    private String statusStr;
    private String evaluateStatusStr;
    private Object changeServicetype;
    /**
     * Returns a packed color int from Color.parseColor. For example, status 3 or 6 gives the
     * "#fa3204" value, and status 4 matches no case, leaves the switch and gets "#333333".
     */
    public int getStatueColor(){
        switch (serviceStatus){
            case 1:
            case 2:
                return Color.parseColor("#fe9808");
            case 3:
            case 6:
                return Color.parseColor("#fa3204");
        }
        return Color.parseColor("#333333");
    }
    /**
     * Statuses 1 and 2 return fixed Chinese labels and ignore the stored field. Any other status
     * returns statusStr as set, which stays null if it was never assigned.
     */
    public String getStatusStr() {
        if (serviceStatus == 1) {
            return "待响应";
        } else if (serviceStatus == 2) {
            return "已响应";
        }
        return statusStr;
    }
}
