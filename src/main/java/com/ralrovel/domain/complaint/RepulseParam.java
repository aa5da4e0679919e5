/*
 * Holds a service id, user id and the rejection reason.
 */
package com.ralrovel.domain.complaint;

import lombok.Data;

@Data
public class RepulseParam {

    // 服务ID
    private String serviceId;
    // 用户ID
    private String userId;
    // 驳回原因
    private String operateDesc;
}
