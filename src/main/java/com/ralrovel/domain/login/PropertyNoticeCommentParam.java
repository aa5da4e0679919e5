/*
 * Publicity id with paging values kept as strings, which are null when unset, unlike
 * NoticeListParam's ints.
 */
package com.ralrovel.domain.login;

import lombok.Data;

@Data
public class PropertyNoticeCommentParam {

    private String publicityId;
    private String pageNumber;
    private String pageSize;

}
