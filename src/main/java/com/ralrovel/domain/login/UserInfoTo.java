/*
 * Holds a user's profile as one serializable value: account and identity data, status and category
 * codes, the bound circle, external platform identifiers and the flags that decide which services
 * are shown. Lombok's @Data generates the getters, setters, equals, hashCode and toString, so the
 * class holds no logic of its own.
 */
package com.ralrovel.domain.login;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfoTo implements Serializable {

    private String userId;
    private String oldUserId;//微课用户id
    private String apartmentId;//圈子id
    private String userAccount;
    private String userNo;
    private String userName;
    private String userPwd;
    private String userImg;
    private String userMobile;
    /**
     * Primitive ints default to 0 when never set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int userType;
    /**
     * Typed as Object, so callers must check or cast the runtime type before use.
     */
    private Object userJob;
    private String userNickName;
    private int userStatus;
    private String userMemo;
    /**
     * With the int default, an unpopulated object reads as category 0, a door-access user.
     */
    private int userCategory;//用户类型0-门禁用户、1-住户 2-员工 3-事件用户
    private Object groupId;
    private Object deptId;
    private int registerType;
    private Object regGardenId;
    private Object regGardenName;
    private String userSex;
    private Object updateGardenId;
    private Object userBirth;
    private String userRealName;
    private Object stopReason;
    private String isCopy;
    private Object copyBy;
    private String wekerUserId;//微课id
    private String wekerUnitId;//周口id
    private String wekerCode;//周口code
    private String wekerUserCommunityId;//周口社区id
    private String wekerRoomNo;
    private int blackListType;
    private Object isAdd;
    private int systemCategory;
    private Object createUserId;
    private String createTime;
    private String modUserId;
    private String lastModTime;
    /**
     * The flag is kept as a String, not a boolean, so callers compare its text value.
     */
    private String isdel;//是否删除
    private String isOpenWeker;//是否微课用户
    /**
     * 折扣卡开启标志
     */
    private String isOpenDiscountCard;
    private String wekerApartmentSid;
    private String wekerPassWord;
    private int verificationTag;
    private Object groupTo;
    private Object apartmentTag;
    private Object dcCommonDept;
    private String complainTypeId;//报事分类
    private String apartmentName;//租客绑定的圈子名称
    private String ageGroup;

    /**
     * 户管物业分类
     */
    private String parkingSafetyTypeId;

    /**
     * 环卫物业分类
     */
    private String environmentalTypeId;

    /**
     * 是否选择车位 是-true 否-false
     */
    private boolean carplace;

    /**
     *户管-上班时间
     */
    private String toWorkTime;

    /**
     *户管-下班时间
     */
    private String offWorkTime;

    /**
     * 所在圈子联系电话
     */
    private String apartmentTel;

    /**
     *  默认钟点工渠道id，非空展示钟点工，能进入预约
     */
    private String replaceChannelId;

    /**
     *  默认钟点工渠道 展示钟点工 true 展示 如果为 false 展示为该服务正在开通中
     */
    private boolean showHousekeeping;

    /**
     * 钟点保洁渠道名称
     */
    private String replaceChannelName;


    /**
     * 完善用户标签状态
     */
    private Boolean needCompleteUserTag;

}
