/*
 * Builds encrypted request packets for bind, bind-status, add-time, open, query and disconnect
 * operations, and decodes device replies into key data, status codes or a key's position in the
 * agent's key list. Each request builder derives an AES key from an ssid and a fresh
 * four-hex-digit serial, then hands them to NewKeyPacket. Reply parsers all go through getData,
 * which asks a native routine to decrypt the bytes and otherwise matches the raw hex against three
 * fixed reply patterns. The single shared instance carries the disconnect flag that getData
 * updates and isDisconnectNeeded reports.
 */
package com.dalretec.miaodou.sdk.core.protocol;

import android.util.Log;

import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.BlzxException;
import com.dalretec.miaodou.sdk.common.util.KeyUtil;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.common.util.Md5Util;
import com.dalretec.miaodou.sdk.core.api.NewKeyPacket;
import com.dalretec.miaodou.sdk.core.http.SocketClient;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

/**
 * KeyProtocol
 */
public class MDKeyProtocol {

	private final static String TAG = "KeyProtocol";

	private static MDKeyProtocol instance;

	/**
	 * Starts true; only getData's fallback path (native decrypt returned null) writes it, and it
	 * ends true there.
	 */
	private boolean bDisconnectNeeded = true; // flag for disconnect or not

	/**
	 * getData's fallback matches these hex strings as substrings of the raw reply, mapping them to
	 * "0", "7" and "2".
	 */
	private String BLEDONE = "30000000000000000000000000000000"; //ble error 00
	private String BLEERR07 = "37000000000000000000000000000000"; //ble error 07
	private String BLEERR02 = "32000000000000000000000000000000"; //ble error 02

	private MDKeyProtocol() {

	}

	/**
	 * 判断操作完后是否需要断开连接
	 *
	 * @return
	 */
	public boolean isDisconnectNeeded() {
		return bDisconnectNeeded;
	}

	/**
	 * 获取KeyProtocol实例
	 *
	 * @return
	 */
	public static MDKeyProtocol getInstance() {
		// Created on first call and reused afterwards, so the disconnect flag is shared by every
		// caller; the method takes no lock.
		if (instance == null) {
			instance = new MDKeyProtocol();
		}
		return instance;
	}

	/**
	 * 获取绑定请求数据
	 *
	 * @param ssid
	 * @param id
	 * @param time
	 * @param community
	 * @param dataPassword
	 * @return
	 */
	private byte[] getRequestForBind(String ssid, String id, String time,
			String community, String dataPassword) {

		// Bind requests always use the packet mode flagged true, whatever the key type.
		String sKey = KeyUtil.getAESKeyForNew(ssid);
		String serial = KeyUtil.getFourChars();

		NewKeyPacket miaodaoKeyPacket = new NewKeyPacket(serial, sKey, true);
		return miaodaoKeyPacket.getBindPacket(id, time, community,
				dataPassword);
	}

	/**
	 * 获取绑定状态请求数据
	 *
	 * @param ssid
	 * @param showType
	 * @return
	 */
	private byte[] getRequestForBindStatus(String ssid, int showType) {
		String sKey = KeyUtil.getAESKeyForNew(ssid);
		String serial = KeyUtil.getFourChars();

		NewKeyPacket miaodaoKeyPacket = new NewKeyPacket(serial, sKey, true);

		return miaodaoKeyPacket.getBindStatusPacket(showType);
	}

	/**
	 * 获取延期请求数据
	 *
	 * @param ssid
	 * @param key
	 * @return
	 */
	public byte[] getRequestForAddTime(String ssid, MDVirtualKey key) {
		String sKey = KeyUtil.getAESKeyForNew(ssid);
		String serial = KeyUtil.getFourChars();

		NewKeyPacket miaodaoKeyPacket = null;
		// Types 3 and 0 build packets with the flag false and every other type with true; the
		// open, query and disconnect builders use the same split.
		if (key.type == 3 || key.type == 0) { //老开门棒 电子钥匙
			miaodaoKeyPacket = new NewKeyPacket(serial, sKey, false);
		} else {
			miaodaoKeyPacket = new NewKeyPacket(serial, sKey, true);
		}
		return miaodaoKeyPacket.getAddTimePacket(key.server_id, key.id2,
				key.time);
	}

