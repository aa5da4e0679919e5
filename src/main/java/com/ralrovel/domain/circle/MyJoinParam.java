/*
 * Holds paging plus creator and member user filters, starting at page 1.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

@Data
public class MyJoinParam {
    /**
     * 查询页
     */
    private int pageNumber = 1;
    /**
     * 查询多少条
     */
    private int pageSize = 10;
    /**
     * 创建人
     */
    private String createUserId;
    /**
     * 参与圈member表UserId
     */
    private String userId;
}
