/*
 * Info logging under the fixed tag "RDZLog".
 */
package com.almetia.interviewer.utils;

import android.util.Log;

public class RDZLog {
    private static final String TAG = "RDZLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
