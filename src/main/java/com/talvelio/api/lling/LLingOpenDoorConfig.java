/*
 * Holds the open type and the credential keys for one door-opening request; both are set at
 * construction and only read afterwards.
 */
package com.talvelio.api.lling;

/**
 * 开门配置：开门方式和可用的开门凭证（设备密钥）
 */
public class LLingOpenDoorConfig {

    /** 开门方式，1 为扫描附近设备后蓝牙开门 */
    private int openType;

    private String[] keys;

    public LLingOpenDoorConfig(int openType, String[] keys) {
        this.openType = openType;
        this.keys = keys;
    }

    public int getOpenType() {
        return openType;
    }

    public String[] getKeys() {
        return keys;
    }
}
