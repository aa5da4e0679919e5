package com.ralrovel.domain.campaign;

import lombok.Data;

/**
 *
 * 活动参数
 */
@Data
public class CampaignListParam {

    /**
     * 当页码
     */
    private int pageNumber;

    /**
     * 每页显示记录条数
     */
    private int pageSize = 10;

    /**
     * 所属小区
     */
    private String apartmentId;

    /**
     * 符合条件的系统分类
     */
    private int systemCategory = 1;
}
