/*
 * Thin wrappers over android.util.Log, using the fixed tag "interviewer" when no tag is given.
 */
package com.almetia.interviewer.utils;

import android.util.Log;

public class L {
    private static final String TAG = "interviewer";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
