/*
 * Holds int totals of joins, follows and fans, each paired with a count of new ones; unset counts
 * stay 0.
 */
package com.ralrovel.domain.circle;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class JoinNumberTo {

    //加入总数
    private int joinTotal;

    //关注总数
    private int followTotal;

    //粉丝总数
    private int fansTotal;

    //加入(新增)
    private int joinNewTotal;

    //关注(新增)
    private int followNewTotal;

    //粉丝(新增)
    private int fansNewTotal;
}
