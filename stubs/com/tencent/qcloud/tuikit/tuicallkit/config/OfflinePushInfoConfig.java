// Stand-in for TUICallKit OfflinePushInfoConfig: the offline push text of a call, titled with the app name.
package com.tencent.qcloud.tuikit.tuicallkit.config;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class OfflinePushInfoConfig {

    public static TUICallDefine.OfflinePushInfo createOfflinePushInfo(Context context) {
        TUICallDefine.OfflinePushInfo info = new TUICallDefine.OfflinePushInfo();
        info.title = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        info.desc = "";
        return info;
    }
}
