/*
 * Wraps the IM SDK and its call and chat kits behind static helpers for login, profile setup,
 * custom message registration, calls, chats, text messages and logout. Two static flags, isLoginIm
 * and login, are shared by both loginIm overloads and imLoginOut, so only one login runs at a time
 * and none runs once logged in. A successful login stores the user id in SettingsConfig, sends the
 * name and avatar to the call kit, registers the job_info message type and posts an "im_login_ok"
 * event. startCall and startToChat both touch Constant.interview_id, which travels with outgoing
 * calls as user data.
 */
package com.almetia.interviewer.tuim;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.tuim.custommsg.JobInfoMessageHolder;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.SPUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuicallkit.config.OfflinePushInfoConfig;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.JobInfoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MyImUtil {

    // Tencent IM SDKAppID (placeholder)
    private static final int SDK_APP_ID = 0;

    /**
     * True only after a login callback has succeeded; a login error or imLoginOut clears it.
     */
    public static boolean isLoginIm;
    /**
     * Set when a login request is sent and left true after success, so it blocks a second request
     * while one is pending; an error or logout clears it.
     */
    public static boolean login;

    /**
     * Logs in with an explicit user signature. It returns at once, with no callback, when already
     * logged in or while a login is pending.
     */
    public static void loginIm(final Context context, String account_id, String userSig) {
        RDZLog.i("腾讯 来了签名：" + "111");
        RDZLog.i("腾讯 IM 登录 id:" + account_id);
        RDZLog.i("腾讯 IM 登录 sign:" + (TextUtils.isEmpty(userSig) ? "" : "******"));
        RDZLog.i("腾讯 IM 登录 login:" + login + ";isLoginIm:" + isLoginIm);
        if (isLoginIm) {
            return;
        }
        if (login) {
            return;
        }
        login = true;
        RDZLog.i("腾讯 IM登录中...");
        // The callbacks run later. Until one of them fires, login stays true and further calls are
        // ignored.
        TUILogin.login(context, SDK_APP_ID, account_id, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                isLoginIm = true;
                SettingsConfig.userId = account_id;
                RDZLog.i("腾讯 IM 登录成功");
                setImUserMsg(context);
                setMyMsg();
                EventBus.getDefault().post(new EventMessage("im_login_ok"));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                isLoginIm = false;
                login = false;
                // Only this exact failure text clears the stored token and asks the app to
                // restart. Any other error just resets both flags so a retry is allowed.
                if (!TextUtils.isEmpty(errorMessage) && errorMessage.equals("UserSig 校验失败")) {
                    SPUtils.putString(context, "token", "");
                    EventBus.getDefault().post(new EventMessage("restart_app"));
                }
                RDZLog.i("腾讯 IM 登录失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Same guard and success path as the other overload, but the signature is the "token" value
     * read from SPUtils, and no error clears it.
     */
    public static void loginIm(final Context context, String account_id) {
        if (isLoginIm) {
            return;
        }

        if (login) {
            return;
        }
        login = true;
        RDZLog.i("登录成功，IM登录中...");
        TUILogin.login(context, SDK_APP_ID, account_id, (String) SPUtils.get("token", ""), new TUICallback() {
            @Override
            public void onSuccess() {
                isLoginIm = true;
                SettingsConfig.userId = account_id;
                RDZLog.i("腾讯IM 登录成功");
                setImUserMsg(context);
                setMyMsg();
                EventBus.getDefault().post(new EventMessage("im_login_ok"));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                isLoginIm = false;
                login = false;
                RDZLog.i("腾讯IM 登录失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Sends SettingsConfig.userName and userAvatar to the call kit, so those fields must be filled
     * before login succeeds. A null context skips the update without any log.
     */
    public static void setImUserMsg(Context context) {
        if (context != null) {
            TUICallKit tuiCallKit = TUICallKit.createInstance(context);
            tuiCallKit.setSelfInfo(SettingsConfig.userName, SettingsConfig.userAvatar, new TUICommonDefine.Callback() {
                @Override
                public void onSuccess() {
                    RDZLog.i("腾讯IM 设置昵称&头像 成功");
                    RDZLog.i("腾讯IM 用户id:" + SettingsConfig.userId);
                }

                @Override
                public void onError(int code, String msg) {
                    RDZLog.i("腾讯IM 设置昵称&头像 失败：" + msg);
                }
            });
        }
    }




    /**
     * Places a call to codeId and refuses a call to the user's own id, which a successful login
     * must already have set.
     */
    public static void startCall(Context context, String codeId) {
        if (SettingsConfig.userId.equals(codeId)) {
            ToastUtil.toastShortMessage("不能和自己通话");
            return;
        }
        TUICallDefine.CallParams callParams = new TUICallDefine.CallParams();
        callParams.offlinePushInfo = OfflinePushInfoConfig.createOfflinePushInfo(context);
        // Uses 30 as the timeout, the same value createCallParams treats as the default.
        callParams.timeout = 30;
        // Carries the current interview id to the callee; startToChat resets it to "-1".
        callParams.userData = Constant.interview_id;

        RDZLog.i("腾讯IM 通话call 2");
        TUICallKit.createInstance(context).call(codeId, mMediaType, callParams, new TUICommonDefine.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtil.toastShortMessage(errorMessage);
            }
        });
    }

    /**
     * Resetting interview_id first stops a call started from this chat from carrying an earlier
     * interview's id.
     */
    public static void startToChat(String userId, String name) {
        Constant.interview_id = "-1";
        ContactStartChatUtils.startChatActivity(userId, 1, name, "");
    }

    /**
     * Nothing here reassigns it, so every startCall uses video.
     */
    private static TUICallDefine.MediaType mMediaType = TUICallDefine.MediaType.Video;

    /**
     * Returns what the SDK hands back at once. Whether delivery worked is only logged later by the
     * callback.
     */
    public static String sendTIMsg(String userId, String msg) {
        return V2TIMManager.getInstance().sendC2CTextMessage(msg, userId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                RDZLog.i("发送单聊文本消息成功");
            }
            @Override
            public void onError(int code, String desc) {
                RDZLog.i("发送单聊文本消息失败：" + code + ";" + desc);
            }
        });
    }


    /**
     * Builds params only when some setting differs from the defaults (timeout 30, empty strings,
     * room id 0), and otherwise returns null. Example: callTimeOut 45 with everything else at
     * default gives params with timeout 45, the interview id as userData, and no push info or
     * room.
     */
    private static TUICallDefine.CallParams createCallParams() {
        try {
            if (SettingsConfig.callTimeOut != 30 || !TextUtils.isEmpty(SettingsConfig.userData) || !TextUtils.isEmpty(SettingsConfig.offlineParams)
                    || SettingsConfig.intRoomId != 0 || !TextUtils.isEmpty(SettingsConfig.strRoomId)) {
                TUICallDefine.CallParams params = new TUICallDefine.CallParams();
                params.timeout = SettingsConfig.callTimeOut;
                // userData comes from Constant.interview_id; SettingsConfig.userData only decides
                // whether params are built.
                params.userData = Constant.interview_id;
                if (!TextUtils.isEmpty(SettingsConfig.offlineParams)) {
                    Gson gson = new Gson();
                    // Malformed JSON throws here, and the catch below turns it into a null result.
                    params.offlinePushInfo = gson.fromJson(SettingsConfig.offlineParams, TUICallDefine.OfflinePushInfo.class);
                }
                // Either form of room id is enough to attach a room, and both values are copied as
                // they are.
                if (SettingsConfig.intRoomId != 0 || !TextUtils.isEmpty(SettingsConfig.strRoomId)) {
                    TUICommonDefine.RoomId roomId = new TUICommonDefine.RoomId();
                    roomId.intRoomId = SettingsConfig.intRoomId;
                    roomId.strRoomId = SettingsConfig.strRoomId;
                    params.roomId = roomId;
                }
                return params;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }


    // SHA-256 fingerprint of the app signing certificate as colon-separated upper-case hex
    public static String getHuaWeiSignatures(Context context) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // Only the first signature is hashed.
            Signature sign = signatures[0];
            byte[] signBytes = sign.toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
            byte[] digest = messageDigest.digest(signBytes);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF turns a negative byte into 0-255. For example, -16 becomes
                // 240, which prints as "f0" and then "F0".
                String shaHex = Integer.toHexString(digest[i] & 0xFF);
                shaHex = shaHex.toUpperCase(Locale.US);
                // Pads one-digit values: 10 prints as "a", becomes "A", then "0A", so every byte
                // takes two characters plus a colon.
                if (shaHex.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(shaHex);
                hexString.append(":");
            }
            String result = hexString.toString();
            result.substring(0, result.length() - 1);

            // Drops the trailing colon, so a 32-byte digest builds 96 characters and returns 95.
            return result.substring(0, result.length() - 1);

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Maps the "job_info" custom type to its bean and that bean to JobInfoMessageHolder. Both
     * login overloads call it after success.
     */
    public static void setMyMsg() {
        TUIChatService.getInstance().addCustomMessageType("job_info", JobInfoMessageBean.class);
        ClassicUIService.getInstance().addMessageType(JobInfoMessageBean.class, JobInfoMessageHolder.class);
    }


    public static void imLoginOut() {
        // The flags are cleared before the logout result arrives, so a new login may start even if
        // this logout later fails.
        isLoginIm = false;
        login = false;
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                RDZLog.i("腾讯IM 登出成功");
            }

            @Override
            public void onError(int code, String desc) {
                RDZLog.i("腾讯IM 登出失败, code:" + code + ", desc:" + desc);
            }
        });
    }
}
