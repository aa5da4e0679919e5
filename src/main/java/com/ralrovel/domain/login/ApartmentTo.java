/*
 * Serializable group of ApartmentInfoTo items under one title; items stays null until set.
 */
package com.ralrovel.domain.login;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 功能：小区信息
 */
@Data
public class ApartmentTo implements Serializable {
    private String title;
    private List<ApartmentInfoTo> items;

}
