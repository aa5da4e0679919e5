/*
 * Posts a batch of records to the base server URL plus thirdapi/ThirdRecord/Uprecord and, on a
 * success code, removes the sent records from RecordsCache. params[0] is sent as record_arr, and
 * params[1] is a comma-separated id list kept in a field for parseResponse.
 */
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;
import android.text.TextUtils;

import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;
import com.dalretec.miaodou.sdk.core.dao.RecordsCache;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class UploadRecordsTask extends BaseRequestTask<String, Integer> {
	private String ids;
	public UploadRecordsTask(Context context, MDActionListener actionListener) {
		super(context, actionListener);
	}

	@Override
	public String getRequestURL() {
		return getBaseRequestURL() + "thirdapi/ThirdRecord/Uprecord";
	}

	@Override
	public List<NameValuePair> getParams(String... params) {
		List<NameValuePair> paramsList = getDefaultParams();
		paramsList.add(new BasicNameValuePair("record_arr", params[0]));
		ids = params[1];
		return paramsList;
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);
	}

	@Override
	protected boolean parseResponse(JSONObject json) {
		// isSuccess already returns false for a null json, so this branch needs no separate null
		// guard.
		if (this.isSuccess(json) && mContext != null) {
			// Each id loses its first and last character before deletion, e.g. ids "'7','8'"
			// delete "7" and "8". Items of two characters or fewer are skipped.
			String[] idArr = ids.split(",");
			RecordsCache cache = new RecordsCache(mContext);
			for (String id : idArr) {
				if (!TextUtils.isEmpty(id) && id.length() > 2) {
					id = id.substring(1, id.length() - 1);
					cache.deleteRecords(id);
				}
			}
			return true;
		}
		return super.parseResponse(json);
	}

	@Override
	public int getAction() {
		return 0;
	}

	@Override
	public int getMethod() {
		return Method.POST;
	}
}
