/*
 * Static helpers for the key SDK: they classify wireless network names and device addresses,
 * derive hex key strings from network names, check stored virtual keys for expiry and duplicates,
 * and convert or join byte arrays. The network-name checks are plain substring, prefix or
 * position-and-length tests, and some of them also require a signal above -75. Key derivation
 * reads fixed positions of the name and passes the result to AesCrypto.toHex. match reads the
 * shared static MiaodouKeyAgent.keyList, so its answer depends on whatever that list holds at call
 * time.
 */
package com.dalretec.miaodou.sdk.common.util;

import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.util.Date;
import java.util.regex.Pattern;

public class KeyUtil {
	public static final String TAG = "KeyUtil";
	public static boolean isCellphone(String value){
	   		// The pattern is compiled on every call. The value must be exactly 11 digits with
	   		// nothing else: a 1, then one of the listed second and third digit groups, then eight
	   		// more digits.
	   		Pattern pattern = Pattern
	                .compile("^((13[0-9])|(14[5,7])|(15[^4,\\D])|(17[0,6-8])|(18[0-9]))\\d{8}$");
	           return pattern.matcher(value).matches();
    }

	/**
	 * @return four random upper-case hex digits
	 */
	public static String getFourChars() {
		// Math.random() * 65535 truncates to 0..65534, so FFFF never appears. %04X left-pads with
		// zeros, so 10 becomes 000A.
		return String.format("%04X", Integer.valueOf((int) (Math.random() * 65535.0)));
	}

	/**
	 * @param ssid
	 * @return length of wifi's ssid
	 */
	public static int getSSIDLength(String ssid) {
		// Each char in the CJK range counts 3, matching its UTF-8 byte count, and every other char
		// counts 1. For example, two CJK chars followed by "ab" give 8.
		int len = 0;
		for (char c : ssid.toCharArray()) {
			if (isChinese(c)) {
				len += 3;
			} else {
				len++;
			}
		}
		return len;
	}

	public static String getAESKey(String ssid) {
		// Takes bytes 10, 2, 20, 30, 17, 24, 26 and 19 of the platform-default encoding of ssid.
		// The encoded name therefore needs at least 31 bytes, or an ArrayIndexOutOfBoundsException
		// is thrown.
		byte[] key = new byte[8];
		byte[] byte_ssid = ssid.getBytes();
		key[0] = byte_ssid[10];
		key[1] = byte_ssid[2];
		key[2] = byte_ssid[20];
		key[3] = byte_ssid[30];
		key[4] = byte_ssid[17];
		key[5] = byte_ssid[24];
		key[6] = byte_ssid[26];
		key[7] = byte_ssid[19];
		String toHex;
		// AES key
		toHex = AesCrypto.toHex(key);
		return toHex;
	}

	public static String getAESKeyForNew(String ssid) {
		// Null, empty and names shorter than 8 chars all give null.
		if (!AppUtil.isNotEmpty(ssid)) { return null; }
		if (ssid.length() >= 8) {
			// ch1 holds the name reversed, so ch1[0] is its last char. Only the last eight chars
			// of the name are ever used.
			char[] ch1 = new char[ssid.length()];
			char[] ch2 = new char[8];
			for (int i = 0; i < ssid.length(); i++) {
				ch1[i] = ssid.charAt(ssid.length() - 1 - i);
			}
			// For a name ending in ABCDEFGH, ch1 starts HGFEDCBA and this shuffle builds DFEHCABG,
			// which is then passed to AesCrypto.toHex.
			ch2[0] = ch1[4];
			ch2[1] = ch1[2];
			ch2[2] = ch1[3];
			ch2[3] = ch1[0];
			ch2[4] = ch1[5];
			ch2[5] = ch1[7];
			ch2[6] = ch1[6];
			ch2[7] = ch1[1];
			String key = new String(ch2);
			return AesCrypto.toHex(key);
		}
		return null;
	}

	public static boolean checkSSID(String ssid) {
		// Requires exactly 32 chars with '&' at index 3, '|' at index 8 and '~' at index 15.
		return (ssid.length() == 32) && ssid.substring(3, 4).equals("&")
				&& ssid.substring(8, 9).equals("|") && ssid.substring(15, 16).equals("~");
	}

	public static boolean checkSSID(String ssid, int signal) {
		// Same positional test, but the length comes from getSSIDLength, so each CJK char counts 3
		// toward 32. The signal must also exceed -75.
		return (getSSIDLength(ssid) == 32) && ssid.substring(3, 4).equals("&")
				&& ssid.substring(8, 9).equals("|") && ssid.substring(15, 16).equals("~") && signal > -75;
	}

	// new device
	public static boolean checkNewSSID(String ssid) {
		return AppUtil.isNotEmpty(ssid) && ssid.indexOf("SmartKey") != -1;
	}

	public static boolean checkMiaodouSSID(String ssid) {
		return AppUtil.isNotEmpty(ssid) && ssid.indexOf("MiaoDou") != -1;
	}
	
	public static boolean checkMDSSID(String ssid) {
		// Any name containing "MD" anywhere matches, including names that also pass
		// checkMiaodouSSID.
		return AppUtil.isNotEmpty(ssid) && ssid.indexOf("MD") != -1;
	}

	public static boolean checkMiaodouSSID(String ssid, int signal) {
		return AppUtil.isNotEmpty(ssid) && ssid.indexOf("MiaoDou") != -1 && signal > -75;
	}

	public static boolean checkNewSSID(String ssid, int signal) {
		return AppUtil.isNotEmpty(ssid) && ssid.indexOf("SmartKey") != -1 && signal > -75;
	}

	//lock
	public static boolean checkBindDevice(String ssid) {
		return AppUtil.isNotEmpty(ssid) && ssid.startsWith("SK_BLZX_");
	}

