/*
 * Converts between hex strings and byte arrays, and cuts a byte array into packets of a fixed
 * size.
 */
package com.dalretec.miaodou.sdk.core;

import java.util.ArrayList;
import java.util.List;

/**
 * 开门数据的转换与拆包
 */
public class CommonMethod {

    /** 十六进制字符串转字节数组，如 "0AFF" 为 {0x0A, 0xFF}，null 或奇数长度返回 null */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair of characters is parsed in base 16; a non-hex character throws
            // NumberFormatException, and values from 0x80 to 0xFF wrap to negative bytes.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** 按 size 拆包，最后一包可能不足 size；null 返回空列表 */
    public static List<byte[]> splitBytes(byte[] data, int size) {
        List<byte[]> list = new ArrayList<byte[]>();
        if (data == null || size <= 0) {
            return list;
        }
        // For 45 bytes with a size of 20 the packets are 20, 20 and 5 bytes long; an empty array
        // gives an empty list.
        for (int index = 0; index < data.length; index += size) {
            // Only the last packet can be shorter, because at that point fewer than size bytes
            // remain.
            int length = Math.min(size, data.length - index);
            byte[] pack = new byte[length];
            System.arraycopy(data, index, pack, 0, length);
            list.add(pack);
        }
        return list;
    }
}
