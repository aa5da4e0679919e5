/*
 * Holds an apartment id with int paging values, which stay zero unless set.
 */
package com.ralrovel.domain.login;

import lombok.Data;

@Data
public class NoticeListParam {
    private String apartmentId;
    private int pageNumber;
    private int pageSize;
}