	/**
	 * 获取开门请求数据
	 *
	 * @param key
	 * @param id
	 * @param timestamp
	 * @return
	 */
	public byte[] getRequestForOpen(MDVirtualKey key, String id, long timestamp) {

		Logger.LOGI(TAG,"key.server_id: " + key.server_id + " key.id2: " + key.id2);

		// The open packet carries the MD5 of server_id concatenated with id2 rather than either
		// value alone.
		String md5Id = Md5Util.md5_encrypt(key.server_id + key.id2);

		Logger.LOGI(TAG,"server_ssid: " + key.server_ssid);

		String sKey = KeyUtil.getAESKeyForNew(key.server_ssid);

		String serial = KeyUtil.getFourChars();

		NewKeyPacket miaodaoKeyPacket = null;
		if (key.type == 3 || key.type == 0) { //老开门棒 电子钥匙
			miaodaoKeyPacket = new NewKeyPacket(serial, sKey, false);
		} else {
			miaodaoKeyPacket = new NewKeyPacket(serial, sKey, true);
		}
		return miaodaoKeyPacket.getOpenPacket(md5Id, key.id2, key.time,
				key.dataPassword, id, timestamp);
	}

	/**
	 * 获取查询请求数据
	 *
	 * @param key
	 * @return
	 */
	public byte[] getRequestForAsk(MDVirtualKey key) {

		String sKey = KeyUtil.getAESKeyForNew(key.server_ssid);

		String serial = KeyUtil.getFourChars();

		NewKeyPacket miaodaoKeyPacket = null;
		if (key.type == 3 || key.type == 0) { //老开门棒 电子钥匙
			miaodaoKeyPacket = new NewKeyPacket(serial, sKey, false);
		} else {
			miaodaoKeyPacket = new NewKeyPacket(serial, sKey, true);
		}

		return miaodaoKeyPacket.getQueryPacket();
	}

	/**
	 * 获取断开请求数据
	 *
	 * @param key
	 * @return
	 */
	public byte[] getRequestForDisConnect(MDVirtualKey key) {

		String sKey = KeyUtil.getAESKeyForNew(key.server_ssid);
		String serial = KeyUtil.getFourChars();

		NewKeyPacket miaodaoKeyPacket = null;
		if (key.type == 3 || key.type == 0) { //老开门棒 电子钥匙
			miaodaoKeyPacket = new NewKeyPacket(serial, sKey, false);
		} else {
			miaodaoKeyPacket = new NewKeyPacket(serial, sKey, true);
		}

		return miaodaoKeyPacket.getDiscPacket();
	}

	/**
	 * Get信息
	 *
	 * @return SocketClient
	 */
	private SocketClient getSocketClient() {
		return new SocketClient("192.168.1.1", 3161);
	}

	/**
	 * 解析延期的返回数据
	 *
	 * @param result 返回数据
	 * @param pwd    密码
	 * @return 延期时间
	 */
	public String parseAddTime(byte[] result, String pwd) {
		// Instruction "1F" selects the add-time reply; a leading "0" means success, and characters
		// 9 to 16 hold the new time, so at least 17 characters are required.
		String data = getData(result, pwd, "1F", "");
		if (AppUtil.isNotEmpty(data) && data.length() >= 17) {
			if (data.substring(0, 1).equals("0")) {
				String time = data.substring(9, 17);
				return time;
			}
		}
		return null;
	}

