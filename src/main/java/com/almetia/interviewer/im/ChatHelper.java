/*
 * Opens a one-to-one NIM UIKit chat with the given account id, using the app's P2P session
 * customization and passing null as the last argument.
 */
package com.almetia.interviewer.im;

import android.content.Context;

import com.almetia.interviewer.im.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ChatHelper {

    public static void chat(final Context activity, final String accid){
        NimUIKit.startChatting(activity, accid, SessionTypeEnum.P2P, SessionHelper.getMyP2pCustomization(), null);
    }
}
