// Stand-in for TUIChat TUIChatService: registry of custom message types by business id.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    private final Map<String, Class<? extends TUIMessageBean>> customMessageTypes = new HashMap<>();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    public void addCustomMessageType(String businessId, Class<? extends TUIMessageBean> beanClass) {
        customMessageTypes.put(businessId, beanClass);
    }
}
