/*
 * Tab that shows recent IM conversations together with a connection-status bar. After the host
 * activity is created, it looks up the bar's views, registers an online-status observer, and adds
 * a RecentContactsFragment through the host BaseActivity. The observer shows a message for
 * network-broken, unlogged, connecting and logging-in states and hides the bar in any other state.
 * A status from which the SDK will not auto-login clears the saved token, logs out and finishes
 * the host activity. The callback sends unread counts to ReminderManager, opens P2P chats and
 * supplies list digests.
 */
package com.almetia.interviewer.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.im.config.Preferences;
import com.almetia.interviewer.im.reminder.ReminderManager;
import com.almetia.interviewer.im.session.JobInfoAttachment;
import com.almetia.interviewer.im.session.SessionHelper;
import com.almetia.interviewer.utils.L;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.fragment.TabFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SessionListFragment extends TabFragment {
    private static final String TAG = "SessionListFragment";
    private RecentContactsFragment fragment;
    private TextView notifyBarText;
    private View notifyBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it is not attached here.
        View view = getLayoutInflater().inflate(R.layout.fragment_session_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Setup waits until now because findViews uses getView(), which is only non-null after
        // onCreateView has returned.
        onInit();
    }

    @Override
    public void onDestroy() {
        // Unregisters the same observer instance that onInit registered, so the SDK no longer
        // calls back into this fragment.
        registerObservers(false);
        super.onDestroy();
    }

    private void onInit() {
        findViews();
        // The views are looked up before registering because the observer writes to notifyBar and
        // notifyBarText as soon as events arrive.
        registerObservers(true);
        addRecentContactsFragment();
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    private void findViews() {
        notifyBar = (View) getView().findViewById(R.id.status_notify_bar);
        notifyBarText = (TextView) getView().findViewById(R.id.status_desc_label);
        // The bar starts hidden until a status event shows it.
        notifyBar.setVisibility(View.GONE);
    }

    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // wontAutoLogin marks states the SDK will not recover from by itself, such as a
            // password error, so the user is logged out.
            if (code.wontAutoLogin()) {
                kickOut(code);
            } else {
                if (code == StatusCode.NET_BROKEN) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_unlogin);
                } else if (code == StatusCode.CONNECTING) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_connecting);
                } else if (code == StatusCode.LOGINING) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_logining);
                } else {
                    notifyBar.setVisibility(View.GONE);
                }
            }
        }
    };

    private void kickOut(StatusCode code) {
        // Clears the saved token so it is not reused for a later login.
        Preferences.saveUserToken("");

        if (code == StatusCode.PWD_ERROR) {
            L.e("Auth", "user password error");
            ToastHelper.showToast(getActivity(), R.string.login_failed);
        } else {
            L.i("Auth", "Kicked!");
        }
        onLogout();
    }

    private void onLogout() {
        // 清理缓存&注销监听
        LogoutHelper.logout();

        // Closes the host activity once logout has run.
        getActivity().finish();
    }

    /**
     * ***************************************** 最近联系人列表 *****************************************
     */
    private void addRecentContactsFragment() {
        fragment = new RecentContactsFragment();
        fragment.setContainerId(R.id.messages_fragment);

        // The callback is set on the instance that addFragment returns, not on the one created
        // above.
        fragment = (RecentContactsFragment) ((BaseActivity) getActivity()).addFragment(fragment);
        fragment.setCallback(new RecentContactsCallback() {

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // Forwards the total unread count so ReminderManager can update the unread
                // indicator.
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only P2P sessions open on tap; other session types are ignored.
                switch (recent.getSessionType()) {
                    case P2P:
                        L.e("accid="+recent.getContactId());
                        SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                // Job attachments are shown as the "[岗位消息]" placeholder; any other attachment gets
                // null.
                if (attachment instanceof JobInfoAttachment) {
                    return "[岗位消息]";
                }
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<String>(1);
                uuids.add(msgId);
                // Blocking query on the calling thread that fetches the recent message by its
                // uuid; the digest is the "content" entry of that message's remote extension. If
                // the message or the extension is missing or empty, the result is null.
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    Map<String, Object> content = msg.getRemoteExtension();
                    if (content != null && !content.isEmpty()) {
                        return (String) content.get("content");
                    }
                }
                return null;
            }

            @Override
            public void onRecentContactsLoaded() {
                // 最近联系人列表加载完毕
            }
        });
    }
}
