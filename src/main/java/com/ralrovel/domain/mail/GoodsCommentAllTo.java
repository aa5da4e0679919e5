/*
 * Lombok bean of four int counts, defaulting to zero, plus a comment list defaulting to null.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

@Data
public class GoodsCommentAllTo {
    private int evaluateTotal;//评价总数
    private int goodEvaluateCount;//好评数
    private int centerEvaluateCount;//中评数
    private int badEvaluateCount;//差评数
    private List<GoodsCommentTo> evaluateVoList;
}
