// Stand-in for vivo PushClient: no push service here; turning push on succeeds locally and the regId is a random id kept in the app's preferences.
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushClient {
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_ON = "push_on";
    private final SharedPreferences preferences;

    private PushClient(Context context) {
        preferences = context.getSharedPreferences("vivo_push", Context.MODE_PRIVATE);
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public void turnOnPush(IPushActionListener listener) {
        preferences.edit().putBoolean(KEY_ON, true).apply();
        if (preferences.getString(KEY_REG_ID, null) == null) {
            preferences.edit().putString(KEY_REG_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        if (listener != null) {
            // Succeeds at once with a local random regId, unlike vivo's push service.
            listener.onStateChanged(0);
        }
    }

    public String getRegId() {
        return preferences.getBoolean(KEY_ON, false) ? preferences.getString(KEY_REG_ID, null) : null;
    }
}
