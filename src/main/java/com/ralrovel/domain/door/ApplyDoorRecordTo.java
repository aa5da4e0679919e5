package com.ralrovel.domain.door;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 查询一个用户某个小区的业主提交的门禁申请记录
 **/
@Data
public class ApplyDoorRecordTo implements Serializable {

    /** 门禁申请：详情id*/
    private Object applyDetailId;
    /** 门禁申请：申请编码*/
    private String doorApplyId;
    /** 门禁申请：门禁编码*/
    private Object doorId;
    /** 门禁申请：是否有效的标识：N_否，Y_是*/
    private Object isValid;
    /** 门禁申请：详情备注*/
    private Object detailRemark;
    /** 门禁申请：创建者编码*/
    private Object createUserId;
    /** 门禁申请：创建时间*/
    private String createTime;
    /** 门禁申请：修改者编码*/
    private Object modUserId;
    /** 门禁申请：修改时间*/
    private String lastModTime;
    /** 门禁申请：门禁名字*/
    private String doorName;

    /** 门禁申请：用户名字*/
    private String userName;
    /** 门禁申请：申请时间-新（字符类型）*/
    private String applyTime;
    /** 门禁申请：申请时间-旧（已经没用）*/
    private Object applyTimeStr;
    /** 门禁申请：用户编码*/
    private String userId;

    /** 门禁申请：门禁区域名称*/
    private String doorNameConcat;                 //:据1;据2
    /** 门禁申请：申请通过的门禁名称*/
    private String doorNamePassConcat;                 //:据1;据2;
    /** 门禁申请：申请通过的时间*/
    private String applyPassTime;
    /** 门禁申请：申请驳回的原因*/
    private String applyDesc;
    /** 门禁申请：申请记录 状态*/
    private int applyStatus;

}
