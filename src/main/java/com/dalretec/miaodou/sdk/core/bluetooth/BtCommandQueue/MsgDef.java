/*
 * Defines the handler message that ends one door-opening exchange, and the result object carried
 * with it.
 */
package com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue;

/**
 * 开门队列的消息定义
 */
public class MsgDef {

    /** 一次开门通信结束，obj 为 IOFinishedResult */
    public static final int MSG_IO_FINISHED = 9999999;

    /** 通信正常结束的错误码 */
    public static final int IO_SUCCESS = 9999998;

    /**
     * 通信结束的结果，队列收到后取下一个开门请求
     */
    public static class IOFinishedResult {

        /**
         * IO_SUCCESS for a normal end; BluetoothService uses -2004 when the device is not found or
         * the connect fails.
         */
        public int errcode;

        private String errmsg;

        private OpenDoorPair openDoorPair;

        public IOFinishedResult(OpenDoorPair openDoorPair, int errcode, String errmsg) {
            this.openDoorPair = openDoorPair;
            this.errcode = errcode;
            this.errmsg = errmsg;
        }

        public OpenDoorPair getOpenDoorPair() {
            return openDoorPair;
        }

        public String getErrmsg() {
            return errmsg;
        }
    }
}
