package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品分类
 */
@Data
public class CategoryTo implements Serializable {
    /** 分类id */
    private String id;
    /** 分类名称 */
    private String categoryName;
}
