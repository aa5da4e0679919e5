/*
 * Posts a user, a community and a timestamp to the URL held in the mdAdvertisementUrl setting. The
 * parsed BigSurprise list goes to a TaskUiCallback. The reply travels from doInBackground through
 * the base onPostExecute into parseResponse, which runs on the UI thread and fires the callback
 * there. The boolean parseResponse returns is always the base default, false.
 */
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.BlzxException;
import com.dalretec.miaodou.sdk.common.util.ErrorType;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;
import com.dalretec.miaodou.sdk.core.model.BigSurprise;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class GetBigSurprise extends BaseRequestTask<String, Integer> {
	private final String TAG = this.getClass().getSimpleName();
	private final String surpriseUri = AppUtil.getSetting(mContext, "mdAdvertisementUrl");
	private TaskUiCallback mTaskUiCallback;

	public GetBigSurprise(Context context, MDActionListener actionListener, TaskUiCallback taskUiCallback) {
		super(context, actionListener);
		this.mTaskUiCallback = taskUiCallback;
	}

	@Override
	public List<NameValuePair> getParams(String... params) {
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		// params must hold userId, community and timestamp at indices 0 to 2, in that order.
		paramsList.add(new BasicNameValuePair("userId", params[0]));
		paramsList.add(new BasicNameValuePair("community", params[1]));
		paramsList.add(new BasicNameValuePair("timestamp", params[2]));
		return paramsList;
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);
	}

	@Override
	/*
	 @Params json 要解析的json
	* */
	protected boolean parseResponse(JSONObject json) {
		// json can be null here only when no MDActionListener was given, because the base
		// onPostExecute then passes a null reply through.
		Logger.LOGI(TAG, "Response : " + json);
		try {
			List<BigSurprise> list = BigSurprise.parseList(json);
			if (mTaskUiCallback != null){
				mTaskUiCallback.onTaskDone(list);
			}else {
				Logger.LOGE(TAG, "Null mtaskuicallback ");
			}
		} catch (BlzxException e1) {
			e1.printStackTrace();
			if (mTaskUiCallback != null){
                // The callback still fires on a parse error, with null, so the UI is told the task
                // ended either way.
                mTaskUiCallback.onTaskDone(null);
            }
			ErrorType type = new ErrorType(e1.getStatusCode(), e1.getMessage());
		}
		return super.parseResponse(json);
	}

	@Override
	public String getRequestURL() {
		return this.surpriseUri;
	}

	@Override
	public int getAction() {
		return 0;
	}

	@Override
	public int getMethod() {
		return Method.POST;
	}

	/**
	 * onTaskDone receives the parsed list on success, or null when parsing threw BlzxException.
	 */
	public interface TaskUiCallback {
		void onTaskDone(Object obj);
	}
}
