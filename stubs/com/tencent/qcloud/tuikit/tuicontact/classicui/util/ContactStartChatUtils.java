// Stand-in for TUIContact ContactStartChatUtils: no chat server is reachable here, so opening a chat only tells the user.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.util.Log;

import com.tencent.qcloud.tuicore.util.ToastUtil;

public class ContactStartChatUtils {

    public static void startChatActivity(String chatId, int chatType, String chatName, String draft) {
        Log.i("ContactStartChatUtils", "chat " + chatId + " (" + chatName + ", type " + chatType + ") not available");
        ToastUtil.toastShortMessage("聊天服务不可用");
    }
}
