/*
 * Checked exception for server-side errors, pairing the message with the numeric code the server
 * returned so callers can branch on getStatusCode.
 */
package com.dalretec.miaodou.sdk.common.util;

/**
 * 服务端返回错误时抛出，带服务端的错误码
 */
public class BlzxException extends Exception {

    private int statusCode;

    public BlzxException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
