// Stand-in for KLog: writes messages and pretty-printed JSON to android.util.Log.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KLog {
    private static final String TAG = "KLog";

    public static void e(Object msg) {
        // Logs the bare message; KLog adds the caller's file and line.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void json(String json) {
        String text = json == null ? "null" : json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(4);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            // Not valid JSON: logged as it is.
        }
        Log.d(TAG, text);
    }
}
