/*
 * Stores and reads values in one private SharedPreferences file, "share_data", always through the
 * application context. Writes use apply, so readers see the new value at once while the disk write
 * happens later. get picks the typed getter from the runtime type of its default, and the last
 * position is kept as Gson JSON.
 */
package com.almetia.interviewer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.model.LocationModle;
import com.google.gson.Gson;

public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        // The application context keeps no activity alive through the preferences.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp(BaseApplication.get()).edit().putBoolean(key, value).apply();
    }

    /**
     * Reads key with the type of defValue (String, Integer, Boolean, Float or Long).
     */
    public static Object get(String key, Object defValue) {
        SharedPreferences sp = sp(BaseApplication.get());
        // The stored value must have the same type as the default, or SharedPreferences throws
        // ClassCastException.
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        }
        // Strings and any other default end here; a Double default of 3.5 reads the key as a
        // String with default "3.5", and a null default reads with null.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    /**
     * Keeps the last located position as JSON under "location".
     */
    public static void saveLocationMsg(LocationModle modle) {
        // Reading it back needs Gson to parse the JSON into a LocationModle.
        sp(BaseApplication.get()).edit().putString("location", new Gson().toJson(modle)).apply();
    }
}
