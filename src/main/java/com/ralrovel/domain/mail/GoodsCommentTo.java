/*
 * Holds one goods evaluation plus the evaluator's details; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class GoodsCommentTo {
    private String goodsId;
    /**
     * Kept as a String, so no date format is checked here.
     */
    private String evaluateTime;
    private String goodsName;
    private String evaluaterId;
    private String nickName;
    private String headUrl;
    private String evaluateResult;
    private String evaluateContent;
    private String specificationsName;
    private String specificationsId;
}
