package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 用户注册上传参数
 */
@Data
public class RegisterParam {
    /** 小区ID */
    private String apartmentId;
    /** 用户ID */
    private String userNo;
    /** 用户类型 */
    private int userType = 6;
    /** 用户姓名 */
    private String userName;
    /** 用户昵称 */
    private String userNickName;
    /** 用户生日 */
    private String userBirth;
    /** 手机号码 */
    private String userMobile;
    /** 密码 */
    private String userPwd;
    /** 验证码 */
    private String verificationCode;



    /** 设备类型 */
    private String deviceType = "android";
    /** 设备应用类别 */
    private  int deviceApp = 10;
    /** 版本号 */
    private String appVersion;
    /** 推送标识 */
    private String registrationId = "android";
    /** 系统类别 */
    private int systemCategory = 1;










    /**注册设备纬度 */
    private String deviceLat;
    /** 注册设备经度*/
    private String deviceLng;

    /** 注册类型 */
    private int registerType;

    /** 邀请码/推荐码 */
    private String inviteCode;



}
