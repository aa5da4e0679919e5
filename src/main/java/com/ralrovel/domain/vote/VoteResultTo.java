package com.ralrovel.domain.vote;

import lombok.Data;

@Data
public class VoteResultTo {

    private String itemId; //投票条目Id

    private String sn; // 投票条目编号

    private String name; // 投票条目名称

    private String discription; //名称描述

    private String image; //图片

    private String voteId; //投票Id

    private int itemvoteTotal; //条目总投票数

    private int userItemvoteTotal; //用户条目投票数

    /**
     * endTime and currentTime are long here but String in VoteUserTo, so copying between them
     * needs conversion.
     */
    private long endTime; //投票结束时间

    private long currentTime; //当前时间

    private int flag; //是否可重新投票
}
