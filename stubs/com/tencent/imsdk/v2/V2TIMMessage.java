// Stand-in for Tencent IM V2TIMMessage: a sent text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String userID;
    private final String text;

    public V2TIMMessage(String msgID, String userID, String text) {
        this.msgID = msgID;
        this.userID = userID;
        this.text = text;
    }

    public String getMsgID() {
        return msgID;
    }

    /**
     * The SDK's V2TIMMessage gives its text through getTextElem().getText(), not getText().
     */
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", userID=" + userID + ", text=" + text + "}";
    }
}
