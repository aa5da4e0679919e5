/*
 * Lombok data holder pairing a category ID with an apartment ID.
 */
package com.ralrovel.domain.repair;

import lombok.Data;

@Data
public class RepairTypeParam {
    private int categoryId;
    private String apartmentId;
}
