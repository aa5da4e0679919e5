/*
 * Query parameters for a paged history list, defaulting to page 1 with size 10.
 */
package com.ralrovel.domain.repair;

import lombok.Data;

/**
 * description : 历史维修单列表查询参数
 */
@Data
public class HistoryRepairParam {

    private String userId;
    private int pageNumber =1;
    private int pageSize =10;
}
