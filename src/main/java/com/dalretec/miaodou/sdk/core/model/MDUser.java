/*
 * Keeps the registered user's server response in SharedPreferences in encrypted form and rebuilds
 * an MDUser from it on demand. cacheMDUserInfo stores the whole JSON only when status.error_code
 * is 0. It encrypts the JSON with a key that is created once and kept in a separate preference.
 * getUserInfo returns the instance held in a static volatile field; when that field is empty, it
 * decrypts and parses the stored JSON.
 */
package com.dalretec.miaodou.sdk.core.model;

import android.content.Context;
import android.text.TextUtils;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.DateUtil;
import com.dalretec.miaodou.sdk.common.util.NativeCryptUtil;
import com.dalretec.miaodou.sdk.common.util.PreferenceUtil;
import com.dalretec.miaodou.sdk.core.protocol.MDNativeKeyUtil;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户模型. 用户信息经过加密、编码后缓存起来
 */
public class MDUser implements Serializable {

	private static final String PREFS_USER_INFO_KEY = "md_user_info_key";
	private static final String PREFS_USER_INFO = "md_user_info";

	private static final long serialVersionUID = -9074516287065236255L;

	/**
	 * Shared across threads; set by getUserInfo and reset to null by cacheMDUserInfo when given
	 * null data. The success branch of cacheMDUserInfo writes only storage and leaves this field
	 * as it was.
	 */
	private static volatile MDUser mCurrentUser;

	/** 服务器生成的userId **/
	private String userId;

	/** 手机号码 **/
	private String phoneNumber;

	/** mac **/
	private String deviceToken;

	/** 注册时间 **/
	private String addTime;

	/** 更新时间 **/
	private String updateTime;

	/** token **/
	private String userToken;

	public String getUserId() {
		return userId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public String getAddTime() {
		return addTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUserToken() {
		return userToken;
	}

	/**
	 * 缓存注册用户信息
	 */
	public static void cacheMDUserInfo(Context context, JSONObject data) {
		// Null data clears both the memory copy and the stored JSON but keeps the encryption key
		// for later writes.
		if (data == null) {
			mCurrentUser = null;
			PreferenceUtil.setPrefString(context, PREFS_USER_INFO, "");
		} else {
			JSONObject status = AppUtil.getJsonObject(data, "status");
			int error_code = AppUtil.getJsonIntegerValue(status, "error_code",
					-1);
			// A non-zero or missing error_code (default -1) leaves storage untouched.
			if (error_code == 0) {
				String key = PreferenceUtil.getPrefString(context,
						PREFS_USER_INFO_KEY, "");
				if (TextUtils.isEmpty(key)) {
					// The key is four chars from MDNativeKeyUtil followed by today's date in
					// DateUtil.datePattern2, and it is generated only when none is stored yet.
					key = MDNativeKeyUtil.getFourChars()
							+ DateUtil.getDate(new Date(), DateUtil.datePattern2);
					PreferenceUtil.setPrefString(context, PREFS_USER_INFO_KEY,
							key);
				}

				String encodeDate = NativeCryptUtil.encryptEncode(key,
						data.toString());
				PreferenceUtil.setPrefString(context, PREFS_USER_INFO,
						encodeDate);
			}
		}
	}

	/**
	 * 获取缓存注册用户信息
	 * 
	 */
	public static MDUser getUserInfo(Context context) {

		if (mCurrentUser != null)
			return mCurrentUser;

		String key = PreferenceUtil.getPrefString(context, PREFS_USER_INFO_KEY,
				"");
		String data = PreferenceUtil.getPrefString(context, PREFS_USER_INFO,
				"");

		// If either preference is empty, no user is cached, so null is returned without trying to
		// decrypt.
		if (TextUtils.isEmpty(key) || TextUtils.isEmpty(data)) {
			mCurrentUser = null;
			return mCurrentUser;
		}

		try {
			// parseMDUser returns null when the stored status is not 0, which leaves the field
			// null so the next call decodes storage again.
			mCurrentUser = parseMDUser(new JSONObject(NativeCryptUtil
					.decryptDecode(key, data)));
		} catch (JSONException e) {
			e.printStackTrace();
			// The field was null on entry and is not assigned on this path, so this returns null
			// unless another thread set it meanwhile.
			return mCurrentUser;
		}

		return mCurrentUser;

	}

	private static MDUser parseMDUser(JSONObject data) {
		JSONObject status = AppUtil.getJsonObject(data, "status");
		int error_code = AppUtil.getJsonIntegerValue(status, "error_code", -1);
		if (error_code == 0) {
			JSONObject bizobj = AppUtil.getJsonObject(data, "bizobj");
			MDUser user = new MDUser();
			user.userId = AppUtil.getJsonStringValue(bizobj, "user_id");
			user.phoneNumber = AppUtil.getJsonStringValue(bizobj, "mobile");
			user.deviceToken = AppUtil.getJsonStringValue(bizobj, "mac");
			user.addTime = AppUtil.getJsonStringValue(bizobj, "add_time");
			user.updateTime = AppUtil.getJsonStringValue(bizobj, "upadte_time");
			user.userToken = AppUtil.getJsonStringValue(bizobj, "token");
			return user;
		}
		return null;
	}
}
