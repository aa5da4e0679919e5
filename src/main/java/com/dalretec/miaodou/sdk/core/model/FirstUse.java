/*
 * Builds a record of first use from the given app key, the context's package name, phone info from
 * AppUtil, the SDK version constant and the current time as formatted by CommonInfo; its fields
 * start as empty strings and are only assigned inside createFirstRecord.
 */
package com.dalretec.miaodou.sdk.core.model;

import android.content.Context;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.CommonInfo;

import java.util.Calendar;

/**
 * 首次使用记录，安装后第一次初始化时上报一次
 */
public class FirstUse {

    private String app_key = "";
    private String app_package = "";
    private String phone_detail = "";
    private String sdk_version = "";
    private String utime = "";

    public static FirstUse createFirstRecord(Context context, String appKey) {
        FirstUse record = new FirstUse();
        record.app_key = appKey;
        record.app_package = context.getPackageName();
        record.phone_detail = AppUtil.getPhoneInfo();
        record.sdk_version = CommonInfo.JAR_VERSION;
        record.utime = CommonInfo.getYMDSMSString(Calendar.getInstance());
        return record;
    }
}
