/*
 * Holds an apartmentId plus page number and size, with Lombok-generated accessors.
 */
package com.ralrovel.domain.investigate;

import lombok.Data;

/**
 * 功能：调查问卷列表参参数
 */
@Data
public class InvestigationParam {
    private String apartmentId;
    private int pageNumber;
    private int pageSize;
}
