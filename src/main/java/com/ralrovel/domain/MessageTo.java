/*
 * A generic reply wrapper whose data field holds the typed payload, such as List<PostTo> for topic
 * posts; Lombok @Data generates the accessors.
 */
package com.ralrovel.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 接口统一返回: success(部分商城接口为code)为0表示成功, 否则message(部分接口为msg)为提示信息
 */
@Data
public class MessageTo<T> implements Serializable {

    private int success;
    private String code;
    private String message;
    private String msg;
    private int total;
    private Object tag;
    private T data;
}
