/*
 * Holds one entry of the activity plaza paged list as a plain bean. Lombok's @Data generates
 * getters, setters, equals and hashCode for every field, and @ToString prints all of them.
 */
package com.ralrovel.domain.campaign;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 活动广场分页查询列表返回信息
 */
@Data
@ToString
public class CampaignTo {
    private String refid;

    private String authorid;

    //标题
    private String activityTitle;

    //开始时间
    private String activityStartdate;

    //截止时间
    private String activityDeadline;

    private String activityModtime;

    /**
     * Primitive int fields default to 0 when never set, so an absent value reads as 0 rather than
     * null.
     */
    private int activityScore;

    private int activityStatus;

    //摘要
    private String activitySumary;

    //内容
    private String activityContent;

    //评论数
    private int commentTotal;

    //点赞数
    private int praiseTotal;

    /**
     * 过期状态
     */
    private int expireStatus;
    /**
     * 过期状态描述
     */
    private String expireStatusTxt;

    /**
     * 小区名称
     */
    private String apartmentName;

    /**
     * 发布用户名
     */
    private String publicUserName;

    /**
     * 互动类型描述
     */
    private String interactionTypeTxt;


    private String interactionConfigId;



    //      是否显示已参与人员
    private int interactionConfigShowpaticipants;
    /**
     * Stored separately from interactionConfigShowpaticipants, and nothing in this class keeps the
     * two equal.
     */
    private int showpaticipants;


    //   是否显示活动浏览量
    private int interactionConfigShowviews;
    /**
     * Like showpaticipants, this is independent of interactionConfigShowviews.
     */
    private int showviews;
    //   是否显示报名按钮
    private int interactionConfigShowbtns;

    //参与人数限制
    private int interactionConfigPaticountlimit;

    //参与时间限制
    private int interactionConfigPatitimelimit;

    //社区广场宣传图片
    private String mediaId;

    //社区广场宣传图片url
    private String mediaUrl;

    private String interactionId;
    /**
     * The spelling carries into the generated accessors getAparetmentId and setAparetmentId.
     */
    private String aparetmentId;
    //互动类型
    private int interactionType;

    //活动状态
    private  int status;

    private  int systemCategory;

    //是否点赞过
    private   boolean praised;


    /**
     * 已参与人员
     */
    private List<CampaignJoinUserTo> showpaticipantsImg;


    /**
     * 倒计时
     */
    private String countTime;

    /**
     * Lombok derives getUndefined and setUndefined from this name as written.
     */
    private String undefined;


    /**
     * 评论
     */
    private   List<  List<Integer>>  noteCommentVoList ;

    /**
     *  点赞
     */
    private   List<  List<Integer>>  notePraiseVoList;


}
