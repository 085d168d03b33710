// Stand-in for Tencent IM V2TIMManager: no IM server is reachable here, so it holds each logged-in
// user's one-to-one conversations in memory; a text sent is kept in its conversation.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    /** A one-to-one conversation: the other user, the name shown for them, and the texts sent. */
    public static class Conversation {
        public final String userID;
        public String name;
        public final List<V2TIMMessage> messages = new ArrayList<>();
        private long order;

        Conversation(String userID) {
            this.userID = userID;
            this.name = userID;
        }
    }

    private final Map<String, Map<String, Conversation>> byUser = new HashMap<>();
    private String loginUserID;
    private long sent;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Called by the TUILogin stand-in: the conversations that follow are this user's. */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(6017, "userId or userSig is empty");
            return;
        }
        // Any non-empty userSig is accepted unchecked; Tencent IM verifies it on its server.
        loginUserID = userID;
        callback.onSuccess();
    }

    /** The conversation with userID, made if there is none; a non-empty name becomes its name. */
    public synchronized Conversation openConversation(String userID, String name) {
        Map<String, Conversation> mine = byUser.computeIfAbsent(loginUserID, k -> new HashMap<>());
        Conversation c = mine.computeIfAbsent(userID, Conversation::new);
        if (!TextUtils.isEmpty(name)) {
            c.name = name;
        }
        return c;
    }

    /** The logged-in user's conversations that hold a message, the latest first. */
    public synchronized List<Conversation> getConversations() {
        List<Conversation> list = new ArrayList<>();
        if (loginUserID != null && byUser.containsKey(loginUserID)) {
            for (Conversation c : byUser.get(loginUserID).values()) {
                if (!c.messages.isEmpty()) {
                    list.add(c);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.order, a.order));
        return list;
    }

    /**
     * Kept only in memory and answered before returning; Tencent IM sends to its server and calls
     * back later.
     */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        synchronized (this) {
            if (loginUserID == null || TextUtils.isEmpty(userID)) {
                message = null;
            } else {
                message = new V2TIMMessage(UUID.randomUUID().toString(), userID, text);
                Conversation c = openConversation(userID, null);
                c.messages.add(message);
                c.order = ++sent;
            }
        }
        if (message == null) {
            if (callback != null) {
                callback.onError(6017, loginUserID == null ? "not logged in" : "invalid userID");
            }
            return null;
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message.getMsgID();
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUserID = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
