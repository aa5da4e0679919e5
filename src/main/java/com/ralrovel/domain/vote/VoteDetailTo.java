/*
 * Vote detail payload: title, media URL, start, end and server-current times as strings, plus the
 * list of vote items.
 */
package com.ralrovel.domain.vote;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 投票详情，含投票条目
 */
@Data
public class VoteDetailTo implements Serializable {

    private String title; //标题

    private String contentImgUrl; //多媒体内容的URL

    private String startTime; //活动开始时间

    private String endTime; //活动结束时间

    private String currentTime; //服务器当前时间

    private List<VoteUserTo> articleVoteItemList; //投票条目
}
