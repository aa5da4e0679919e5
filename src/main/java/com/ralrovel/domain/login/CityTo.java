/*
 * Group of city entries returned together as one list.
 */
package com.ralrovel.domain.login;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 功能：城市分组
 */
@Data
public class CityTo implements Serializable {
    private List<CityListTo> items;
}
