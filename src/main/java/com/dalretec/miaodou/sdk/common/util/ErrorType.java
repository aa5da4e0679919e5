/*
 * Holds one server error as a code and a message; constructErrorBody builds it from a status JSON
 * object through AppUtil's tolerant readers.
 */
package com.dalretec.miaodou.sdk.common.util;

import org.json.JSONObject;

/**
 * 服务端错误：错误码和错误内容
 */
public class ErrorType {

    private Integer errorCode;

    private String errorBody;

    public ErrorType(int errorCode, String errorBody) {
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    /**
     * 由返回数据中的 status 构建，status 为空时错误码为 -1
     */
    public static ErrorType constructErrorBody(JSONObject status) {
        // A null status or one without error_code gives -1, and a missing or null error_msg gives
        // "", so neither getter returns null from this path.
        return new ErrorType(AppUtil.getJsonIntegerValue(status, "error_code", -1),
                AppUtil.getJsonStringValue(status, "error_msg"));
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
