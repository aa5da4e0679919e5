/*
 * Carries one comment on a post with its author's profile fields and the replied-to user's
 * nickname. Replies of the same type nest in noteCommentVoList, forming a tree.
 */
package com.ralrovel.domain.circle;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, hashCode and toString, which recurse into nested replies.
 */
@Data
@ToString
public class CommentTo {

    //评论id
    private String commentId;

    //帖子id
    private String noteId;

    //评论内容
    private String commentContent;

    //回复评论id
    private String replyCommentId;

    //回复用户id
    private String replyUserId;

    //创建时间
    private String createTime;

    //创建人id
    private String createUserId;

    //用户名称
    private String createUserName;

    //用户昵称
    private String createUserNick;

    //用户电话
    private String userMobile;

    //用户头像
    private String userImg;

    //回复者昵称
    private String replyUserNick;

    //回复评论
    private List<CommentTo> noteCommentVoList;

}
