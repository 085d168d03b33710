// Stand-in for the NetEase NIM SDK: no IM server is reachable here; login with an account and token succeeds locally (and is reported to status observers), and the local message store is empty.
package com.netease.nimlib.sdk;

import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class NIMClient {
    private static final int CODE_BAD_ACCOUNT = 302;
    private static final List<Observer<StatusCode>> statusObservers = new ArrayList<>();

    private static final AuthService AUTH = new AuthService() {
        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            return new AbortableFuture<LoginInfo>() {
                @Override
                public void setCallback(RequestCallback<LoginInfo> callback) {
                    // Login resolves synchronously inside setCallback: status observers get
                    // LOGINED, then onSuccess runs, all before setCallback returns, whereas the
                    // NIM SDK reports both only after its server answers.
                    if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                        callback.onFailed(CODE_BAD_ACCOUNT);
                        return;
                    }
                    for (Observer<StatusCode> observer : new ArrayList<>(statusObservers)) {
                        observer.onEvent(StatusCode.LOGINED);
                    }
                    callback.onSuccess(info);
                }
            };
        }
    };

    private static final AuthServiceObserver AUTH_OBSERVER = new AuthServiceObserver() {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            if (register) {
                statusObservers.add(observer);
            } else {
                statusObservers.remove(observer);
            }
        }
    };

    private static final MsgService MSG = new MsgService() {
        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            return new ArrayList<>();
        }
    };

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return clazz.cast(AUTH);
        }
        if (clazz == AuthServiceObserver.class) {
            return clazz.cast(AUTH_OBSERVER);
        }
        if (clazz == MsgService.class) {
            return clazz.cast(MSG);
        }
        throw new IllegalArgumentException("no service " + clazz.getName());
    }
}
