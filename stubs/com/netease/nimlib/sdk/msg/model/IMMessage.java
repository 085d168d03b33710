// Stand-in for NIM IMMessage.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.Map;

public interface IMMessage {
    Map<String, Object> getRemoteExtension();

    MsgAttachment getAttachment();
}