	public static boolean isBluetooth(String address) {
		// True when splitting on '_' yields more than two pieces, so a_b_c gives 3. split drops
		// trailing empty pieces, so a_b_ gives only 2.
		return AppUtil.isNotEmpty(address) && address.split("_").length > 2;
	}
	
	public static boolean isExpried(MDVirtualKey key) {
		// Both today's date, formatted with DateUtil.myPattern, and key.time are cut to their
		// first 8 chars and compared as longs. They must therefore be all digits. Equal values
		// count as not expired.
		String now = DateUtil.getDate(new Date(System.currentTimeMillis()), DateUtil.myPattern).substring(0,8);
		String end = key.time;
		if (key.time.length() > 8) {
			end = key.time.substring(0, 8);
		}
		return (AppUtil.isNotEmpty(key.time) && Long.parseLong(now) > Long.parseLong(end));
	}
	
	/**
	 * @param key
	 * 判断要添加的key是否已经添加了
	 */
	public static boolean match(MDVirtualKey key) {
		boolean isExist = false;
		// Linear scan by server_id. Stored keys with a null or empty server_id never match, and a
		// null key.server_id never matches because equals(null) is false.
		for (int i = 0; i < MiaodouKeyAgent.keyList.size(); i++) {
			MDVirtualKey keyModel = MiaodouKeyAgent.keyList.get(i);
			if (keyModel != null && AppUtil.isNotEmpty(keyModel.server_id) && keyModel.server_id.equals(key.server_id)) {
				isExist = true;
				break;
			}
		}
		return isExist;
	}
	
	/*convert byte array to hex string*/
	 public static String byte2hex(byte[] b) {  
	        StringBuilder stringBuilder = new StringBuilder("");  
	        // Null or empty input gives null rather than "". The output is lower-case with two
	        // digits per byte, so {0x0A, -1} gives 0aff.
	        if (b == null || b.length <= 0) {  
	            return null;  
	        }  
	        for (int i = 0; i < b.length; i++) {  
	            // Masking with 0xFF maps negative bytes to 128..255, so toHexString does not print
	            // a sign-extended int.
	            int v = b[i] & 0xFF;  
	            String hv = Integer.toHexString(v);  
	            if (hv.length() < 2) {  
	                stringBuilder.append(0);  
	            }  
	            stringBuilder.append(hv);  
	        }  
	        return stringBuilder.toString();  
	    }
	 
	 
	    //convert hex string to byte array 
	public static byte[] hex2byte(String hex) {
		if (hex == null || hex.equals("")) {
			return null;
		}
		// Upper-casing lets charToByte accept lower-case digits. An odd length drops the last
		// char, and chars outside 0-9A-F map to -1, which corrupts that byte.
		hex = hex.toUpperCase();
		int len = hex.length() / 2;
		byte[] ret = new byte[len];
		char[] chars = hex.toCharArray();
		for (int i = 0; i < len; i++) {
			// The high nibble is shifted left 4 and OR'd with the low nibble, so "1F" gives 0x1F.
			ret[i] = (byte) (charToByte(chars[i * 2]) << 4 | charToByte(chars[i * 2 + 1]));
		}
		return ret;
	}
    
	private static byte charToByte(char ch) {
        byte b = (byte) "0123456789ABCDEF".indexOf(ch);
        return b;
    }
	
	
	public static byte[] arraycat(byte[] ... buffers)
	{
	    // Null arrays inside buffers are skipped. A null or empty buffers argument returns null,
	    // not an empty array.
	    int len = 0;
	    byte[] out = null;
	    if(buffers!=null&&buffers.length>0){
	        for(int i = 0;i<buffers.length;i++){
	            byte[] b = buffers[i];
	            if(b!=null)
	                len += b.length;
	        }
	        out = new byte[len];
	        int l = 0;
	        for(int i = 0;i<buffers.length;i++){
	            if(buffers[i]==null)
	                continue;
	            System.arraycopy(buffers[i],0,out,l,buffers[i].length);
	            l += buffers[i].length;
	        }
	    }
	    return out;

	}
	
	public static byte[] add(byte[] msg, byte[] data) {
        // A null msg returns data itself, not a copy.
        if (msg == null) {
            return data;
        }

        byte[] num = new byte[msg.length + data.length];
        System.arraycopy(msg, 0, num, 0, msg.length);
        System.arraycopy(data, 0, num, msg.length, data.length);
        return num;
    }
	
	public static byte[] subBytes(byte[] src, int begin, int count) { 
        try {
	        // A null src, a negative count or a range past the end is caught here and yields null
	        // after printing the stack trace.
	        byte[] bs = new byte[count]; 
	        for (int i= begin; i< begin+count; i++) {
	        	bs[i-begin] = src[i]; 
	        }
	        return bs; 
        } catch(Exception e) {
        	e.printStackTrace();
        	return null;
        }
    } 

	private static boolean isChinese(char c) {
		if (c >= 0x4E00 && c <= 0x9FBB) { return true; }
		return false;
	}
	
	public static final String zeroString = "0000000000000000000000000000000000000000000000000";
	
	public static int getDBKey(String decryptKey) {
		int num = 0;
		// Worked values: longer than 32 gives 0, because the first 32 chars are exactly 32 long;
		// length 10 gives 6; length 20 gives 12; lengths 16 and 32 give 0.
		if (decryptKey.length() > 32) {
			num = 32 - decryptKey.substring(0,32).length();
		} else {
			int len = decryptKey.length();
			if (len % 16 == 0) {
				num = 0;
			} else if (len < 16) {
				num = 16 - len;
			} else {
				num = 32 - len;
			}
		}
		return num;
	}
}
