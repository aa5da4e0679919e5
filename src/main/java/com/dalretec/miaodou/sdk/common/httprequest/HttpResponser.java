/*
 * Holds the status code, charset name and body text of one response, filled in by the requester in
 * this package. code starts at -1 and stays -1 when no status was read.
 */
package com.dalretec.miaodou.sdk.common.httprequest;

import com.dalretec.miaodou.sdk.common.util.Logger;

public final class HttpResponser {
    protected String content;
    protected String contentEncoding;
    protected int code;
    private String TAG = getClass().getSimpleName();

    public HttpResponser() {
        code = -1;
    }

    /**
     * Logs when the body is null or empty but still returns it as it is.
     */
    public String getContent() {
        if (content == null || content.length() == 0) {
            Logger.LOGE(TAG, "API_HTTP_NO_DATA ");
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getContentEncoding() {
        return contentEncoding;
    }

    @Override
    public String toString() {
        return getContent();
    }
}
