// Stand-in for NIM UIKit NimUIKit: keeps the logged-in account; no IM server is reachable here, so opening a chat only tells the user.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class NimUIKit {
    private static String account;

    public static void startChatting(Context context, String id, SessionTypeEnum sessionType,
                                     SessionCustomization customization, IMMessage anchor) {
        // Only logs and shows a toast; NIM UIKit opens the chat screen.
        Log.i("NimUIKit", sessionType + " chat with " + id + " not available");
        Toast.makeText(context, "聊天服务不可用", Toast.LENGTH_SHORT).show();
    }

    public static void loginSuccess(String account) {
        setAccount(account);
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static void logout() {
        account = null;
    }
}
