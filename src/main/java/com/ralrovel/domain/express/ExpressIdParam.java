package com.ralrovel.domain.express;

import lombok.Data;

/**
 * 快递详情入参
 */
@Data
public class ExpressIdParam {

    /**
     * 快递的Id
     */
    private String expressId;
}
