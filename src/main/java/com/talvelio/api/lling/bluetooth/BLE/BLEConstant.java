package com.talvelio.api.lling.bluetooth.BLE;

/**
 * 蓝牙状态常量
 */
public class BLEConstant {

    /** 连接失败，同 BLEAdmin.STATE_CONN_FAILD */
    public static final int STATE_MSG_CONN_FAIL = BLEAdmin.STATE_CONN_FAILD;
}
