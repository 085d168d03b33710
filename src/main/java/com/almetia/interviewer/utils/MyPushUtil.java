/*
 * Fetches push identifiers for two device vendors' push services and only logs them through
 * RDZLog, using BaseApplication.get() as the shared context. The token call runs on a new thread
 * and reports back only through the log, while the regId is read synchronously and returned.
 */
package com.almetia.interviewer.utils;

import android.text.TextUtils;

import com.almetia.interviewer.base.BaseApplication;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

public class MyPushUtil {

    /**
     * 在后台线程中获取华为推送的 token 并写入日志，不做保存。
     */
    public static void getHuWeiPushToken() {
        // The token request blocks, so it runs on its own thread, and the method returns before
        // any token exists.
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = AGConnectServicesConfig.fromContext(BaseApplication.get()).getString("client/app_id");
                    // The app id read from the AGConnect config under "client/app_id" is passed
                    // with the "HCM" scope.
                    String token = HmsInstanceId.getInstance(BaseApplication.get()).getToken(appId, "HCM");
                    if (!TextUtils.isEmpty(token)) {
                        RDZLog.i("获取华为 token: " + token);
                    } else {
                        RDZLog.i("获取华为 token 为空");
                    }

                } catch (Exception e) {
                    // Failures are only logged and never reach the caller.
                    RDZLog.i("获取华为token失败, " + e);
                }
            }
        }.start();
    }

    /**
     * 打开 VIVO 推送开关，并返回当前的 regId（可能为空）。
     */
    public static String getVivoRegId() {
        PushClient.getInstance(BaseApplication.get()).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                RDZLog.i("VIVO 推送开关：" + state);
            }
        });
        // The switch state arrives later through onStateChanged, and this read does not wait for
        // it.
        String regId = PushClient.getInstance(BaseApplication.get()).getRegId();
        RDZLog.i("VIVO regId：" + regId);
        return regId;
    }
}
