/*
 * Holds one bill row with its payment details; Lombok generates accessors, and getColorString adds
 * a "#" prefix to the stored color.
 */
package com.ralrovel.domain.payment;

import lombok.Data;

/**
 * 查询缴费物业账单列表
 */
@Data
public class BillListTo {

    private String billSid;
    private String apartmentId;
    private String billMainSid;
    private String billItemNO;
    private String billName;
    private String billDesc;
    private String roomNo;
    private int billStatus;
    private double billMoney;
    private String billDateSpan;
    private String billCreatedTime;
    private String payType;
    private String payBill;
    private String payResult;
    private String payDateTime;
    private String payOwnerSid;
    private String xscCommunityId;
    private String xscHouseId;
    private String color;

    /**
     * Starts true, so a new bill counts as selected until cleared.
     */
    private boolean select = true;    // 是否选中此订单

    /**
     * 颜色
     */
    public String getColorString() {
        // Every "0x" is removed, e.g. "0xFF8800" gives "#FF8800"; a null color throws here.
        if (color.contains("0x")) {
            return "#" + color.replaceAll("0x", "");
        } else {
            // For example, "FF8800" becomes "#FF8800".
            return "#" + color;
        }
    }
}
