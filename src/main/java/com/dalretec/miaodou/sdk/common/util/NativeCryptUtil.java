/*
 * A Java wrapper over four native routines for encrypting and decrypting, plus hex helpers. The
 * byte-level encrypt and decrypt copy the input into one 16-byte block and pass it, with the key
 * and its length, to native code. The String overloads first convert text with the platform
 * default charset. encryptEncode and decryptDecode hand strings straight to native code, and
 * toHex, toByte and fromHex convert between bytes and upper-case hex.
 */
package com.dalretec.miaodou.sdk.common.util;

public class NativeCryptUtil {

	public static String encrypt(String content, String key) throws Exception {
		// The hex result is right-padded with '0' to a multiple of 16 chars; for example, 20 chars
		// gains 12. A null native result becomes "" through toHex and stays empty.
		String value = toHex(encrypt(content.getBytes(), key.getBytes()));
		if (value.length() % 16 != 0) {
			value = value + zeroString.substring(0, (16 - value.length() % 16));
		}
		return value;

	}

	public static byte[] encrypt(String content, byte[] key) throws Exception {
		return encrypt(content.getBytes(), key);
	}

	public static String encryptEncode(String content, String key) {
		return nativeEncryptEncode(content, key);
	}

	public static String decrypt(String content, String key) throws Exception {
		// Only the key is read as hex and decoded by toByte. The content is used as raw
		// default-charset bytes, and the plaintext is rebuilt with the default charset.
		byte[] decrypted = decrypt(content.getBytes(), toByte(key));
		return new String(decrypted);
	}

	public static byte[] decrypt(String content, byte[] key) throws Exception {
		return decrypt(content.getBytes(), key);
	}

	public static String decryptDecode(String content, String key) {
		return nativeDecryptDecode(content, key);
	}

	private static byte[] encrypt(byte[] content, byte[] keyByte)
			throws Exception {
		if (content == null) { return null; }
		if (keyByte == null) { return null; }
		// The block is always 16 bytes. Longer content is cut to its first 16 bytes, and shorter
		// content is zero-padded, so 5 bytes get 11 zeros added.
		byte[] ct = new byte[16];
		for (int i = 0; i < 16; i++) {
			if (i < content.length) {
				ct[i] = content[i];
			} else {
				ct[i] = 0;
			}
		}
		byte[] encrypted = nativeEncrypt(ct, keyByte, keyByte.length);
		return encrypted;
	}

	private static byte[] decrypt(byte[] content, byte[] keyByte)
			throws Exception {
		if (content == null) { return null; }
		if (keyByte == null) { return null; }
		// Uses the same 16-byte truncate-or-pad rule as encrypt.
		byte[] ct = new byte[16];
		for (int i = 0; i < 16; i++) {
			if (i < content.length) {
				ct[i] = content[i];
			} else {
				ct[i] = 0;
			}
		}
		byte[] temp = nativeDecrypt(ct, keyByte, keyByte.length);
		return temp;
	}

	private static final String HEX = "0123456789ABCDEF";
	
	private static final String zeroString = "0000000000000000000000000000000000000000000000000";

	public static String toHex(String txt) {
		return toHex(txt.getBytes());
	}

	public static String fromHex(String hex) {
		return new String(toByte(hex));
	}

	public static byte[] toByte(String hexString) {
		int len = hexString.length() / 2;
		byte[] result = new byte[len];
		// Each pair of chars is parsed in base 16 and narrowed to a byte, so "FF" gives -1. An odd
		// length ignores the last char, and a non-hex pair throws NumberFormatException.
		for (int i = 0; i < len; i++)
			result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2),
					16).byteValue();
		return result;
	}

	public static String toHex(byte[] buf) {
		if (buf == null) return "";
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			appendHex(result, buf[i]);
		}
		return result.toString();
	}

	private static void appendHex(StringBuffer sb, byte b) {
		// Masking after the shift keeps 4 bits, so sign extension does not matter and -1 gives FF.
		sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}

	private static native byte[] nativeEncrypt(byte[] content, byte[] keyByte,
			int keyLength);

	private static native byte[] nativeDecrypt(byte[] content, byte[] keyByte,
			int keyLength);

	private static native String nativeEncryptEncode(String content, String key);

	private static native String nativeDecryptDecode(String content, String key);
}
