/*
 * Holds one personal-center result: a user's profile fields plus whether the viewer follows that
 * user.
 */
package com.ralrovel.domain.circle;

import lombok.Data;
import lombok.Getter;

/**
 * 个人中心查询结果集
 */
@Data
public class PersonPageInfoTo {
    /**
     * Since followType is a primitive boolean, its generated getter is named isFollowType rather
     * than getFollowType.
     */
    @Getter
    private String userName;
    /**
     * 邻居圈id
     */
    @Getter
    private String userAccount;
    /**
     * 用户头像
     */
    @Getter
    private String userImg;
    /**
     * 用户昵称
     */
    @Getter
    private String nickName;
    /**
     * 是否关注该用户
     */
    @Getter
    private boolean followType;
}
