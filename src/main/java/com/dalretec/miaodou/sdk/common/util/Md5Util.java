/*
 * Computes the MD5 digest of a string as lowercase hex text.
 */
package com.dalretec.miaodou.sdk.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class Md5Util {

    /** 返回 32 位小写十六进制摘要，null 按空字符串计算 */
    public static String md5_encrypt(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Encoding as UTF-8 gives the same digest on every device, whatever its default
            // charset.
            byte[] digest = md.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each of the 16 digest bytes becomes two lowercase hex digits, 32 characters in
                // all.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // If the platform has no MD5, the caller gets null instead of an exception.
            e.printStackTrace();
            return null;
        }
    }
}
