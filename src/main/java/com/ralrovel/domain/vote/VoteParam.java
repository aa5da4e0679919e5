package com.ralrovel.domain.vote;

import lombok.Data;

/**
 * 投票参数
 */
@Data
public class VoteParam {

    private String voteId; //投票活动ID

    private String itemId; //投票条目Id

    private String userId; //用户ID

    private String userName; //用户名

    private String apartmentId; //所属小区ID
}
