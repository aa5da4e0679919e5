/*
 * Lombok @Data bean of string fields for one package, plus a list of nested per-item beans; Lombok
 * generates getters, setters, equals, hashCode and toString, and the list stays null until set.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * 获取物流信息
 */
@Data
public class ExpressTo {
    private String packageId;
    private String packageName;
    private String orderId;
    private String deliverTime;
    private String expressCompany;
    private String expressNo;
    private String deliverName;
    private String deliverPhone;
    private List<OrderPackageDetailVoListBean> orderPackageDetailVoList;

    @Data
    public static class OrderPackageDetailVoListBean {
        private String id;
        private String goodsId;
        private String goodsName;
        private String specificationsId;
        private String specificationsName;
    }
}
