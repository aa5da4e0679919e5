/*
 * Paged query for one goods item's comments, filterable by result.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 商品评论列表参数
 */
@Data
public class CommentParam {
    private String goodsId;
    private int pageNumber;
    /** 评价结果，多个以逗号分隔 */
    private String evaluateResult;
}
