/*
 * Shows short toasts through a single static Toast, from any thread.
 */
package com.almetia.interviewer.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.almetia.interviewer.base.BaseApplication;

public class ToastUtil {
    private static Toast toast;

    /**
     * One short toast is reused for every message, so a new message replaces the one shown.
     */
    public static Toast getInstance(Context context, String msg) {
        if (toast == null) {
            // Built on the application context so the shared toast holds no activity.
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        return toast;
    }

    public static void toastShortMessage(final String msg) {
        // Posting to the main looper lets callers on any thread show a toast.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getInstance(BaseApplication.get(), msg).show();
            }
        });
    }
}
