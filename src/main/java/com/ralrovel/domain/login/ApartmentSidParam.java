/*
 * Wraps a single apartmentId string, with accessors generated by Lombok.
 */
package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 功能：小区筛选sid
 */
@Data
public class ApartmentSidParam {
    private String apartmentId;
}
