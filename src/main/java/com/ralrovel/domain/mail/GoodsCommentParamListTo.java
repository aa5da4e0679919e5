package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 单个商品的评价
 */
@Data
public class GoodsCommentParamListTo {
    /** 商品id */
    private String goodsId;
    /** 规格id */
    private String specificationsId;
    /** 规格名称 */
    private String specificationsName;
    /** 评价结果 1-好评 2-中评 3-差评 */
    private String evaluateResult;
    /** 评价内容 */
    private String evaluateContent;
}
