// Stand-in for NIM MsgAttachment: a custom message payload that serialises itself.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
