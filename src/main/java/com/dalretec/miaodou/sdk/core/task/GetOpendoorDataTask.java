/*
 * Requests door-opening key data from the URL held in the mdOpenDoorDataUrl setting by posting an
 * app key, an agent number and a pid. It reports either the key_content string or a failure to a
 * TaskUiCallback. getParams stores the pid in a field so that parseResponse, which runs later on
 * the UI thread, can log which request a reply belongs to. When a callback is set, each reply
 * triggers at most one of onFail or onGetOpendoorDataSuccess.
 */
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOpendoorDataTask extends BaseRequestTask<String, Integer> {
	private String TAG;
	private final String getOpenDoorDataUri = AppUtil.getSetting(mContext, "mdOpenDoorDataUrl");
	private final String getOpenDoorDataUri_Test = "http://203.0.113.10:8180/mdserver/service/getData";
	private TaskUiCallback mTaskUiCallback ;
	private String id;

	public GetOpendoorDataTask(Context context, MDActionListener actionListener, TaskUiCallback taskUiCallback) {
		super(context, actionListener);
		TAG = getClass().getSimpleName();
		this.mTaskUiCallback = taskUiCallback;
	}

	@Override
	public List<NameValuePair> getParams(String... params) {
		List<NameValuePair> paramsList = getDefaultParams();
        Logger.LOGII(TAG, params[0]);
		String appKey = params[0];
		String agtNum = params[1];
		// Kept only so parseResponse can log it next to the reply.
		id = params[2];
		paramsList.add(new BasicNameValuePair("app_key", appKey));
		paramsList.add(new BasicNameValuePair("agt_num", agtNum));
		paramsList.add(new BasicNameValuePair("pid", id));
		return paramsList;
	}

	@Override
	public String getRequestURL() {
		return getOpenDoorDataUri;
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
		// parseResponse sees null only when no MDActionListener was set; with a listener, a null
		// result never reaches this check.
		if (json == null){
			Logger.LOGD(TAG, "GetOpendoorData: null == json");
			if (mTaskUiCallback != null){
				mTaskUiCallback.onFail();
			}
			return false;
		}

		Logger.LOGII(TAG, "pid " + id +" Response: " + json.toString());
		try {
			// code is read as a string and compared with "0". Because data is read before that
			// comparison, a reply without a data object or without key_content ends in the catch
			// branch, which calls onFail.
			String code = json.getString("code");
			JSONObject dataJO = json.getJSONObject("data");
			if(code.equals("0") && mContext != null){//success
                String key = dataJO.getString("key_content");
                Logger.LOGD(TAG,"key_content received");
				if (mTaskUiCallback != null) {
					mTaskUiCallback.onGetOpendoorDataSuccess(key);
				}
				return true;
			}else {
				Logger.LOGD(TAG, "GetOpendoorData:error code == "+code);
				if (mTaskUiCallback != null) {
					mTaskUiCallback.onFail();
				}
				return false;
			}
		} catch (JSONException e1) {
			if (mTaskUiCallback != null) {
				mTaskUiCallback.onFail();
			}
            e1.printStackTrace();
        }
		// Reached only after a JSONException, so the result is the base default, false.
		return super.parseResponse(json);
	}

	@Override
	public int getMethod() {
		return Method.POST;
	}

	public interface TaskUiCallback{
        void onGetOpendoorDataSuccess(String openDoorData);
		void onFail();
	}
}
