/*
 * Keeps a set of open-time strings as keys in the records_cache SharedPreferences file, each
 * stored with the value 0. addRecords skips duplicates and refuses new keys once the store holds
 * more than 100. getAllRecords joins the keys into a quoted, comma-separated list for an SQL IN
 * clause.
 */
package com.dalretec.miaodou.sdk.core.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalretec.miaodou.sdk.common.util.Logger;

import java.util.Set;

public class RecordsCache {
    private SharedPreferences cache;

    public RecordsCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.cache = context.getSharedPreferences("records_cache", 0);
    }

    public boolean addRecords(String openTime) {
        // A key already present returns false without writing.
        if (this.cache.contains(openTime)) {
            Logger.LOGI("MDVirtualKey", "open time there");
            return false;
        }
        // The test is size > 100, so a store of 100 keys still accepts one more, and writing stops
        // at 101.
        if (this.cache.getAll().size() > 100) {
            Logger.LOGI("MDVirtualKey", "Record size " + this.cache.getAll().size());
            return false;
        }
        SharedPreferences.Editor edtor = this.cache.edit();
        edtor.putInt(openTime, 0);
        // commit writes synchronously before returning.
        edtor.commit();
        return true;
    }

    public void deleteRecords(String openTime) {
        SharedPreferences.Editor edtor = this.cache.edit();
        edtor.remove(openTime);
        edtor.commit();
    }

    public Set<String> getAllRecordsList() {
        return this.cache.getAll().keySet();
    }

    /**
     * Wraps each key in single quotes and joins them with commas, so keys a and b give 'a','b' and
     * no keys give an empty string; the order is the map's iteration order.
     */
    public String getAllRecords() {
        StringBuilder s = new StringBuilder();
        for (String str : this.cache.getAll().keySet()) {
            s.append("'");
            s.append(str);
            s.append("'");
            s.append(",");
        }
        if (s.toString().endsWith(",")) {
            return s.toString().substring(0, s.toString().length() - 1);
        }
        return "";
    }

    public void clear() {
        SharedPreferences.Editor edtor = this.cache.edit();
        edtor.clear();
        edtor.commit();
    }
}
