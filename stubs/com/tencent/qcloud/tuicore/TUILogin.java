// Stand-in for TUICore TUILogin: no IM server is reachable here; a login with a user id and a signature succeeds locally and keeps the app context for the other kits.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            if (callback != null) {
                callback.onError(6017, "userId or userSig is empty");
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}
