/*
 * Opens the miaodou_sdk.db SQLite database at schema version 1 and, on first creation, builds the
 * records table with one row per door opening holding user, device, lock, time, community and app
 * columns. Tables and Records hold the table and column names used when writing rows. onUpgrade
 * does nothing.
 */
package com.dalretec.miaodou.sdk.core.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "miaodou_sdk.db";
    public static final int DB_VER = 1;

    public DatabaseHelper(Context context) {
        // The literal 1 matches DB_VER.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table untouched; id autoincrements and every other
        // column defaults to NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS records (id INTEGER PRIMARY KEY AUTOINCREMENT,user_d varchar(16) DEFAULT NULL,mac_address varchar(16) DEFAULT NULL,server_id varchar(80) DEFAULT NULL,name varchar(50) DEFAULT NULL,open_time varchar(16) DEFAULT NULL,system_time varchar(16) DEFAULT NULL,community varchar(50) DEFAULT NULL,app_key varchar(50) DEFAULT NULL,app_package TEXT DEFAULT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Removes the whole database file by name, not only its rows.
     */
    public void delete(Context context){
        context.deleteDatabase(DB_NAME);
    }

    public interface Tables {
        String RECORDS = "records";
    }

    public interface Records {
        String ID = "id";
        String USER_ID = "user_d";
        String MAC_ADDRESS = "mac_address"; //mac addr
        String SERVER_ID = "server_id";
        String NAME = "name";
        String OPEN_TIME = "open_time";
        String SYSTEM_TIME = "system_time";
        String COMMUNITY = "community";
        String APP_KEY = "app_key";
        String APP_PACKAGE = "app_package";
    }
}
