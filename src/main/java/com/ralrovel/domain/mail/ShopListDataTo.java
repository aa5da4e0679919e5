/*
 * One page of goods list items, wrapped in a list field.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品分页列表
 */
@Data
public class ShopListDataTo implements Serializable {
    private List<ShopListDetailTo> list;
}
