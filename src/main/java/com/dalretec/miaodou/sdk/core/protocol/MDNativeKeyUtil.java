/*
 * Static helpers for key handling: a random four-hex-digit serial, an ssid-derived AES key and a
 * database key taken from native code, an expiry test against today's date, and byte-array
 * concatenation and slicing. The methods share no state apart from the SecureRandom used for
 * serials.
 */
package com.dalretec.miaodou.sdk.core.protocol;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.DateUtil;
import com.dalretec.miaodou.sdk.common.util.NativeCryptUtil;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.security.SecureRandom;
import java.util.Date;

public class MDNativeKeyUtil {

    public static final String TAG = "KeyUtil";

    public static final String zeroString = "0000000000000000000000000000000000000000000000000";

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getFourChars() {
        // nextInt(65535) yields 0 to 65534, written as four uppercase, zero-padded hex digits, so
        // 10 becomes "000A" and "FFFF" never appears.
        return String.format("%04X", RANDOM.nextInt((1 << 16) - 1));
    }

    public static String getAESKeyForNew(String ssid) {
        // An ssid shorter than eight characters, or an empty one, yields null and no native call
        // is made.
        if (AppUtil.isNotEmpty(ssid) && ssid.length() >= 8) {
            byte[] aesKey = getNativeAesKeyForNew(ssid);
            // The native bytes are turned into a String and then hex-encoded, and that hex text is
            // the key callers receive.
            String aesKeyString = new String(aesKey);
            aesKeyString = NativeCryptUtil.toHex(aesKeyString);
            return aesKeyString;
        }
        return null;
    }

    //判断应用中的钥匙是否过期
    public static boolean isExpried(MDVirtualKey key) {
        String strTimeNow = DateUtil.getDate(new Date(System.currentTimeMillis()), DateUtil.myPattern);
        // Only the first eight characters of the current date and of key.time are compared, both
        // parsed as numbers. The key is expired only when today's value is strictly greater, so a
        // matching day still counts as valid.
        strTimeNow = strTimeNow.substring(0, 8);

        String strKeyTime = key.time;
        if (key != null && key.time.length() > 8) {
            strKeyTime = key.time.substring(0, 8);
        }
        if (AppUtil.isNotEmpty(key.time)) {
            if (Long.parseLong(strTimeNow) > Long.parseLong(strKeyTime)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param srcArrays 将多个字节数组拼接到一起
     * @return
     */
    public static byte[] byteArraysCat(byte[]... srcArrays) {
        byte[] destAray = null;
        // Null entries add nothing to the length and are skipped when copying, so {1,2}, null, {3}
        // gives {1,2,3}. No arrays at all gives null.
        if (srcArrays != null && srcArrays.length > 0) {
            int length = 0;
            for (byte[] srcArray : srcArrays) {
                if (srcArray != null) {
                    length += srcArray.length;
                }
            }
            destAray = new byte[length];
            int destPos = 0;
            for (byte[] srcArray : srcArrays) {
                if (srcArray == null) {
                    continue;
                }
                System.arraycopy(srcArray, 0, destAray, destPos, srcArray.length);
                destPos += srcArray.length;
            }
        }
        return destAray;
    }

    /**
     * @param srcArray
     * @param adder
     * @return 将adder追加到srcArray中
     */
    public static byte[] add(byte[] srcArray, byte[] adder) {
        if (srcArray == null) {
            // A null srcArray returns adder itself, not a copy.
            return adder;
        }
        byte[] dstArray = new byte[srcArray.length + adder.length];
        System.arraycopy(srcArray, 0, dstArray, 0, srcArray.length);
        System.arraycopy(adder, 0, dstArray, srcArray.length, adder.length);
        return dstArray;
    }

    /**
     * @param data   待拆分的字节数组
     * @param offSet 偏移量
     * @param length 复制的长度
     * @return
     */
    public static byte[] subBytes(byte[] data, int offSet, int length) {
        byte[] dstBytes = null;
        try {
            dstBytes = new byte[length];
            // Copies exactly length bytes from offSet. A range past the end of data makes
            // arraycopy throw, which is caught, and the method returns null.
            System.arraycopy(data, offSet, dstBytes, 0, offSet + length - offSet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return dstBytes;
    }

    public static int getDBKey(String target) {
        // The native char result is widened to an int.
        return getNativeDBKey(target);
    }

    private static native byte[] getNativeAesKeyForNew(String ssid);
    private static native char getNativeDBKey(String id);
}
