/*
 * Plain holder for an open-door response: a code and a message, plus a nested Data block. Data
 * carries the UUIDs, ssid, mac, key content and success callback values, each reached through a
 * getter and a setter. No parsing or checks happen here.
 */
package com.dalretec.miaodou.sdk.core.model;

public class OpenDoorData {

	private Data data;
	private String code, msg;

	/**
	 * Data is an inner, non-static class, so creating one in code needs an enclosing OpenDoorData
	 * instance, as in outer.new Data().
	 */
	public class Data {

		private String writeUUID, serviceUUID, ssid, mac, notifyUUID,
				key_content, callback_success;

		public void setWriteUUID(String writeUUID) {
			this.writeUUID = writeUUID;
		}

		public String getWriteUUID() {
			return writeUUID;
		}

		public void setServiceUUID(String serviceUUID) {
			this.serviceUUID = serviceUUID;
		}

		public String getServiceUUID() {
			return serviceUUID;
		}

		public void setSsid(String ssid) {
			this.ssid = ssid;
		}

		public String getSsid() {
			return ssid;
		}

		public void setMac(String mac) {
			this.mac = mac;
		}

		public String getMac() {
			return mac;
		}

		public void setNotifyUUID(String notifyUUID) {
			this.notifyUUID = notifyUUID;
		}

		public String getNotifyUUID() {
			return notifyUUID;
		}

		public void setKey_content(String key_content) {
			this.key_content = key_content;
		}

		public String getKey_content() {
			return key_content;
		}

		public void setCallback_success(String callback_success) {
			this.callback_success = callback_success;
		}

		public String getCallback_success() {
			return callback_success;
		}

	}

	public void setData(Data data) {
		this.data = data;
	}

	public Data getData() {
		return data;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

}
