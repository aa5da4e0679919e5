package com.dalretec.miaodou.sdk.core.bluetooth;

import java.io.IOException;

/**
 * 蓝牙连接、扫描与通信的回调，由 MDBluetoothManager.BluetoothHandler 分发
 */
public interface BluetoothListener {

    void write_message(byte[] data);

    /** NRF 通知使能完成，可以发送 */
    void write_desdone();

    void read_message(byte[] data, int length) throws IOException;

    /** 连接或写入失败，code 为错误码 */
    void not_connected(int code);

    /** 没有扫描到设备 */
    void not_discovery();

    void disconnected();

    /** 扫描到设备，obj 为匹配到的 MDVirtualKey */
    void discovery(Object obj);

    void connected() throws IOException;
}
