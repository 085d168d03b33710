// Stand-in for TUIChat ClassicUIService: registry of the holder that draws each message bean type.
package com.tencent.qcloud.tuikit.tuichat.classicui;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import java.util.HashMap;
import java.util.Map;

public class ClassicUIService {
    private static final ClassicUIService INSTANCE = new ClassicUIService();
    private final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> messageTypes = new HashMap<>();

    public static ClassicUIService getInstance() {
        return INSTANCE;
    }

    public void addMessageType(Class<? extends TUIMessageBean> beanClass, Class<? extends MessageContentHolder> holderClass) {
        messageTypes.put(beanClass, holderClass);
    }
}
