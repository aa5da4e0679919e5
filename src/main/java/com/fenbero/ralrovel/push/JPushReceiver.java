/*
 * Handles push broadcasts: it logs registration ids and custom messages, and for notifications it
 * pulls a nested category object out of the extra JSON into a PushDataTo. When a notification
 * arrives, it counts the push in one of two preference counters, posts it on the event bus, posts
 * it once more with the notification id when the app is in front, and stores it as JSON. When a
 * notification is opened, it starts the splash screen, attaching the push whenever one was parsed.
 */
package com.fenbero.ralrovel.push;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.fenbero.ralrovel.login.SplashActivity;
import com.ralrovel.base.Event;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.domain.PushDataTo;

import org.greenrobot.eventbus.EventBus;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver ";
    private NotificationManager nm;
    private PushDataTo pushDataTo;
    private String data;
    private Handler handler = new Handler();
    /**
     * Type codes that count toward the circle counter; any other type counts as a notice.
     */
    private String circleString = "112,124,125,126,127"; //推送到圈子

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了通知cn.jpush.android.MSG_ID通知id");

            data = bundle.getString("cn.jpush.android.EXTRA");
            if (data == null) return;
            // Backslashes are removed so the category value, which arrives as an escaped JSON
            // string, becomes plain JSON inside the outer object.
            data = data.replaceAll("\\\\", "");
            //剔除多余字段
            if (data.contains("category")) {

                // Keeps everything up to the first colon, skips the quote after it, drops the last
                // two characters and closes the object again. For example, {"category":"{"a":1}"}
                // becomes {"category":{"a":1}}. This relies on category being the first key and on
                // its quoted value ending the object.
                data = data.substring(0, data.indexOf(":") + 1) + data.substring(data.indexOf(":") + 2, data.length() - 2) + "}";
                JSONObject jsonObject = JSONObject.parseObject(data);
                // getString returns the nested object as JSON text, which Gson then maps to
                // PushDataTo.
                data = jsonObject.getString("category");
                Gson gson = new Gson();
                pushDataTo = gson.fromJson(data, PushDataTo.class);
                if (pushDataTo != null)//发送极光推送消息
                {
                    // Commas are added on both sides so only whole codes match: type 12 does not
                    // match inside 112.
                    if (("," + circleString + ",").contains("," + pushDataTo.getType() + ",")) {
                        int pushCircleCount = SpUtil.getInt("PushCircleCount");
                        ++pushCircleCount;
                        SpUtil.put("PushCircleCount", pushCircleCount);
                    } else {
                        int pushNoticeCount = SpUtil.getInt("PushNoticeCount");
                        ++pushNoticeCount;
                        SpUtil.put("PushNoticeCount", pushNoticeCount);
                    }

                    EventBus.getDefault().post(new Event<>("PushMessage", pushDataTo));
                }
                // Only while the app is in front does this second event carry the notification id.
                if (pushDataTo != null && isRunningForeground(context)) {
                    pushDataTo.setNoticeId(bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                    EventBus.getDefault().post(new Event<>("PushData", pushDataTo));
                }
                SpUtil.put("PushData", JSON.toJSONString(pushDataTo));

            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");

            Intent i = new Intent(context, SplashActivity.class);
            // The receiver's context is not an activity, so a new task is needed to start one from
            // it.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String data = bundle.getString("cn.jpush.android.EXTRA");
            if (data == null) {
                return;
            }
            data = data.replaceAll("\\\\", "");
            //剔除多余字段
            if (data.contains("category")) {
                data = data.substring(0, data.indexOf(":") + 1) + data.substring(data.indexOf(":") + 2, data.length() - 2) + "}";
                JSONObject jsonObject = JSONObject.parseObject(data);
                data = jsonObject.getString("category");
                Gson gson = new Gson();
                pushDataTo = gson.fromJson(data, PushDataTo.class);
                if (pushDataTo != null) {
                    pushDataTo.setNoticeId(bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                    i.putExtra("PushData", pushDataTo);
                }
            }
            Boolean isRun = isRunningForeground(context);
            System.out.println(isRun + "run" + data + "点开data");
            context.startActivity(i);

        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }


    /**
     * Compares the package of the top activity in the most recent task with this app's package.
     */
    private boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String topActivityClassName = am.getRunningTasks(1).get(0).topActivity.getPackageName();
        //判断栈顶Activity所在的包名和当前App的包名是否相同来判断App是否在前台；
        if (!TextUtils.isEmpty(topActivityClassName) && topActivityClassName.equals(context.getPackageName())) {
            return true;
        } else
            return false;
    }


}
