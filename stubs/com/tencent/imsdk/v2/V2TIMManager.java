// Stand-in for Tencent IM V2TIMManager: no IM server is reachable here; messages get a local id and are reported as sent, logout always succeeds.
package com.tencent.imsdk.v2;

import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public class V2TIMManager {
    private static final String TAG = "V2TIMManager";
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (TextUtils.isEmpty(userID)) {
            if (callback != null) {
                callback.onError(6017, "invalid userID");
            }
            return null;
        }
        String msgID = UUID.randomUUID().toString();
        Log.i(TAG, "message " + msgID + " to " + userID + " kept locally (no IM server)");
        if (callback != null) {
            callback.onSuccess(new V2TIMMessage(msgID, userID, text));
        }
        return msgID;
    }

    public void logout(V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
