/*
 * Log entry bean whose new instances default systemCategory to 1, osType to ANDROID, and
 * deviceModel to Build.BRAND, a hyphen, then Build.MODEL.
 */
package com.ralrovel.domain.login;

import android.os.Build;

import lombok.Data;

@Data
public class OperateLogParam {
    private String optUserId; //当前用户ID
    private int systemCategory  = 1;
    private String content;
    private String deviceModel = Build.BRAND+"-"+Build.MODEL;
    private String osType = "ANDROID";
}
