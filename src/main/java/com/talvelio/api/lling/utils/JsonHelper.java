/*
 * Eagerly created singleton with small readers for single fields of JSON object text. Each call
 * parses the whole string again; the string reader throws on failure, while the long and int
 * readers log and return 0.
 */
package com.talvelio.api.lling.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

	private JsonHelper() {
	}

	private static JsonHelper instance = new JsonHelper();

	public static JsonHelper getInstance() {
		return instance;
	}

	public static boolean isJson(String jsonString) {
		try {
			// Only JSON object text passes; any exception from parsing gives false.
			new JSONObject(jsonString);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	// String
	/**
	 * @param value
	 *            jsonString
	 * @param key
	 * @throws JSONException
	 */
	public String getString2(String value, String key) throws JSONException {
		JSONObject mJsonObject = new JSONObject(value);
		String result = mJsonObject.getString(key);
		return result;
	}


	// long  
	public long getLong2(String value, String key) {
		// Zero is returned both for a real 0 and for missing keys or bad JSON.
		long longvalue = 0;
		try {
			JSONObject mJsonObject = new JSONObject(value);
			longvalue = mJsonObject.getLong(key);
		} catch (JSONException e) {
			LogUtil.error(e.getMessage());
			e.printStackTrace();
		}
		return longvalue;
	}



	// Int
	public int getInt2(String value, String key) {
		int intvalue = 0;
		try {
			JSONObject mJsonObject = new JSONObject(value);
			intvalue = mJsonObject.getInt(key);
		} catch (JSONException e) {
			// Unlike getLong2, only the message is logged, with no stack trace.
			LogUtil.error(e.getMessage());
		}
		return intvalue;
	}


}
