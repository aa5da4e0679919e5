/*
 * Turns a server response into a list of BigSurprise items and holds each item's fields with plain
 * getters and setters. parseList first checks the top-level result code. If that code is not zero,
 * it throws a BlzxException built from the status object. Otherwise it walks the ads array under
 * data and builds one item per element, in array order.
 */
package com.dalretec.miaodou.sdk.core.model;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.BlzxException;
import com.dalretec.miaodou.sdk.common.util.ErrorType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BigSurprise {
	private int code;
	private String rname;
	private String rtype;
	private String curl;
	private String rcontenturi;
	private int visiable;

	/**
	 * Prefix joined to each item's rcontent value to form rcontenturi; rcontent is appended as is,
	 * with no separator added between them.
	 */
	private static final String resourceUri = "http://open.files.example/file/img/";

	public BigSurprise(int code, String rname, String rtype, String curl,
			String rcontenturi, int visiable) {
		super();
		this.code = code;
		this.rcontenturi = rcontenturi;
		this.rname = rname;
		this.rtype = rtype;
		this.curl = curl;
		this.visiable = visiable;
	}

	public static List<BigSurprise> parseList(JSONObject object)
			throws BlzxException {
		JSONObject status = AppUtil.getJsonObject(object, "status");
		// A missing code defaults to -1, so a response without it is treated as an error and
		// thrown.
		int errorCode = AppUtil.getJsonIntegerValue(object, "code", -1);
		if (errorCode != 0) {
			ErrorType et = ErrorType.constructErrorBody(status);
			throw new BlzxException(et.getErrorBody(), et.getErrorCode().intValue());
		}

		List<BigSurprise> surprises = new ArrayList<BigSurprise>();
		JSONObject bizobj = AppUtil.getJsonObject(object, "data");
		JSONArray jsonArray = AppUtil.getJsonArray(bizobj, "ads");
		for (int i = 0; i < jsonArray.length(); i++) {
			bizobj = AppUtil.getJsonObject(jsonArray, i);
			String rtype = AppUtil.getJsonStringValue(bizobj, "rtype");
			String rname = AppUtil.getJsonStringValue(bizobj, "rname");
			String curl = AppUtil.getJsonStringValue(bizobj, "curl");
			// Example: rcontent "a.png" gives this prefix followed directly by "a.png".
			String rcontenturi = resourceUri
					+ AppUtil.getJsonStringValue(bizobj, "rcontent");
			// visiable arrives as a string; a non-numeric value makes Integer.valueOf throw
			// NumberFormatException, which is not a BlzxException and escapes this method.
			int visiable = Integer.valueOf(AppUtil.getJsonStringValue(bizobj,
					"visiable"));
			// errorCode can only be 0 at this point, so every parsed item stores code 0.
			BigSurprise surprise = new BigSurprise(errorCode, rname, rtype,
					curl, rcontenturi, visiable);
			surprises.add(surprise);
		}

		return surprises;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getRname() {
		return rname;
	}

	public void setRname(String rname) {
		this.rname = rname;
	}

	public String getRtype() {
		return rtype;
	}

	public void setRtype(String rtype) {
		this.rtype = rtype;
	}

	public String getCurl() {
		return curl;
	}

	public void setCurl(String curl) {
		this.curl = curl;
	}

	public String getRcontenturi() {
		return rcontenturi;
	}

	public void setRcontenturi(String rcontenturi) {
		this.rcontenturi = rcontenturi;
	}

	/**
	 * Returns the raw int flag, not a boolean, despite the is prefix.
	 */
	public int isVisiable() {
		return visiable;
	}

	public void setVisiable(int visiable) {
		this.visiable = visiable;
	}
}
