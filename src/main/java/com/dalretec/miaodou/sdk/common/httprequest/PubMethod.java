/*
 * Hands out a new Apache DefaultHttpClient on every call, so no client or connection state is
 * shared between requests.
 */
package com.dalretec.miaodou.sdk.common.httprequest;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 网络请求公用方法
 */
public class PubMethod {

    /** 每次请求新建一个客户端，请求结束后由 HttpRequester 关闭 */
    public static DefaultHttpClient getDefaultHttpClient() {
        return new DefaultHttpClient();
    }
}
