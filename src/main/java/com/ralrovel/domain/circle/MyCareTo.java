/*
 * Carries one follow relation between two users as a plain data holder: the record's own ids and
 * audit fields, a profile snapshot of the follower and of the followed user, and three boolean
 * flags, with no behaviour beyond generated accessors.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

@Data
public class MyCareTo {
    /**
     * 关注表主键
     */
    private String followId;
    /**
     * 老的关注表ID
     */
    private String oldFollowId;
    /**
     * 当前关注该用户id
     */
    private String userId;
    /**
     * 被关注用户id
     */
    private String followUserId;
    /**
     * 系统分类标识
     */
    private String systemCategory;
    /**
     * 创建人
     */
    private String createUserId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改人
     */
    private String modUserId;
    /**
     * 最后修改时间
     */
    private String lastModTime;
    /**
     * 逻辑删除标识
     */
    private String isdel;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 用户头像
     */
    private String userImg;
    /**
     * 用户类型
     */
    private int userType;
    /**
     * 用户手机号
     */
    private String userMobile;
    /**
     * 用户座机号
     */
    private String userTel;
    /**
     * 关注用户名称
     */
    private String followUserName;
    /**
     * 关注用户昵称
     */
    private String followNickname;
    /**
     * 关注用户头像
     */
    private String followUserImg;
    /**
     * 关注者用户类型
     */
    private int followUserType;
    /**
     * 关注用户手机号
     */
    private String followUserMobile;
    /**
     * 关注用户座机号
     */
    private String followUserTel;
    /**
     * 是否已关注
     */
    private boolean followed;

    /**
     * 是否已勾选
     */
    private boolean select;

    /**
     * 是否可见
     */
    private boolean visible;
}
