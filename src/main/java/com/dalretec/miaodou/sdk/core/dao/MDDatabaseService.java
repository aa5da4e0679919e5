/*
 * Stores door-open records in the records table and reads them back as a JSON array. A lazily
 * created single instance owns one DatabaseHelper. Each call opens a writable database and closes
 * it before returning. addRecords maps an MDRecord to column values, turning its system time into
 * a string through DateUtil. getRecordsListJsonString selects rows whose open_time is in a
 * caller-built list and renames the columns to JSON keys.
 */
package com.dalretec.miaodou.sdk.core.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.dalretec.miaodou.sdk.common.util.DateUtil;
import com.dalretec.miaodou.sdk.core.model.MDRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDDatabaseService {
    protected DatabaseHelper databaseHelper;
    protected Context mContext;

    private static MDDatabaseService instance;

    protected MDDatabaseService(Context context) {
        this.mContext = context;
        this.databaseHelper = new DatabaseHelper(context);
    }

    /**
     * Not synchronized; the context from the first call is kept and later contexts are ignored.
     */
    public static MDDatabaseService getInstance(Context context) {
        if (instance == null) {
            instance = new MDDatabaseService(context);
        }
        return instance;
    }

    public SQLiteDatabase getDataBase() {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();

        if (db == null) throw new SQLiteException("Can NOT find any writable database.");

        return db;
    }

    public void addRecords(MDRecord record) {
        SQLiteDatabase db = getDataBase();
        db.insert("records", null, createRecordsItem(record));
        // Closed right after the insert; the next call reopens it through the helper.
        db.close();
    }

    /**
     * open_times goes into the SQL text as given, so it must already be a comma-separated list of
     * quoted values, as RecordsCache.getAllRecords builds, for example 'a','b'.
     */
    public String getRecordsListJsonString(String open_times) {
        SQLiteDatabase db = getDataBase();

        Cursor orders = db.rawQuery("SELECT * FROM records WHERE open_time in ( " + open_times + " ) ", null);
        JSONArray result = new JSONArray();

        while (orders.moveToNext()) {
            try {
                JSONObject order = new JSONObject();
                order.put("mac", orders.getString(orders.getColumnIndex("mac_address")));
                // Read as a long and divided by 1000, which turns milliseconds into seconds, so
                // 1500000000123 becomes "1500000000".
                order.put("open_time", orders.getLong(orders.getColumnIndex("open_time")) / 1000 + "");
                order.put("lock_name", orders.getString(orders.getColumnIndex("name")));
                // server_id is sent under lock_validity and app_package under app_bname.
                order.put("lock_validity", orders.getString(orders.getColumnIndex("server_id")));
                order.put("community", orders.getString(orders.getColumnIndex("community")));
                order.put("user_id", orders.getString(orders.getColumnIndex("user_d")));
                order.put("app_key", orders.getString(orders.getColumnIndex("app_key")));
                order.put("app_bname", orders.getString(orders.getColumnIndex("app_package")));
                result.put(order);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        orders.close();
        db.close();
        return result.toString();
    }

    /**
     * Deletes the whole database file through the helper.
     */
    public void deleteDatabase(){
        this.databaseHelper.delete(mContext);
    }

    private ContentValues createRecordsItem(MDRecord record) {
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.Records.USER_ID, record.userId);
        values.put(DatabaseHelper.Records.MAC_ADDRESS, record.macAddress);
        values.put(DatabaseHelper.Records.SERVER_ID, record.serverId);
        values.put(DatabaseHelper.Records.NAME, record.name);
        values.put(DatabaseHelper.Records.OPEN_TIME, record.openTime);
        // systemTime must parse as a long; otherwise parseLong throws NumberFormatException before
        // the insert and no row is written.
        values.put(DatabaseHelper.Records.SYSTEM_TIME, DateUtil.getFormatTimeString(Long.parseLong(record.systemTime), DateUtil.datePattern2));
        values.put(DatabaseHelper.Records.APP_KEY, record.appKey);
        values.put(DatabaseHelper.Records.APP_PACKAGE, record.appPackage);
        values.put(DatabaseHelper.Records.COMMUNITY, record.community);
        return values;
    }
}
