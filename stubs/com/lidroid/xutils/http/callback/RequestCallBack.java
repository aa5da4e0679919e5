// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the answer of a request,
// always called on the main thread.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /**
     * msg is the error's message, or the status line (e.g. "404 Not Found") for an error status.
     */
    public abstract void onFailure(HttpException error, String msg);

    /**
     * Progress of a download; total is -1 when the server gives no length.
     */
    public void onLoading(long total, long current, boolean isUploading) {
    }
}
