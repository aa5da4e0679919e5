package com.ralrovel.domain.circle;

import android.text.TextUtils;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors except the two getters below, which stay hand-written.
 */
@Data
public class PostTo implements Serializable{
    //帖子类型
    private String noteTypeId;
    //帖子类型名称
    private String noteTypeName;
    //帖子发布者id
    private String createUserId;
    //帖子发布者
    private String createUserName;
    //帖子发布者昵称
    private String createUserNick;
    //帖子发布者手机号
    private String userMobile;
    //帖子发布者头像
    private String userImg;
    //帖子发布者类型
    private int userType;
    //帖子标题
    private String noteTitleUrl = "";

    private String noteUrl;
    //帖子内容
    private String noteContent;
    //帖子图片集合(逗号隔开)
    private String noteImages;
    //帖子发布时间
    private String createTime;
    //帖子iD
    private String noteId;
    //评论数
    private int commentTotal ;
    //点赞数
    private int praiseTotal;
    //是否关注
    private boolean followed;
    //是否点赞
    private boolean praised;
    //商品价格
    private String goodsPrice;
    //是否推荐
    private int isTop;
    //商品ID
    private String refid;
    //话题描述
    private String topicTitle;
    //是否话题
    private boolean topic;


    private String interactionId;



    // a non-empty topic title takes the place of the stored title
    public String getNoteTitleUrl() {
        // Null counts as empty, so without a topic this gives the stored title, which starts as
        // "".
        return !TextUtils.isEmpty(topicTitle)?topicTitle:noteTitleUrl;
    }

    // a non-empty interaction id takes the place of the stored url
    public String getNoteUrl() {
        // setNoteUrl stores the raw value, so reads can differ from what was set.
        return !TextUtils.isEmpty(interactionId)?interactionId:noteUrl;
    }
}
