package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 上传推送设备参数
 */
@Data
public class DeviceParam {
    /** 用户id */
    private String userId;
    /** 小区id */
    private String apartmentId;
    /** 推送标识 */
    private String registrationId;
}
