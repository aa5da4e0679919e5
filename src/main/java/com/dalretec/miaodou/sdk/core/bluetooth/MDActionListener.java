/*
 * Callback interface through which the SDK reports scanning, opening results, errors and
 * disconnection to the app.
 */
package com.dalretec.miaodou.sdk.core.bluetooth;

import com.dalretec.miaodou.sdk.core.model.BigSurprise;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.util.List;

/**
 * 开门结果回调，componentCode 为 1008 开门、1009 扫描、1010 初始化
 */
public interface MDActionListener {

    /** 扫描到可用的钥匙 */
    void findAvaliableKey(MDVirtualKey key);

    /** 开门成功 */
    void onComplete(int componentCode, MDVirtualKey key);

    void onError(int componentCode, int errorCode);

    /**
     * Same as the two-argument form, but also names the key involved.
     */
    void onError(int componentCode, int errorCode, MDVirtualKey key);

    void onDisconnect();

    /** 开始扫描设备 */
    void scaningDevices();

    /** 开门后获取到的推广内容 */
    void onOpendoorGetSurpirsed(List<BigSurprise> list);
}
