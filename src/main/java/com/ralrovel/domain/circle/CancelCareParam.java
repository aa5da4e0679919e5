/*
 * Lombok @Data generates the accessors for the one field this holder carries.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

/**
 * 取消关注对象
 */
@Data
public class CancelCareParam {

    /**
     * Held as one raw String; this class neither splits nor validates it.
     */
    private String followIds;
}
