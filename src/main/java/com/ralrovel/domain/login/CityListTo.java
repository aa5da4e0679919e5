/*
 * City entry pairing a region id with its display name.
 */
package com.ralrovel.domain.login;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能：城市信息
 */
@Data
public class CityListTo implements Serializable {
    private String regionId;
    private String regionName;
}
