package com.ralrovel.domain.mail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 小区频道分类及其商品
 */
@Data
public class CategoryChannelTo implements Serializable {
    /** 分类id */
    private String categoryId;
    /** 分类名称 */
    private String categoryName;
    /** 频道首页图片 */
    private String homePagePic;
    /** 频道下的商品 */
    private List<GoodsDetailTo> shopGoodsToList;
}
