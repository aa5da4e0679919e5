package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 功能：城市筛选
 */
@Data
public class CityListParam {
    /** 城市名称 */
    private String regionName;
}
