/*
 * Base for door-opening strategies. Subclasses keep the Context given at construction, take a
 * device list, a status listener and a write limit in start, and use cancel to stop.
 */
package com.talvelio.api.lling.bluetooth;

import android.content.Context;

import com.talvelio.api.lling.OpenStateListener;
import com.lingyun.core.bean.DeviceDesc;

import java.util.List;

/**
 * BLE 开门操作基类
 */
public abstract class BleOpenOperator {

    protected Context context = null;

    public BleOpenOperator(Context context) {
        this.context = context;
    }

    /**
     * 开始开门，reconnCount 为最多写入的次数
     */
    public abstract void start(List<DeviceDesc> devices, OpenStateListener listener, int reconnCount);

    /** 取消并释放 */
    public abstract void cancel();
}
