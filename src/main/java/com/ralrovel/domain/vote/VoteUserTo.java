package com.ralrovel.domain.vote;

import java.io.Serializable;

import lombok.Data;

/**
 * Unlike VoteResultTo this is Serializable, and its endTime and currentTime are Strings rather
 * than long.
 */
@Data
public class VoteUserTo implements Serializable{
    private String itemId; //投票条目Id

    private String sn; // 投票条目编号

    private String name; // 投票条目名称

    private String discription; //名称描述

    private String image; //图片

    private String voteId; //投票Id

    private int itemvoteTotal; //条目总投票数

    private int userItemvoteTotal; //用户条目投票数

    private String endTime; //投票结束时间

    private String currentTime; //当前时间

    private int flag; //是否可重新投票
}