	/**
	 * 解析绑定的返回数据
	 *
	 * @param result dataString
	 * @return MDVirtualKey
	 */
	private MDVirtualKey parseBind(String result, String transparent, int instType) {

		MDVirtualKey key = new MDVirtualKey();

		key.id = result.substring(1, 9).toUpperCase();
		key.time = result.substring(9, 17);

		// The tail of the bind string has fixed widths: 32 chars server_id, 8 chars dataPassword,
		// 32 chars community, so comIndex equals length minus 72. For a 120-char string, comIndex
		// is 48, the user string is chars 17 to 47, server_id 48 to 79, dataPassword 80 to 87 and
		// community 88 to 119. Char 0 is skipped, id is chars 1 to 8 and time 9 to 16.
		int comIndex = result.length() - 1 - 8 - 8 - 32 - 8 - 32 + 17;
		String userString = result.substring(17, comIndex); //ssid

		String[] userArray = userString.split("_");

		// With four or more underscore parts, as in "a_b_c_addr_name", the first three rejoin into
		// server_ssid, the fourth is the address and the fifth, if present, the name; three or
		// fewer parts keep the whole string as server_ssid.
		if (userArray.length > 3) { /*if userString contains "_", should split */

			key.server_ssid = userArray[0] + "_" + userArray[1] + "_"
					+ userArray[2];
			key.address = userArray[3];

			// This placeholder address is stored as an empty string.
			if (key.address.equals("XXXXXXXXXXXX")) {
				key.address = "";
			}

			if (userArray.length >= 5) {
				key.name = userArray[4];
			}
		} else {
			key.server_ssid = userString;
		}

		int id2Index = comIndex + 32;
		key.server_id = result.substring(comIndex, id2Index);
		int dataIndex = id2Index + 8;
		key.dataPassword = result.substring(id2Index, dataIndex);
		key.id2 = key.getID2();
		key.community = result.substring(dataIndex);

		// instType 6 or 7 gives type 5, and 4 or 5 gives type 4, when transparent is exactly "1";
		// otherwise both give 0. Values 8 or 9 give 3, and any other instType leaves the type at
		// its default.
		if (instType == 6 || instType == 7) {
			if (AppUtil.isNotEmpty(transparent) && transparent.equals("1")) {
				key.type = 5; // 蓝牙
			} else {
				key.type = 0; //电子钥匙
			}
		} else if (instType == 4 || instType == 5) {
			if (AppUtil.isNotEmpty(transparent) && transparent.equals("1")) {
				key.type = 4; // 蓝牙
			} else {
				key.type = 0; //电子钥匙
			}
		} else if (instType == 8 || instType == 9) {
			key.type = 3;
		}

		return key;
	}

	/**
	 * 解析查询的返回数据
	 *
	 * @param result snumber
	 * @return usefulKeyID
	 */
	public String parseAsk(byte[] result, String pwd) {
		// Instruction "1D" is the query reply; on a leading "0", the second character is returned
		// as the usable key id.
		String data = getData(result, pwd, "1D", "");
		if (AppUtil.isNotEmpty(data) && data.length() >= 2) {
			if (data.substring(0, 1).equals("0")) {
				String usefulKeyID = data.substring(1, 2);
				return usefulKeyID;
			}
		}
		return null;
	}

