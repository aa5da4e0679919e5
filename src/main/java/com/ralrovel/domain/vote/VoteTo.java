/*
 * Carries one vote activity's details, the counters for views, votes and shares, and the current
 * user's vote state as a plain mutable holder; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString from these fields.
 */
package com.ralrovel.domain.vote;

import lombok.Data;

@Data
public class VoteTo {

    private String voteId; //投票活动ID

    private String articleId;  //投票活动关联的文章ID

    /**
     * Start, end, vote and current times are kept as strings, so no date parsing happens here.
     */
    private String startTime; //活动开始时间

    private String endTime; //活动结束时间

    private String content; //投票的内容信息

    private String contentImgUrl; //多媒体内容的URL

    private String contentText;   //内容文本

    private int status; //投票状态

    private int maxchoices; //最大可选项

    private int revotableTime; //是否可重新投票

    private String voteTime; //投票时间

    private String summary; //概要

    private String summaryImgUrl; //概要图片URL

    private String summaryText; //概要文本

    private String title; //标题

    private String authorName; //发布者

    private String apartmentId; //所属小区ID

    private int type; //活动信息类型

    private String discription;

    private int views;

    private int viewTotal;

    private int votes;

    private int voteTotal;

    private int shares;

    private int shareTotal;

    private int ownerVoteTotal; //当前用户是否已投票

    private int showonclient;

    private int ownerVoteStatus;

    /**
     * Declared as Object, so callers must cast before using it as a list.
     */
    private Object articleVoteItemList;

    private String currentTime;

    private Object acList;
}
