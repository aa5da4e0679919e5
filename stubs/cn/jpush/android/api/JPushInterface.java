// Stand-in for the JPush SDK (cn.jpush.android, not served by any registry): no push service is reached.
// init() registers this install once, with an id of the SDK's form kept in the app's preferences, and
// tells the app's receiver as the SDK does; getRegistrationID() gives that id ("" before init).
// Action and extra names are the SDK's public ones, which JPushReceiver reads.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    private static final String PREFS = "jpush_registration";
    private static final String KEY_ID = "registration_id";

    public static void init(Context context) {
        SharedPreferences preferences = preferences(context);
        if (preferences.contains(KEY_ID)) {
            return;
        }
        // 19 characters: "1" and 18 hex digits
        String id = "1" + UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        preferences.edit().putString(KEY_ID, id).apply();
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, id);
        context.sendBroadcast(intent);
    }

    public static String getRegistrationID(Context context) {
        return preferences(context).getString(KEY_ID, "");
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
