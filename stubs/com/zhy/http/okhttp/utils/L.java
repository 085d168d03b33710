// Stand-in for okhttputils L: error logging to android.util.Log.
package com.zhy.http.okhttp.utils;

import android.util.Log;

public class L {
    private static final String TAG = "OkHttp";

    /**
     * Always logs here, unlike okhttputils, where e logs only after debug is turned on.
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
