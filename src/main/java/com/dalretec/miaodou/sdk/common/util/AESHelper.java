/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding through the "BC" provider.
 * It uses the key and IV held in the class constants and carries the ciphertext as Base64 text.
 */
package com.dalretec.miaodou.sdk.common.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {

    private static final String Key = "AES_KEY_16_BYTES";
    private static final String AES_IV = "2016021817301010";
    private static final String TAG = "OPENDOORRES";

    public static String Encrypt(String src) throws Exception {

        // Plaintext bytes use the platform default charset. Base64.DEFAULT output wraps long lines
        // and ends with a newline.
        byte[] raw = Key.getBytes();
        SecretKeySpec keyspec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
        IvParameterSpec iv = new IvParameterSpec(AES_IV.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, iv);
        byte[] encrypted = cipher.doFinal(src.getBytes());
        return new String(Base64.encode(encrypted, Base64.DEFAULT), "UTF-8");
    }

    public static String Decrypt(String src) throws Exception {
        try {
            byte[] raw = Key.getBytes("UTF-8");
            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC"); // "算法/模式/补码方式"
            IvParameterSpec iv = new IvParameterSpec(AES_IV.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            // Reverses Encrypt; any error is printed and then rethrown to the caller.
            byte[] ecyData = Base64.decode(src, Base64.DEFAULT);
            byte[] realData = cipher.doFinal(ecyData);

            return new String(realData);
        } catch (Exception e) {
            System.out.println(e.toString());
            throw e;
        }
    }

    /**
     * Runs one encrypt-then-decrypt round trip on a sample string; the timing calls and the
     * decrypted result are not used.
     */
    public static void test(String[] args) throws Exception {
        String time = "123456";
        System.out.println(time);
        System.currentTimeMillis();
        String e = Encrypt(time);
        System.currentTimeMillis();
        System.currentTimeMillis();
        Decrypt(e);
        System.currentTimeMillis();
    }
}
