/*
 * Serializable response wrapper carrying a status code, message, total count, a string payload, an
 * arbitrary tag and a typed list. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.ralrovel.domain;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MessageListTo<T> implements Serializable {
    private static final long serialVersionUID = -7124170122394232970L;

    private int success;
    private String message;
    private  int total;
    private String data;
    private Object tag;
    private List<T> list;

    public final static String PARAMETER_INVALID ="参数异常";
    public final static String DATA_ABORT ="数据异常";

}
