// Stand-in for TUICore TUILogin: no IM server is reachable here; a login with a user id and a signature logs in to the V2TIMManager stand-in and keeps the app context for the other kits.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, final TUICallback callback) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // sdkAppId is ignored here; TUILogin sets up the IM SDK with it.
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }
}
