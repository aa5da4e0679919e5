package com.ralrovel.domain.complaint;

import lombok.Data;

@Data
public class AddComplaintParam {
    // 报修说明
    private String serviceDesc;
    // 图片
    private String serviceImgs;
    // 小区id
    private String apartmentId;
    // 分类id
    private String serviceTypeId;
    // 紧急程度
    private int urgency;
    // 姓名
    private String serviceUserName;
    // 电话
    private String serviceUserPhone;
    // 地址
    private String serviceAreaDetail;
    // 是否业主报修
    private boolean isOwnerReport;
    // 系统分类编号
    private int systemCategory = 1;
    // 用户ID
    private String userId;
}
