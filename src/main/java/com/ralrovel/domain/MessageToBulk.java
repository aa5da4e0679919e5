/*
 * Generic reply envelope from the group-buying service, carrying a typed payload.
 */
package com.ralrovel.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 商城(团购)接口返回: code为0表示成功, 否则message为提示信息
 */
@Data
public class MessageToBulk<T> implements Serializable {

    private int code;
    private String message;
    private T data;
}
