// Stand-in for TUICallKit: the caller's profile is kept locally; no call server is reachable here, so a call is answered with an error the app shows.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class TUICallKit {
    private static TUICallKit instance;
    private String nickname;
    private String avatar;

    private TUICallKit() {
    }

    public static synchronized TUICallKit createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallKit();
        }
        return instance;
    }

    public void setSelfInfo(String nickname, String avatar, TUICommonDefine.Callback callback) {
        this.nickname = nickname;
        this.avatar = avatar;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void call(String userId, TUICallDefine.MediaType mediaType, TUICallDefine.CallParams params,
                     TUICommonDefine.Callback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            callback.onError(-1001, "userId is empty");
        } else {
            // Every call with a user id fails here; TUICallKit itself places the call.
            callback.onError(-1, "音视频通话服务不可用");
        }
    }
}
