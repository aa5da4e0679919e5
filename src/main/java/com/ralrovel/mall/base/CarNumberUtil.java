/*
 * Fetches the cart item count for a user and shows it on a badge TextView. The request runs on a
 * new thread and onNext runs on the main thread, so the view is only touched there. Only replies
 * whose getSuccess() is 0 reach setNumber; any other reply leaves the badge as it was.
 */
package com.ralrovel.mall.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.CarNumberParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购物车数量角标
 */

public class CarNumberUtil {

    /**
     * 获取购物车商品数量, 显示在carNumber上, 没有商品时隐藏
     *
     * @param userId    用户ID
     * @param activity  所在界面
     * @param carNumber 角标
     */
    public static void getCarNumber(String userId, BaseActivity activity, TextView carNumber) {
        CarNumberParam param = new CarNumberParam();
        param.setUserId(userId);
        ApiClient.create(MallApi.class).getCarNumber(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<String>>(activity) {
                    @Override
                    public void onNext(MessageTo<String> messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            setNumber(carNumber, messageTo.getData());
                        }
                    }
                });
    }

    /**
     * Parses the count leniently: null, empty or non-numeric text counts as 0, so text such as
     * "abc" hides the badge.
     */
    private static void setNumber(TextView carNumber, String number) {
        int count = 0;
        if (!TextUtils.isEmpty(number)) {
            try {
                // Trimming lets padded text such as " 12 " parse to 12.
                count = Integer.parseInt(number.trim());
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        // Zero and negative counts hide the badge; for example 150 shows "99+" and 7 shows "7".
        if (count <= 0) {
            carNumber.setVisibility(View.GONE);
        } else {
            carNumber.setVisibility(View.VISIBLE);
            // 超过99显示99+
            carNumber.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }
}
