/*
 * Holds a host and port pair for a device socket channel; no connection is made.
 */
package com.dalretec.miaodou.sdk.core.http;

/**
 * 设备的 Socket 通道地址。只记下地址，不建立连接
 */
public class SocketClient {

    private String host;

    private int port;

    public SocketClient(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
