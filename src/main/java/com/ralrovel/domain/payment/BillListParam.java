/*
 * Bill list filter by user and category; systemCategory defaults to "1".
 */
package com.ralrovel.domain.payment;

import lombok.Data;

@Data
public class BillListParam {

    private String userId;
    private String systemCategory = "1";    // 系统类型
    private String categoryId;   // 缴费类名ID

}
