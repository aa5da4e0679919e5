package com.ralrovel.domain.visitor;

import lombok.Data;

/**
 * 生成访客信息参数
 */
@Data
public class AddVisitorParam {
    /** 小区id */
    private String apartmentId;
    /** 用户id */
    private String userId;
    /** 房间号 */
    private String userNo;
    /** 访问时间 */
    private String visitTime;
    /** 离开时间 */
    private String leaveTime;
    /** 访客姓名 */
    private String visitorName;
    /** 访客车牌号 */
    private String visitorCarNo;
    /** 预约车位 */
    private String carPlaceNo;
}
