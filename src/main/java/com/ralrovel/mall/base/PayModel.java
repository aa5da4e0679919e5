/*
 * Starts an Alipay payment on a worker thread and returns its result through a Handler, which
 * branches on the result status and calls the paySuccess or payFail hooks that subclasses
 * override. The worker posts a Message whose what is 1, whose object is the result map, and whose
 * Bundle holds the pay order id.
 */
package com.ralrovel.mall.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessagePay;
import com.ralrovel.domain.mail.PayOlderTo;
import com.ralrovel.domain.mail.PayResult;

import java.util.Map;

/**
 * 支付model
 */

public class PayModel extends BaseModel {

    /**
     * 功能描述：支付
     *
     * @param messagePay 支付信息
     * @param activity   activity
     */
    protected void payMoney(final MessagePay messagePay, final Activity activity) {
        // Only the first pay partner is used, and an empty list throws here.
        PayOlderTo payOlderTo = messagePay.getPayInfo().getPayPartners().get(0);
        // Upper-casing makes the match case-insensitive, so "alipay_wallet" also matches; for any
        // other partner the method does nothing and neither hook is called.
        if (TextUtils.equals(payOlderTo.getPayPartner().toUpperCase(), "ALIPAY_WALLET")) {
            final String orderInfo = payOlderTo.getPayUrl();
            // payV2 blocks until the payment flow ends, so it runs on its own thread rather than
            // on the caller's.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                Bundle bundle = new Bundle();
                bundle.putString("OlderSid", messagePay.getPayOrderId());
                System.out.println(result + "result");
                msg.setData(bundle);
                System.out.println(result + "result");
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the model, so
     * handleMessage, its Toasts and the hooks all run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                // Status "9000" shows a toast and then calls paySuccess, "8000" only shows a toast
                // and calls no hook, and any other status, null included, calls payFail.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //获取 out_trade_no
                    String OlderSid = resultInfo.substring(resultInfo.indexOf("out_trade_no=") + 13, resultInfo.indexOf("&subject"));
                    // 支付成功
                    Toast.makeText(appContext, "支付成功", Toast.LENGTH_SHORT).show();
                    // 支付成功之后 跳转页面
                    paySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(appContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    //支付失败
                    payFail();
                }
            }
        }
    };

    /**
     * @Description: 支付失败 操作
     */
    protected void payFail() {

    }


    protected void paySuccess() {

    }
}
