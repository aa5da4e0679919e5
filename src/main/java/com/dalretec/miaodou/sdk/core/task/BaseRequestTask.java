/*
 * Sends one HTTP request on a background thread and hands the JSON reply to subclass code on the
 * UI thread. Subclasses supply the URL, the GET or POST choice and the parameter list.
 * doInBackground calls doRequest, which encodes the parameters with getParamsMapString and sends
 * them through HttpRequester. The body is turned into a JSONObject, and onPostExecute passes it to
 * parseResponse. Callers start it with executeTask, and isSuccess gives subclasses one shared test
 * of the reply's code field.
 */
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.dalretec.miaodou.sdk.common.httprequest.HttpRequester;
import com.dalretec.miaodou.sdk.common.httprequest.HttpResponser;
import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequestTask<Params, Progress> extends AsyncTask<Params, Progress, JSONObject> {

	private static final String TAG = "BaseRequestTask";
	protected Context mContext;
	protected MDActionListener mActionListener;

	private static final int DEFAULT_TIMEOUT = 5000;

	public BaseRequestTask(Context context, MDActionListener actionListener) {
		this.mContext = context;
		this.mActionListener = actionListener;
	}

	@Override
	protected JSONObject doInBackground(Params... params) {
		try {
			String result = doRequest(params);
			if (!TextUtils.isEmpty(result)) {
				return new JSONObject(result);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);
		// With a listener set, a null result stops here. Without a listener, parseResponse is
		// still called and receives null, so overrides must cope with a null argument.
		if (mActionListener != null && result == null) {
			return;
		}
		parseResponse(result);
	}

	/**
	 * Returns a new empty list on each call, which subclasses fill in getParams; overriding it
	 * would add fields to every request built on it.
	 */
	protected List<NameValuePair> getDefaultParams() {
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		return paramsList;
	}

	/**
	 * Implement this method to return the request params used to build the request data
	 * @param params optional params
	 * @return request params
	 */
	public abstract List<NameValuePair> getParams(Params... params);

	/**
	 *
	 * @param params optional params
	 * @return String
	 */
	@SafeVarargs
	protected final String doRequest(Params... params) {

		// Stays empty if encoding throws, and the request then goes out with no parameters.
		String strParams = "";
		try {
			strParams = getParamsMapString(getParams(params));
		} catch (IOException e) {
			e.printStackTrace();
		}

		Logger.LOGII(TAG, "Content: " + strParams);

		String partUrl = getRequestURL();
		HttpRequester http = new HttpRequester();
		try {
			// For GET the encoded parameters become the query string, e.g. URL "u" with "a=1&b=2"
			// gives "u?a=1&b=2". For POST they are sent as the form body instead.
			if (getMethod() == Method.GET){
				partUrl = partUrl + "?" + strParams;
			}
			String result = "";
			Map<String, String> headerMap = new HashMap<String, String>();
			HttpResponser hr = null;
			switch (getMethod()){
				case Method.GET:
					Logger.LOGII(TAG, "Http Get begin");
					headerMap.put("Content-Type", "application/x-www-form-urlencoded");
					hr = http.sendGet(partUrl, headerMap, null);
					break;
				case Method.POST:
					Logger.LOGII(TAG, "Http Post begin");
					hr = http.sendFormPost(partUrl, headerMap, strParams);
					break;
			}

			// Null is returned when the requester gave no response or any exception was thrown;
			// doInBackground treats both as no result.
			if (hr != null){
				result = hr.getContent();
				Logger.LOGII(TAG, result);
				return result;
			}else {
				Logger.LOGII(TAG, "Network error!");
				return null;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return null;
	}

	private String getParamsMapString(List<NameValuePair> paramsList) throws UnsupportedEncodingException {

		// Joins the pairs as name=value, with both sides URL-encoded as UTF-8 and separated by
		// "&". For example, (a, "x y") and (b, "1") give "a=x+y&b=1". A pair whose value is null
		// adds no name=value.
		boolean isFirst = true;
		StringBuilder strBuilder = new StringBuilder();
		for (Iterator<NameValuePair> iterator = paramsList.iterator(); iterator
				.hasNext();) {
			if (isFirst) {
				isFirst = false;
			} else {
				strBuilder.append("&");
			}
			NameValuePair nameValuePair = (NameValuePair) iterator.next();
			if (nameValuePair.getValue() == null) {
				continue;
			}
			strBuilder.append(URLEncoder.encode(nameValuePair.getName(),
					"UTF-8"));
			strBuilder.append("=");

			String value = nameValuePair.getValue();
			if (nameValuePair.getValue() != null) {
				value = nameValuePair.getValue();
			}
			strBuilder.append(URLEncoder.encode(value, "UTF-8"));
			Logger.LOGI(TAG, "Name: " + nameValuePair.getName() + " Value: " + value);
		}

		return strBuilder.toString();
	}

	/**
	 * Parse response from server
	 * @param json JSONObject
	 * @return boolean
	 */
	protected boolean parseResponse(JSONObject json) {
		// The default result for a reply no override accepts; subclasses fall back to it to report
		// false.
		return false;
	}

	/**
	 * Return base request url
	 */
	protected String getBaseRequestURL(){
		return AppUtil.getSetting(mContext, "mdServerUrl");
	}

	public abstract String getRequestURL();

	protected int getErrorCode(JSONObject json) {
		return AppUtil.getJsonIntegerValue(json, "code");
	}

	public final boolean isSuccess(JSONObject json) {
		// A reply counts as successful only when it is non-null and its code field equals 0.
		return json != null ? (getErrorCode(json) == 0) : false;
	}

	/**
	 * Execute task,Optional params
	 * @param args args
	 */
	@SafeVarargs
	public final void executeTask(Params... args) {
		// Before API 14 plain execute is used; from API 14 on, the task runs on the shared thread
		// pool, so several requests can proceed at once instead of queuing one after another.
		if (android.os.Build.VERSION.SDK_INT < 14) {
			execute(args);
		} else {
			execOnExecutor(args);
		}
	}

	@SafeVarargs
	private final void execOnExecutor(Params... args) {
		executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
	}

	public abstract int getAction();

	/**
	 * getMethod must return one of these values for doRequest to send anything. Any other value
	 * leaves the response null, so doRequest returns null.
	 */
	public interface Method{
		int GET = 0,
		POST = 1;
	}

	public abstract int getMethod();

	protected HashMap<String, String> getResultMap() {
		return null;
	}
}
