/*
 * Models a virtual key built from server JSON and derives the values passed to the lock hardware
 * or used as a database key. parseKeyList keeps only entries whose user_id equals the given id and
 * maps their fields. getID2 turns the decimal id into an eight-digit hex string and passes it with
 * time to a native routine. getDBKey pads the id with a number of zeros chosen in native code.
 */
package com.dalretec.miaodou.sdk.core.model;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.protocol.MDNativeKeyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 虚拟钥匙. 对应服务器返回的每条钥匙
 */
public class MDVirtualKey implements Serializable {

	private static final long serialVersionUID = 8933115158454682238L;

	public static final String TAG = "MDVirtualKey";

	public static final int BLE_TYPE_NONE = 0;
	public static final int BLE_TYPE_CJ = 3;
	public static final int BLE_TYPE_NRF_C = 4;
	public static final int BLE_TYPE_CSR = 5;
	public static final int BLE_TYPE_NRF_H = 6;

	/**
	 * 序列号
	 */
	public String id;

	/**
	 * 系列号
	 */
	public String id2;

	/**
	 * 开锁密码
	 */
	public String open_password2;

	/**
	 * 私钥
	 */
	public String dataPassword;

	public String server_id;

	/**
	 * 有效期
	 */
	public String time;

	/**
	 * 钥匙类型
	 */
	public int type;

	/**
	 * Starts true and is not changed by parseKeyList.
	 */
	public boolean openNoPassword = true;

	/**
	 * 锁名称
	 */
	public String name;

	public String pid;

	/**
	 * mac地址
	 */
	public String address;

	public String userId;

	public String server_ssid;

	/**
	 * 社区名称
	 */
	public String community;

	public boolean invalid = false;

	public boolean isChecked;

	public String appKey;
	public String appPackage;

	/**
	 * 解析来自服务器返回的json数据
	 * 
	 * @param userId
	 *            用来校验只解析与这个userId相关的钥匙
	 */
	public static List<MDVirtualKey> parseKeyList(String userId, JSONObject json) {
		// userId must not be null since equals is called on it; entries for other users are
		// skipped, and an empty list comes back when none match.
		List<MDVirtualKey> list = new ArrayList<MDVirtualKey>();
		JSONArray jsonArray = AppUtil.getJsonArray(json, "bizobj");
		for (int i = 0; i < jsonArray.length(); i++) {

			JSONObject bizobj = AppUtil.getJsonObject(jsonArray, i);
			// Logs every array element, including those filtered out below.
			Logger.LOGI("MDVirtualKey", "Get Json array form server"
					+ bizobj.toString());

			String user_id = AppUtil.getJsonStringValue(bizobj, "user_id");
			if (userId.equals(user_id)) {
				MDVirtualKey k = new MDVirtualKey();
				k.id = AppUtil.getJsonStringValue(bizobj, "serial_num");
				k.time = AppUtil.getJsonStringValue(bizobj, "validity");
				k.server_ssid = AppUtil.getJsonStringValue(bizobj, "ssid");
				// server_id is read from the lock_validity field.
				k.server_id = AppUtil
						.getJsonStringValue(bizobj, "lock_validity");
				k.dataPassword = AppUtil
						.getJsonStringValue(bizobj, "private_key");
				k.id2 = AppUtil.getJsonStringValue(bizobj, "serial_nums");
				k.address = AppUtil.getJsonStringValue(bizobj, "mac");
				k.open_password2 = AppUtil
						.getJsonStringValue(bizobj, "open_pwd");
				k.name = AppUtil.getJsonStringValue(bizobj, "lock_name");
				k.pid = AppUtil.getJsonStringValue(bizobj, "pid");
				k.type = AppUtil.getJsonIntegerValue(bizobj, "key_type");
				int status = AppUtil.getJsonIntegerValue(bizobj, "status");
				// Only status 1 marks the key invalid; any other value leaves it valid.
				k.invalid = status == 1;
				list.add(k);
			}
		}
		return list;
	}

	private native byte[] getNativeID2(String id2, String config);

	/**
	 * 将十进制id转为与id等长、左侧补零的大写十六进制串
	 */
	private static String makeO2Hid(String id) {
		// A null id throws here before the try block. Example: "12345678" parses to 0xbc614e,
		// which gets two leading zeros and, upper-cased, becomes "00BC614E".
		int len = id.length();
		String prefix = "00000000";
		String s = "";
		try {
			int i = Integer.valueOf(id);
			s = Integer.toHexString(i);
			prefix = "00000000".substring(0, len - s.length());
			s = prefix + s;
		} catch (Exception e) {
			s = prefix;
		}
		s = s.toUpperCase();
		return s;
	}

	/**
	 * 获取传递给硬件进行开关锁的参数
	 */
	public String getID2() {
		String hid = makeO2Hid(id);
		// Only an eight-char hex id with an eight-char time reaches native code; anything else
		// returns an empty string, as does a null native result.
		if (AppUtil.isNotEmpty(hid)
				&& hid.length() == 8
				&& AppUtil.isNotEmpty(time) && time.length() == 8) {
			byte[] result = getNativeID2(hid, time);
			if (result != null) {
				// The bytes are decoded with the platform default charset.
				return new String(result);
			}
		}
		return "";
	}

	/**
	 * 获取数据库的主键ID
	 */
	public static String getDBKey(String id) {
		StringBuilder builder = new StringBuilder("0000000000000000000000000000000000000000000000000");
		// A length outside 0..49 makes substring throw. Example: id "AB" with length 2 gives
		// "AB00".
		int len = MDNativeKeyUtil.getDBKey(id);
		String temp = id + builder.substring(0, len);
		return temp;
	}

}
