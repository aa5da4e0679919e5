/*
 * Helpers around door-open packets: building an open command from a room id through the native
 * protocol library, checking a reply for success, removing a leading header from received bytes,
 * building a fixed-size frame from a 13-character device password, and checking key text. Each
 * method is static and independent; they share no state. Small helpers also read a package name
 * and send a broadcast intent.
 */
package com.talvelio.api.lling.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvelio.ddkm.protocol.JniOpenDoorProtocol;
import com.talvelio.ddkm.protocol.OpenDoorResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 开门包拆包工具类
 *
 */
public class DoorProtocolUtils {

    public static String getPackageName(Context context) {
        if (context != null) {
            return context.getPackageName();
        }

        return null;
    }

    /**
     * The bundle is optional; extras are copied into the intent only when it is present.
     */
    public static void sendAppBroadcast(Context context , String action , Bundle bundle) {
        Intent intent = new Intent(action);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        context.sendBroadcast(intent);
    }

    // 解析开门结果
    public static boolean checkOpenDoorResult(String packageName , byte[] data) {

        if (null == data || data.length == 0) {
            return false;
        }
        // A reply whose first byte is 0x06 counts as success without native parsing; anything else
        // is parsed, and only a parsed result of 0 is success.
        if (data[0] == 0x06) {
            return true;
        } else {
            OpenDoorResult pack = JniOpenDoorProtocol.HandlerCMD(data, data.length);
            if (pack == null) {
                return false;
            }
            LogUtil.debug("AppReceiver:fid=" + pack.getfid());
            LogUtil.debug("AppReceiver:result=" + pack.getResult());
            if (pack.getResult() == 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    //构建开门包
    public static byte[] buildOpenDoorCmd(String roomID) {
        byte[] temp = new byte[512];
        byte[] buf = null;
        // Appending the current time in milliseconds makes each command input differ even for the
        // same room id.
        String str = roomID + "" + System.currentTimeMillis();
        byte[] str_byte = str.getBytes();
        int ret = JniOpenDoorProtocol.BulidOpenDoorCMD(str_byte, str_byte.length, temp);
        // The native builder fills the 512-byte scratch buffer and returns the length used; a
        // result of zero or less yields null.
        if (ret > 0) {
            buf = new byte[ret];
            System.arraycopy(temp, 0, buf, 0, ret);
            return buf;
        }

        return null;

    }
    
    public static byte[] stripFrameHeader(byte[]t) {
    	if (null == t || t.length == 0){
            return null;
        }
        String t0 =  Integer.toHexString(t[0] & 0xFF).toUpperCase();
        int offset = 0;
        // Only a first byte of 0xFE has a header: bytes 2 and 3 form a big-endian length, e.g.
        // 0x00 and 0x04 give "0"+"04" = 4, so four bytes are dropped; otherwise the array is
        // copied whole.
        if("FE".equals(t0)){
        	String t2 = Integer.toHexString(t[2] & 0xFF);
            String t3 = String.format("%02x", t[3] & 0xFF);
            String dataLength2 = t2+t3;
            int dataLength = Integer.valueOf(dataLength2, 16);
            offset = dataLength;
        }
        byte[] realData = new byte[t.length - offset];

        System.arraycopy(t, offset, realData, 0, t.length - offset);
        return realData;
    }
    
    public static byte[] buildFrame(String devPwd){
    	
    	// Only a 13-character password is accepted; its first character is dropped and the other
    	// 12 fill bytes 1 to 12.
    	if(TextUtils.isEmpty(devPwd) || devPwd.length() != 13){
    		return null;
    	}
    	byte[] buff = new byte[13];
    	buff[0] = 0x11;
    	String realPwd = devPwd.substring(1);
    	char[] c = realPwd.toCharArray();
    	// Each character is shifted by its position plus one, e.g. "1" at position 0 becomes 0x32
    	// and "2" at position 1 becomes 0x34.
    	for(int i = 0; i < realPwd.length(); i++){
    		buff[i + 1] = (byte) (c[i] + i + 1);
    	}
    	return buff;
    }

    public static boolean isV3Key(String key){
        LogUtil.debug("isV3Key:" + key);
        if(TextUtils.isEmpty(key)){
            return false;
        }

        // Accepts only ASCII letters and digits; empty text was already rejected above.
        Pattern pattern = Pattern.compile("^([0-9a-zA-Z]*)$");
        Matcher matcher = pattern.matcher(key);

        return matcher.matches();
    }

}
