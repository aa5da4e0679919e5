/*
 * Carries one reply on a post as a flat record. It joins the reply's own fields with profile
 * fields for the replying user and for the post's author, so one object holds both sides. Times
 * are kept as strings, and user type is an int for the replier but a string for the post's author.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode, toString and a no-argument constructor.
 * Unset fields stay null, and the int fields type and userType default to 0.
 */
@Data
public class MyJoinTo {
    /**
     * 回复内容
     */
    private String content;
    /**
     * 回复类型
     */
    private int type;
    /**
     * 描述
     */
    private String desc;
    /**
     * ID
     */
    private String id;
    /**
     * 创建人id
     */
    private String createUserId;
    /**
     * 回复用户id
     */
    private String replyUserId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 帖子Id
     */
    private String noteId;
    /**
     * 评论用户
     */
    private String userName;
    /**
     * 评论用户別名
     */
    private String nickname;
    /**
     * 评论用户头像
     */
    private String userImg;
    /**
     * 评论用户类型
     */
    private int userType;
    /**
     * 评论用户手机号码
     */
    private String userMobile;
    /**
     * 评论用户的tel
     */
    private String userTel;
    /**
     * 帖子用户
     */
    private String noteUserName;
    /**
     * 帖子用户別名
     */
    private String noteNickname;
    /**
     * 帖子用户tel
     */
    private String noteUserTel;
    /**
     * 帖子用户头像
     */
    private String noteUserImg;
    /**
     * 帖子用户类型
     */
    private String noteUserType;
    /**
     * 帖子用户手机号码
     */
    private String noteUserMobile;
    /**
     * 评论用户别名
     */
    private String createUserNick;
}
