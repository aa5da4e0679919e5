package com.ralrovel.domain.visitor;

import lombok.Data;

/**
 * 获取预约车位参数
 */
@Data
public class ParkingSpaceParam {
    /** 用户id */
    private String userId;
    /** 小区id */
    private String apartmentId;
}
