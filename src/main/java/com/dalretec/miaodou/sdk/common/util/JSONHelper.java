/*
 * Serialises an object reflectively into a flat JSON string, one key per instance field declared
 * on the object's own class.
 */
package com.dalretec.miaodou.sdk.common.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 把记录对象的字段转成 JSON 字符串，字段名即键名
 */
public class JSONHelper {

    private static final String TAG = "JSONHelper";

    /** null 对象返回 "{}" */
    public static String toJSON(Object obj) {
        JSONObject json = new JSONObject();
        if (obj == null) {
            return json.toString();
        }
        // getDeclaredFields covers only the runtime class itself, so fields inherited from a
        // superclass are not written.
        for (Field field : obj.getClass().getDeclaredFields()) {
            // Static fields are not part of the record, and synthetic fields such as an inner
            // class's reference to its outer instance are skipped as well.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            try {
                // setAccessible lets private fields be read.
                field.setAccessible(true);
                Object value = field.get(obj);
                // A null value is stored as JSONObject.NULL so the key still appears as null;
                // putting a plain null would remove the key.
                json.put(field.getName(), value == null ? JSONObject.NULL : value);
            } catch (IllegalAccessException | JSONException e) {
                // A field that fails is logged and left out, while the other fields are still
                // written.
                Logger.LOGE(TAG, "toJSON: " + field.getName() + " " + e.getMessage());
            }
        }
        return json.toString();
    }
}
