/*
 * Holds paging and user filters for a fans query, starting at page 1.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

@Data
public class MyFansParam {
    /**
     * 查询页
     */
    private int pageNumber = 1;
    /**
     * 查询多少条
     */
    private int pageSize = 10;
    /**
     * 登陆用户
     */
    private String currentUserId;
    /**
     * 查询用户主页
     */
    private String followUserId;
}
