/*
 * Checks mobile numbers against a pattern and picks the prompt to show when the check fails.
 */
package com.ralrovel.base.util;

import android.text.TextUtils;

import com.ralrovel.base.Constant;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class CheckPhoneUtil {

    // 1开头的11位数字
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static boolean isCorrectPhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * 手机号不正确时的提示
     */
    public static String checkPhoneMessage(String phone) {
        // Returns the empty-input prompt for null or empty input and the invalid-number prompt
        // otherwise; it does not check the format itself.
        if (TextUtils.isEmpty(phone)) {
            return Constant.PLEASE_INPUT_PHONE;
        }
        return Constant.PLEASE_INPUT_TRUE_PHONE;
    }
}
