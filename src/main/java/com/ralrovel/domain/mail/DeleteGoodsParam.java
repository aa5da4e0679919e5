package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 删除购物车商品
 */
@Data
public class DeleteGoodsParam {
    /** 购物车明细ID */
    private String id;
}
