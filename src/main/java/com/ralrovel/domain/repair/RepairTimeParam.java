/*
 * Lombok request holder pairing an apartment ID with a numeric category type.
 */
package com.ralrovel.domain.repair;

import lombok.Data;

@Data
public class RepairTimeParam {
    /**
     * 小区ID
     */
    private String apartmentId;

    /**
     * 分类Id
     */
    private int  type;
}