	/**
	 * 解析断开的返回数据
	 *
	 * @param result 返回数据
	 * @param key
	 * @return
	 */
	public boolean parseDisconnect(byte[] result, MDVirtualKey key) {
		// The key's server_ssid serves as the decryption password here; any reply starting with
		// "0" counts as a successful disconnect.
		String data = getData(result, key.server_ssid, "1E", "");
		if (AppUtil.isNotEmpty(data)) {
			if (data.substring(0, 1).equals("0")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 设置时间
	 *
	 * @param result
	 * @param key
	 * @param pwd
	 * @return
	 */
	public MDVirtualKey parseAddTime(byte[] result, MDVirtualKey key, String pwd) {
		String data = getData(result, pwd, "1F", "");
		if (AppUtil.isNotEmpty(data)) {
			// Unlike the String overload, this writes id (chars 1 to 8) and time (chars 9 to 16)
			// into the given key and returns that same object.
			if (data.substring(0, 1).equals("0") && data.length() >= 17) {
				key.id = data.substring(1, 9);
				key.time = data.substring(9, 17);
				return key;
			}
		}
		return null;
	}

	/**
	 * 获取可用Key的顺序
	 *
	 * @param pwd  密码
	 * @param json
	 * @return 顺序
	 * @throws BlzxException
	 */
	public int getUsefulItem(String pwd, byte[] json) throws BlzxException {
		String data = getData(json, pwd, "1D", "");
		// The reply must hold at least 34 characters: status at index 0 and a 32-char server id at
		// 2 to 33. The returned value is the index of the first entry in MiaodouKeyAgent.keyList
		// with that server_id, or -1 if the status is not "0" or nothing matches.
		if (AppUtil.isNotEmpty(data) && data.length() >= 34) {
			for (int i = 0; i < MiaodouKeyAgent.keyList.size(); i++) {
				if ((data.substring(0, 1).equals("0"))
						&& (MiaodouKeyAgent.keyList.get(i).server_id.equals(data.substring(2, 34)))) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * 判断Key是否可用
	 *
	 * @param key
	 * @param pwd
	 * @param json
	 * @return
	 * @throws BlzxException
	 */
	public boolean getUsefulItem(MDVirtualKey key, String pwd, byte[] json)
			throws BlzxException {
		String data = getData(json, pwd, "1D", "");
		if (AppUtil.isNotEmpty(data)) {
			if (data.substring(0, 1).equals("0") && data.length() >= 34
					&& key.server_id.equals(data.substring(2, 34))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 字节数组转十六进制字符窜
	 *
	 * @param b
	 * @return
	 */
	public static String bytesToHexString(byte[] b) {
		StringBuilder stringBuilder = new StringBuilder("");
		// Returns null rather than an empty string for null or empty input.
		if (null == b || b.length <= 0) {
			return null;
		}
		for (int i = 0; i < b.length; i++) {
			// Masking turns a signed byte into 0 to 255, so -1 becomes "ff" and 10 becomes "0a"
			// after zero-padding to two lowercase digits.
			int v = b[i] & 0xFF;
			String binary = Integer.toHexString(v);
			if (binary.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(binary);
		}
		return stringBuilder.toString();
	}

	/**
	 * 解析开门返回数据
	 *
	 * @param result
	 * @param key
	 * @return
	 */
	public String parseOpen(byte[] result, MDVirtualKey key) {
		// The open reply is the only one decrypted with the key's dataPassword as check value; its
		// first character is returned as the status code.
		String data = getData(result, key.server_ssid, "1C", key.dataPassword);
		if (AppUtil.isNotEmpty(data)) {
			String error = data.substring(0, 1);
			return error;
		} else {
			Log.e(TAG, "string err");
		}
		return null;
	}

	/**
	 * 解析返回数据
	 *
	 * @param result
	 * @param pwd
	 * @param instruction
	 * @param chkChar     验证码
	 * @return
	 */
	public String getData(byte[] result, String pwd, String instruction,
			String chkChar) {
		if (result == null) {
			Logger.LOGE(TAG,"target device response null");
			return null;
		}

		Logger.LOGI(TAG,"Parse data: " + AppUtil.bytes2HexString(result));

		// ParseData
		byte[] NativeParseOpenData = parseNativeOpenData(result, result.length, pwd, instruction, chkChar);

		if (NativeParseOpenData != null) {
			Logger.myLog("解密后的数据");
			// The decrypted bytes are read as text in the platform default charset; every parser
			// then treats them as characters.
			String data = new String(NativeParseOpenData);
			Logger.LOGD(TAG,"NativeParseOpenData = |" + (data) + "|");
			return data;
		} else {
			Logger.myLog("解密后bytes为空");
			Logger.LOGI(TAG,"parseNativeOpenData got null response");
		}

		// Fallback path: the raw reply is compared as hex against the three fixed patterns, and a
		// match returns the single status digit that parseOpen and the other parsers read.
		String aesdata = AppUtil.bytes2HexString(result);
		if ("00".equals(aesdata.substring(2, 4)) && aesdata.length() == 34) {
			bDisconnectNeeded = true;
			Logger.myLog("结束时需要断开");
		} else {
			Logger.myLog("结束时不需要断开");
			bDisconnectNeeded = false;
		}
		bDisconnectNeeded = true;
		if (aesdata.contains(BLEERR07)) {
			return "7";
		} else if (aesdata.contains(BLEDONE)) {
			return "0";
		} else if (aesdata.contains(BLEERR02)) {
			return "2";
		}
		return null;
	}

	private native byte[] parseNativeOpenData(byte[] source, int len,
			String prefix, String suffix, String charUUID);
}
