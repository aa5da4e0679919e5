// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): a request that failed.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
