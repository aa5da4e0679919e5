/*
 * Holds one campaign topic's fields as a mutable bean; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so every field below takes part in equality and
 * printing.
 */
package com.ralrovel.domain.campaign;

import java.util.List;

import lombok.Data;

@Data
public class TopicTo {

    private String refid;
    private String oldRefid;
    private String authorid;
    private String topicTitle;
    /**
     * Dates and times are kept as strings, so no format or ordering is checked here.
     */
    private String topicStartdate;
    private String topicDeadline;
    private String topicModtime;
    private String topicScore;
    private int topicStatus;
    private String topicSumary;
    private String topicContent;
    private int commentTotal;
    private int praiseTotal;
    /**
     * Set to zero explicitly, which is the same value every other int field here gets by default.
     */
    private int expireStatus = 0;
    private String expireStatusTxt;
    private String apartmentName;
    private String publicUserName;
    private String interactionTypeTxt;
    private String interactionConfigId;
    private String oldInteractionConfigId;
    private int interactionConfigShowpaticipants;
    private int showpaticipants;
    private int interactionConfigShowviews;
    private int showviews;
    private int interactionConfigShowbtns;
    private int interactionConfigPaticountlimit;
    private int interactionConfigPatitimelimit;
    private String mediaId;
    private String oldMediaId;
    private String mediaUrl;
    private int mediaType;
    private int mediaWidth;
    private int mediaHeight;
    private String createUserId;
    private String createTime;
    private String modUserId;
    private String lastModTime;
    private String isdel;
    private String interactionId;
    private String oldInteractionId;
    private String aparetmentId;
    private int interactionType;
    private int score;
    private int status;
    private int systemCategory;
    private String countTime;

    private String addIsTopic;

    /**
     * Starts as null, not an empty list, until a setter assigns it, so callers must check before
     * iterating.
     */
    private List<CampaignJoinUserTo> showpaticipantsImg;

}
