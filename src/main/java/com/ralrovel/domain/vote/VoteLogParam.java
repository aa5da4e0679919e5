package com.ralrovel.domain.vote;

import lombok.Data;

/**
 * 投票浏览日志参数
 */
@Data
public class VoteLogParam {

    private String voteId; //投票活动ID

    private int type; //日志类型 0-浏览

    private String userId; //用户ID

    private String userName; //用户名
}
