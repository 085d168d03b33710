// Stand-in for NIM MsgService.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgService {
    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);
}
