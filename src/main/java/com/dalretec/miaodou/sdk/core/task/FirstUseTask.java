/*
 * Posts first-use data to the URL held in the mdFirstUseUrl setting and reports whether the server
 * accepted it. getParams sends params[0] encrypted as postdata, together with a fixed sdk_version.
 * parseResponse logs the reply and returns true only for a success code with a context present.
 */
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.AESHelper;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class FirstUseTask extends BaseRequestTask<String, Integer> {
	private String TAG = getClass().getSimpleName();
	/**
	 * Field initializers run after the superclass constructor, so mContext is already set when the
	 * URL setting is read.
	 */
	private final String firstUseUri = AppUtil.getSetting(mContext, "mdFirstUseUrl");

	public FirstUseTask(Context context, MDActionListener actionListener) {
		super(context, actionListener);
	}

	@Override
	public List<NameValuePair> getParams(String... params) {
		List<NameValuePair> paramsList = getDefaultParams();
        Logger.LOGI(TAG, params[0]);
        String postData = "";
        try {
            // If encryption throws, params[0] is sent unchanged as postdata.
            postData = AESHelper.Encrypt(params[0]);
        }catch (Exception e){
            postData = params[0];
        }
		paramsList.add(new BasicNameValuePair("postdata", postData));
		paramsList.add(new BasicNameValuePair("sdk_version", "1.1.5.4.2017041914"));
		return paramsList;
	}

	@Override
	public String getRequestURL() {
		return firstUseUri;
	}

	@Override
	public int getAction() {
		return 0;
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);
	}

	@Override
	protected boolean parseResponse(JSONObject json) {
		if (json == null) {
			return false;
		}

		Logger.LOGI(TAG, "Response: " + json.toString());
		// A success reply with a null context still falls through to the base default of false.
		if (isSuccess(json) && mContext != null) {
            return true;
		}
		return super.parseResponse(json);
	}

	@Override
	public int getMethod() {
		return Method.POST;
	}
}
