/*
 * Serializable parameter holder whose fields are all strings; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddCarParam implements Serializable {
    private String userId;
    private String goodsId;
    private String specificationsId;
    private String num;
    private String activityId;
    /**
     * Each new instance starts with this value; setVersion can replace it.
     */
    private String version = "4.0.0";
}
