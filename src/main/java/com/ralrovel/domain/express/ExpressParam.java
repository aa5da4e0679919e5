/*
 * Paged query input for a user's express list, with status, aparetmentId and phone fields
 * alongside page number and size.
 */
package com.ralrovel.domain.express;

import lombok.Data;

/**
 * 用户的快递列表的入参
 */
@Data
public class ExpressParam {
    private String userId;

    //分页查询的当前页数
    private int pageNumber;

    //每页的数据数量
    private int pageSize;

    //快递状态
    private int expressStatus;

    private String aparetmentId;

    //快递的手机号
    private String expressPhone;
}
