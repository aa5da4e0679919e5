/*
 * Payment result built from a raw string map by copying its resultStatus and result entries.
 */
package com.ralrovel.domain.mail;

import java.util.Map;

import lombok.Data;

/**
 * 支付宝支付结果
 */
@Data
public class PayResult {

    //结果状态码，9000为支付成功
    private String resultStatus;

    //同步返回的结果信息
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }
}
