package com.ralrovel.domain.circle;

import lombok.Data;

/**
 * 个人中心请求参数
 */
@Data
public class PersonPageParam {
    /**
     * 第几页
     */
    private int pageNumber;
    /**
     * 一页几行
     */
    private int pageSize;
    /**
     * 用户id
     */
    private String currentUserId;
    /**
     * 本用户的id
     */
    private String createUserId;
    /**
     * 小区id
     */
    private String apartmentId;
    /**
     * 帖子类型
     */
    private String noteTypeId;
    /**
     * 系统区分
     */
    private int systemCategory = 1;
}
