/*
 * Paged query holding the current and queried user ids; unset paging defaults to page 1, size 10.
 */
package com.ralrovel.domain.circle;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MyCareParam {

    //页码
    private int pageNumber=1;

    //每页数量
    private int pageSize =10;

    //当前登陆人id
    private String currentUserId;

    //查询人id
    private String userId;
    
    
}
