/*
 * Paging and filter values for a post list request; systemCategory stays 1 unless a caller sets
 * it.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

/**
 * 帖子列表请求参数
 */
@Data
public class PostListParam {
    private int pageNumber;
    private int pageSize;
    private String noteTypeId;
    private String createUserUserId;
    private String currentUserId;
    private String apartmentId;
    private int systemCategory=1;
}
