/*
 * Serializable value object for one apartment's identity, city and address, all strings, with
 * Lombok @Data accessors.
 */
package com.ralrovel.domain.login;

import java.io.Serializable;

import lombok.Data;

@Data
/**
 * 功能：小区信息
 */
public class ApartmentInfoTo implements Serializable {
    private String apartmentId;
    private String apartmentName;
    private String cityId;
    private String cityName;
    private String apartmentAddress;
}
