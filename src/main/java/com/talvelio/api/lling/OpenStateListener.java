package com.talvelio.api.lling;

/**
 * 蓝牙开门状态监听
 */
public interface OpenStateListener {

    /** 搜索到目标设备 */
    void onFoundDevice(String deviceId, String deviceKey, int openType);

    /** 开门成功 */
    void onOpenSuccess(String deviceId, String deviceKey, int openType);

    /**
     * 开门失败，reason：4 通信或鉴权失败，5 没有搜索到设备或无法打开蓝牙
     */
    void onOpenFaild(int reason, int openType, String deviceId, String deviceKey, String msg);
}
