/*
 * Uploads one stored door-opening record to the URL held in the mdOpenLogUrl setting and deletes
 * the record's local file once the server reports success. getParams takes the record payload from
 * params[0], sends it encrypted as postdata with a fixed sdk_version, and keeps the record id from
 * params[1] in a field. parseResponse later uses that id to build a FileHelper on the UI thread.
 */
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.AESHelper;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;
import com.dalretec.miaodou.sdk.core.dao.FileHelper;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/*
  提交开门申请信息 到服务器
* */

public class MyOpenDoorTask extends BaseRequestTask<String, Integer> {
    private String TAG;
    private final String logUploadUri = AppUtil.getSetting(mContext, "mdOpenLogUrl");
    private final String logUploadUri_Test = "http://test.doorvendor.example/mdwxserver/pservice/regOpenLogService.aspx";
    private String id;

	public MyOpenDoorTask(Context context, MDActionListener actionListener) {
        super(context, actionListener);
        TAG = getClass().getSimpleName();
	}

	@Override
	public List<NameValuePair> getParams(String... params) {
		List<NameValuePair> paramsList = getDefaultParams();
        Logger.LOGII(TAG, params[0]);
        String postData = "";
        try {
            // If encryption throws, params[0] is sent unchanged as postdata.
            postData = AESHelper.Encrypt(params[0]);
        }catch (Exception e){
            postData = params[0];
        }
        paramsList.add(new BasicNameValuePair("postdata", postData));
        paramsList.add(new BasicNameValuePair("sdk_version", "1.1.5.4.2017041914"));
        // The id is saved here because parseResponse has no access to the request params.
        id = params[1];
		return paramsList;
	}

	@Override
	public String getRequestURL() {
		return logUploadUri;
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

		Logger.LOGII(TAG, "Response: " + json.toString());
		// Only a zero code with a context present deletes the file; any other reply leaves the
		// record's file in place and returns false.
		if (isSuccess(json) && mContext != null) {
			FileHelper fileHelper = new FileHelper(mContext, id);
			fileHelper.deleteLocalFile();
			Logger.LOGII(TAG, "Record " + id + " deleted.");
			return true;
		}
		return super.parseResponse(json);
	}

	@Override
	public int getMethod() {
		return Method.POST;
	}
}
