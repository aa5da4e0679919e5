/*
 * Holds one post's detail (author, content, like and comment counts and lists, flags), with Lombok
 * generating accessors. Lombok skips the two hand-written getters, which substitute a topic field
 * for their own field when it is non-empty.
 */
package com.ralrovel.domain.circle;

import android.text.TextUtils;

import java.util.List;

import lombok.Data;

/**
 * Lombok's equals, hashCode and toString use getters by default, so they see the substituted
 * values too.
 */
@Data
public class PostDetailTo {
    private String noteTypeId;
    private String noteTypeName;
    private String createUserId;
    private String createUserName;
    private String createUserNick;
    private String userMobile;
    private String userImg;
    private int userType;
    private String noteTitleUrl;
    private String noteUrl;
    private String noteContent;
    private String noteImages;
    private String createTime;
    private String noteId;//动态帖子id
    private int commentTotal;//当前帖子的评论总数量
    private int praiseTotal;//点赞总数量
    private boolean followed;//帖子是否被关注
    private boolean praised;//帖子是否被点赞
    private String noteTitle;//标题
    private String goodsPrice;//商品价格
    private List<PraiseTo> notePraiseVoList;//点赞集合
    private List<CommentTo> noteCommentVoList;//评论集合
    private int isTop;
    private String telephoneNum;
    private String refid;
    private String topicTitle;//话题
    private boolean topic;
    private String interactionId;

    // Prefers the topic title when one is set
    public String getNoteTitleUrl(){
        // TextUtils.isEmpty is true for null and "", so both fall back to noteTitleUrl, while " "
        // still wins.
        if(!TextUtils.isEmpty(topicTitle)){
            return topicTitle;
        }
        return noteTitleUrl;
    }

    // Prefers the interaction id when one is set
    public String getNoteUrl(){
        // Same rule: a null or "" interactionId yields noteUrl.
        if(!TextUtils.isEmpty(interactionId)){
            return interactionId;
        }
        return noteUrl;
    }
}
