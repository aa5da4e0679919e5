/*
 * Paged, sortable query for the goods a given coupon applies to within an apartment.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 优惠券可用商品参数
 */
@Data
public class CouponGoodsParam {
    private String couponId;
    private String apartmentId;
    private int pageSize;
    private int pageNumber;
    /** 排序类型 */
    private int sortType;
    /** 排序方式 asc/desc */
    private String sortOrder;
}
