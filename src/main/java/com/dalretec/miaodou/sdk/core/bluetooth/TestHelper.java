/*
 * Keeps one static test flag; tSetGattCloseFirst sets it to true, and nothing in this class resets
 * it.
 */
package com.dalretec.miaodou.sdk.core.bluetooth;

/**
 * 测试辅助类
 */
public class TestHelper {
    //测试 gatt假死，开关门前置手动置为true,开关门方法后置手动置为false
    public static boolean testCloseGatt = false;
    /**
     * 设置是否需要先关闭gatt
     */
    public static void tSetGattCloseFirst(){
        testCloseGatt = true;
    }

}
