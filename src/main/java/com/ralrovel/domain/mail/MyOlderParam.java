package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 邮背包历史活动和历史商品查询参数
 */
@Data
public class MyOlderParam {

    /**
     * 页码
     */
    private int pageNumber ;

    /**
     * 页面数据量
     */
    private int pageSize = 10;

    /**
     * 用户id
     */
    private String userId;

    /** 订单状态 */
    private String orderStatus;
}
