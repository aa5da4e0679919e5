/*
 * Encrypts and decrypts with AES in ECB mode without padding, using a key made from the seed
 * string's first 16 bytes with zero fill. It also converts between bytes and uppercase hex. The
 * String encrypt returns hex and the String decrypt expects hex, so the two pair up, while the
 * byte[] overloads skip the hex step.
 */
package com.dalretec.miaodou.sdk.common.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("all")
public class AesCrypto {

    private final static String HEX = "0123456789ABCDEF";

    /**
     * @param seed 密钥
     * @param cleartext 明文
     * @return  加密后的16进制字符串
     * @throws Exception
     */
    public static String encrypt(String seed, String cleartext) throws Exception {
        // With NoPadding, the plaintext's byte length in the platform default charset must be a
        // multiple of 16, or doFinal throws. For example, 16 ASCII characters give one 16-byte
        // block and 32 hex characters.
        byte[] clear = cleartext.getBytes();


        byte[] result = encrypt(seed.getBytes(), clear);
        return toHex(result);
    }

    public static byte[] encrypt(String seed, byte[] clear) throws Exception {
        byte[] result = encrypt(seed.getBytes(), clear);
        return result;
    }

    public static String decrypt(String seed, String cleartext) throws Exception {
        // Turns the hex back into bytes with toByte before decrypting, then decodes the result
        // with the platform default charset.
        byte[] cipheredBytes = decrypt(seed.getBytes(), toByte(cleartext));
        return new String(cipheredBytes);
    }

    public static byte[] decrypt(String seed, byte[] clear) throws Exception {
        byte[] cipheredBytes = decrypt(seed.getBytes(), clear);
        return cipheredBytes;
    }

    private static byte[] getRawKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");

        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }

    /**
     * @param raw 取前16个字节，不足16个自动补 0
     * @param clear
     * @return 明文长度和密文长度一致
     * @throws Exception
     */
    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        // Example: seed "abc" gives the key bytes 61 62 63 followed by 13 zeros, and a 20-byte
        // seed keeps only its first 16 bytes.
        byte[] newRaw = new byte[16];
        for (int i = 0; i < 16; i++) {
            if (i < raw.length) {
                newRaw[i] = raw[i];
            } else {
                newRaw[i] = 0;
            }
        }
        SecretKeySpec skeySpec = new SecretKeySpec(newRaw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    /**
     * @param raw 取前16个字节，不足16个自动补 0
     * @param encrypted
     * @return 明文长度和密文长度一致
     * @throws Exception
     */
    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        byte[] newRaw = new byte[16];
        for (int i = 0; i < 16; i++) {
            if (i < raw.length) {
                newRaw[i] = raw[i];
            } else {
                newRaw[i] = 0;
            }
        }

        SecretKeySpec skeySpec = new SecretKeySpec(newRaw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    public static String toHex(String txt) {
        return toHex(txt.getBytes());
    }
    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    public static byte[] toByte(String hexString) {
        // An odd-length string drops its last character, so "0A1" gives {0x0A}. Pairs 80 to FF
        // parse to 128 to 255 and byteValue wraps them, so "FF" becomes -1.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    public static String toHex(byte[] buf) {
        // null yields an empty string.
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }
    private static void appendHex(StringBuffer sb, byte b) {
        // The high nibble is masked after the shift so that negative bytes still index 0 to 15.
        // For example, -1 (0xFF) gives "FF" and 0x3A gives "3A".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }
}
