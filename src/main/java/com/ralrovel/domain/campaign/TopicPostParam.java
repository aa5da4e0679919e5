package com.ralrovel.domain.campaign;

import lombok.Data;

/**
 * @Description : 活动贴/帖子查询辅助类
 **/
@Data
public class TopicPostParam {
    /**
     * 当前页
     */
    private int pageNumber;

    /**
     * 页面大小
     */
    private int pageSize = 10;
    /**
     * 当前登陆用户ID
     */
    private String currentUserId;
    /**
     * 小区ID
     */
    private String apartmentId;

    /**
     * 系统类型参数
     */
    private int systemCategory = 1;

    /**
     * 活动ID
     */
    private String refid;

    /**
     * 自定义字段
     */
    private String interactionId;

}
