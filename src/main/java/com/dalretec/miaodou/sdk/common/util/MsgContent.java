/*
 * A fixed 1024-byte buffer whose first len bytes are valid. read and readString copy that prefix
 * out as bytes or as a default-charset string, and return null when len is zero or negative.
 */
package com.dalretec.miaodou.sdk.common.util;

import java.util.Arrays;

public class MsgContent {
	public byte[] msg;
	public int len;
	
	public MsgContent(){
		msg = new byte[1024];
		Arrays.fill(msg, (byte) 0);
	}
	
	public String readString(){
		// A len above 1024 throws ArrayIndexOutOfBoundsException.
		if(len>0){
			byte[] data = new byte[len];
			for(int i=0;i<len;i++){
				data[i] = msg[i];
			}
			return new String(data);
		}
		return null;	
	}
	
	public byte[] read(){
		if(len>0){
			byte[] data = new byte[len];
			for(int i=0;i<len;i++){
				data[i] = msg[i];
			}
			return data;
		}
		return null;	
	}
}
