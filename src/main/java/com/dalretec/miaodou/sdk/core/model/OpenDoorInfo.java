/*
 * Holds the fields of an unlock report, all as strings. Every field starts empty except opentype
 * "2" and ktype "0". createOpenDetailRecord fills them from a virtual key, the unlock result, the
 * caller's open time and an error code, plus phone details and the current date and time.
 */
package com.dalretec.miaodou.sdk.core.model;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.CommonInfo;

import java.util.Calendar;
import java.util.Date;

public class OpenDoorInfo {

	private String mac = "";
	private String tlong = "";
	private String auid = "";
	private String phone_detail = "";
	private String otime = "";
	private String community = "";
	private String errmsg = "";
	private String app_key = "";
	private String sn = "";
	private String opentype = "2";
	private String ktype = "0";
	private String result = "";

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getTlong() {
		return tlong;
	}

	public void setTlong(String tlong) {
		this.tlong = tlong;
	}

	public String getAuid() {
		return auid;
	}

	public void setAuid(String auid) {
		this.auid = auid;
	}

	public String getPhone_detail() {
		return phone_detail;
	}

	public void setPhone_detail(String phone_detail) {
		this.phone_detail = phone_detail;
	}

	public String getOtime() {
		return otime;
	}

	public void setOtime(String otime) {
		this.otime = otime;
	}

	public String getCommunity() {
		return community;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	public String getApp_key() {
		return app_key;
	}

	public void setApp_key(String app_key) {
		this.app_key = app_key;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getOpentype() {
		return opentype;
	}

	public void setOpentype(String opentype) {
		this.opentype = opentype;
	}

	public String getKtype() {
		return ktype;
	}

	public void setKtype(String ktype) {
		this.ktype = ktype;
	}

	/**
	 * 建立上报开锁记录信息
	 *
	 * @param key
	 *            虚拟钥匙
	 * @param result
	 *            开锁结果
	 * @param openTime
	 *            打开时间
	 * @param errorcode
	 *            错误码
	 * @return 开锁记录信息，key为空或出错时返回null
	 */
	public static OpenDoorInfo createOpenDetailRecord(MDVirtualKey key,
			int result, long openTime,int errorcode) {

		// A null key gives null rather than a partly filled record.
		if (key == null)
			return null;

		try {
			OpenDoorInfo record = new OpenDoorInfo();
			// result and errorcode are stored as decimal strings, e.g. -1 becomes "-1"; errorcode
			// goes into the errmsg field.
			record.setResult(Integer.toString(result));
			record.setMac(key.address);
			// openTime is the caller's value, while otime below is read from the clock when the
			// record is built, so the two can differ.
			record.setTlong(Long.toString(openTime));
			record.setAuid(key.userId);
			record.setPhone_detail(AppUtil.getPhoneInfo());
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			// otime is the current date and time formatted by CommonInfo.getYMDSMSString.
			String otime = CommonInfo.getYMDSMSString(calendar);
			record.setOtime(otime);
			record.setCommunity(key.community);
			record.setErrmsg(Integer.toString(errorcode));
			record.setApp_key(key.appKey);
			// sn takes the key's server_id, just as auid above takes its userId.
			record.setSn(key.server_id);
			// opentype and ktype are fixed at "2" and "0" for every record built here, the same
			// values as the field defaults.
			record.setOpentype("2");
			record.setKtype("0");
			return record;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
