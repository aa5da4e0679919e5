package com.ralrovel.domain.payment;

import lombok.Data;

/**
 * 缴费通知单
 */
@Data
public class MainBillTo {

    /**
     * 总金额
     */
    private double totalAmount;
    /**
     * 总笔数
     */
    private int totalCnt;
}
