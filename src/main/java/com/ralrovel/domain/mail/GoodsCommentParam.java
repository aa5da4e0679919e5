/*
 * Lombok bean of three id strings and a list of per-item comment entries.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

@Data
public class GoodsCommentParam {
    private String goodsId;
    private String currentUserId;
    private String orderId;
    private List<GoodsCommentParamListTo> goodsEvaluateList;
}
