/*
 * Builds an unlock record from a virtual key. The record stores the padded key id, encrypted, in
 * serverId, next to the key's address, name, community and app fields and the current time.
 */
package com.dalretec.miaodou.sdk.core.model;

import com.dalretec.miaodou.sdk.common.util.NativeCryptUtil;
import com.dalretec.miaodou.sdk.core.protocol.MDNativeKeyUtil;

import java.io.Serializable;

/**
 * 开锁记录, 通过加密方法加密server_id后存储
 */
public class MDRecord implements Serializable {

	private static final long serialVersionUID = 696571182732276053L;

	/**
	 * mac地址
	 */
	public String macAddress;

	/**
	 * 加密后的server_id
	 */
	public String serverId;

	public String userId;

	/**
	 * 开锁时间
	 */
	public String openTime;

	public String systemTime;
	public String name;
	public String id;

	/**
	 * 社区名称
	 */
	public String community;

	public String appKey;
	public String appPackage;


	/**
	 * Returns null when key is null or when any step throws, for example when the pad length is
	 * outside 0..49 and substring fails.
	 */
	public static MDRecord createRecord(MDVirtualKey key) {
		if (key == null)
			return null;
		try {
			StringBuilder builder = new StringBuilder("0000000000000000000000000000000000000000000000000");
			int len = MDNativeKeyUtil.getDBKey(key.id);
			// The id is followed by as many zeros as MDNativeKeyUtil.getDBKey returns, the same
			// padding as MDVirtualKey.getDBKey. Example: id "AB" and length 3 give "AB000".
			String temp = key.id + builder.substring(0, len);

			MDRecord record = new MDRecord();
			record.macAddress = key.address;
			record.name = key.name;

			String skey = NativeCryptUtil
					.encrypt(temp, key.server_id);
			record.serverId = skey;
			record.userId = key.server_id;
			// openTime and systemTime come from two separate clock reads and may differ by a
			// millisecond.
			record.openTime = Long.toString(System.currentTimeMillis());
			record.systemTime = Long.toString(System.currentTimeMillis());
			record.community = key.community;
			
			record.appKey = key.appKey;
			record.appPackage = key.appPackage;
			return record;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
