/*
 * Paging, sorting and filter inputs for listing goods.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsListParam  implements Serializable{
    private String apartmentId;
    /**
     * An unset pageSize stays 20, and an unset pageNumber stays 0.
     */
    private int pageSize=20;
    private int pageNumber;
    private String priceSortType;
    private String categoryId;
    private String merchantId;
    private String goodsName;

}
