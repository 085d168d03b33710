// Stand-in for TUICallEngine TUICallDefine: call media types and call parameters.
package com.tencent.qcloud.tuikit.tuicallengine;

import com.tencent.qcloud.tuikit.TUICommonDefine;

public class TUICallDefine {

    public enum MediaType {
        Audio,
        Video
    }

    public static class OfflinePushInfo {
        public String title;
        public String desc;
    }

    public static class CallParams {
        public OfflinePushInfo offlinePushInfo;
        public int timeout;
        public String userData;
        public TUICommonDefine.RoomId roomId;
    }
}
