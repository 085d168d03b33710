/*
 * Opens one-to-one NIM UIKit chats. Every chat opened here shares a single SessionCustomization,
 * created on first use and kept in a static field.
 */
package com.almetia.interviewer.im.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Opens IM chats with the app's one-to-one session settings.
 */
public class SessionHelper {
    /**
     * Shared by every chat started through this class, so a change made to this object affects
     * later chats too.
     */
    private static SessionCustomization p2pCustomization;

    public static SessionCustomization getMyP2pCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization();
        }
        return p2pCustomization;
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getMyP2pCustomization(), null);
    }
}
