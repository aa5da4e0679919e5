/*
 * Filter fields with Lombok accessors; only systemCategory starts non-null, cityId and
 * apartmentName start null.
 */
package com.ralrovel.domain.login;

import lombok.Data;

@Data
/**
 * 功能：小区列表参数
 */
public class ApartmentListParam {
    private String systemCategory="1";// 查询的系统分类,默认1
    private String cityId;
    private String apartmentName;
}
