// Stand-in for TUIContact ContactStartChatUtils: opens the chat screen of the TUIChat stand-in once IM has logged in.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;

public class ContactStartChatUtils {

    public static void startChatActivity(String chatId, int chatType, String chatName, String draft) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            ToastUtil.toastShortMessage("聊天服务不可用");
            return;
        }
        // The chatType argument is ignored, so every chat opens this one-to-one screen; the
        // TUIContact utility picks a one-to-one or a group chat screen by chatType.
        context.startActivity(new Intent(context, ChatActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ChatActivity.CHAT_ID, chatId)
                .putExtra(ChatActivity.CHAT_NAME, chatName)
                .putExtra(ChatActivity.DRAFT, draft));
    }
}
