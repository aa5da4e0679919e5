package com.ralrovel.domain.circle;

import lombok.Data;

/**
 * @Description :  关注参数实体类
 **/
@Data
public class CircleCareParam {
    /**
     * 被关注人ID
     */
    private String followUserId;
    /**
     * 当前登录人的ID
     */
    private String userId;

}
