/*
 * Exercises chat, video interview, push binding, login callbacks and the share window, as the seed
 * company PHONE or as freshly registered accounts, against the shared test backend. Before each
 * test the IM session is logged out, so static IM state from one test can't leak into the next.
 * Chat screens are built the way Android would build them, from the last intent the application
 * started, and tests check Constant.interview_id, stored preferences and the messages listed.
 * Helpers tap, mine, chatScreen and send wrap the common steps.
 */
package com.almetia.interviewer.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.base.LoginBaseActivity;
import com.almetia.interviewer.model.login.LoginResult;
import com.almetia.interviewer.pop.SharePopWindow;
import com.almetia.interviewer.tuim.MyImUtil;
import com.almetia.interviewer.tuim.custommsg.JobInfoMessageHolder;
import com.almetia.interviewer.ui.ChatTestActivity;
import com.almetia.interviewer.ui.job_manager.JobDetailActivity;
import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.utils.MyPushUtil;
import com.almetia.interviewer.utils.SPUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.JobInfoMessageBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Seed company of these tests: its one invited, unconnected video interview (id 14) is with 李明 (seeker_1). */
    private static final String PHONE = "13800000014";

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    @Before
    public void freshProcess() {
        // IM state is static, as in one app process; each test starts as a new process would.
        MyImUtil.imLoginOut();
    }

    /** Taps what shows the text (or the row holding it) as a person would. */
    private static void tap(Activity a, String text) {
        // Waits until the text is on screen before tapping it, because lists and tabs fill in
        // asynchronously.
        Backend.tapAt(Backend.waitShown(Backend.root(a), text));
    }

    /**
     * Logs in as PHONE and opens the 我的 tab. Waiting for the company name shows the tab has loaded
     * before the row is clicked and the next activity returned.
     */
    private static Activity mine(int row) {
        MainActivity main = Backend.login(PHONE, "123456");
        tap(main, "我的");
        Backend.waitShown(Backend.root(main), "杭州示例物流有限公司");
        Backend.click(main, row);
        return Backend.next(main);
    }

    /**
     * The video-interview action asks for confirmation first. After 'yes' the call service reports
     * itself unavailable in tests, but Constant.interview_id must already hold 14, the id of the
     * invited interview.
     */
    @Test
    public void videoInterviewOfAnInvitedCandidateCallsWithItsInterviewId() {
        Activity cv = mine(R.id.ll_main_jianli_manager);
        tap(cv, "已邀请");
        tap(cv, "视频面试");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_one_button_yes).performClick();
        Backend.waitToast("音视频通话服务不可用");
        assertEquals("14", Constant.interview_id);
    }

    /** The chat screen that the app started last, as Android opens it. */
    private static Activity chatScreen() {
        // Robolectric's getNextStartedActivity takes the intent off the queue, so each started
        // chat can be built only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Types into the screen's EditText and taps the shown 发送 button.
     */
    private static void send(Activity chat, String text) {
        ((EditText) Backend.find(Backend.root(chat), v -> v instanceof EditText)).setText(text);
        Backend.click(Backend.shown(Backend.root(chat), "发送"));
    }

    /**
     * Opening a chat from interview records puts -1 in Constant.interview_id instead of an
     * interview's id.
     */
    @Test
    public void chatFromInterviewRecordsOpensThatCandidatesChat() {
        Activity records = mine(R.id.ll_main_interview_history);
        Backend.waitShown(Backend.root(records), "李明");
        Backend.click(records, R.id.tv_chat);
        Backend.waitShown(Backend.root(chatScreen()), "李明");
        assertEquals("-1", Constant.interview_id);
    }

    /**
     * A new account has a resume from 李明 delivered to it and opens the chat from that resume. The
     * blank message " " adds nothing, so the list holds 2 messages. On the 聊天 tab, the row that
     * shows the last message also shows 李明. Clicking that row reopens the conversation with both
     * messages.
     */
    @Test
    public void messagesSentToACandidateAreListedOnTheChatTab() {
        String phone = Backend.register();
        Backend.get().deliver(phone, 1, 1);
        MainActivity main = Backend.login(phone, "123456");
        tap(main, "消息");
        tap(main, "李明");
        Activity resume = Backend.next(main);
        Backend.waitFor(() -> "李明".equals(Backend.text(resume, R.id.tv_user_name)));
        Backend.tap(resume.findViewById(R.id.tv_chat));
        Activity chat = chatScreen();
        send(chat, "您好，简历已收到");
        send(chat, " ");
        send(chat, "明天上午来面试");
        ListView messages = (ListView) Backend.find(Backend.root(chat), v -> v instanceof ListView);
        assertEquals(2, messages.getAdapter().getCount());
        chat.finish();

        tap(main, "聊天");
        View row = (View) Backend.waitShown(Backend.root(main), "明天上午来面试").getParent();
        assertNotNull(Backend.shown(row, "李明"));
        ListView conversations = (ListView) row.getParent();
        conversations.performItemClick(row, conversations.getPositionForView(row), 0);
        View again = Backend.root(chatScreen());
        Backend.waitShown(again, "您好，简历已收到");
        Backend.waitShown(again, "明天上午来面试");
    }

    /**
     * The job card holder is bound directly with a job id, name and salary. Clicking it starts
     * JobDetailActivity. The education text appears only after the detail loads, which shows the
     * id was used to fetch it.
     */
    @Test
    public void jobCardInAChatOpensTheJobsDetail() {
        MainActivity main = Backend.login(PHONE, "123456");
        JobInfoMessageHolder card = new JobInfoMessageHolder(new FrameLayout(main));
        card.layoutVariableViews(new Gson().fromJson("{\"job_id\":\"14\",\"jobName\":\"仓储理货员\",\"salary\":\"5000-8000\"}",
                JobInfoMessageBean.class), 0);
        card.itemView.findViewById(R.id.item_llParent).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(JobDetailActivity.class, next).setup().get();
        TextView education = detail.findViewById(R.id.tv_xl);
        Backend.waitFor(() -> "高中/中专".equals(education.getText().toString()));
        assertEquals("仓储理货员", Backend.text(detail, R.id.tv_job_info_name));
    }

    /**
     * Both the chat tab and ChatTestActivity show the empty-conversation text for an account with
     * no chats.
     */
    @Test
    public void chatTabAndChatTestActivityShowNoConversationsBeforeAnyChat() {
        MainActivity main = Backend.login(PHONE, "123456");
        tap(main, "聊天");
        Backend.waitShown(Backend.root(main), "暂无会话");
        Activity test = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        Backend.waitShown(Backend.root(test), "暂无会话");
    }

    /**
     * After login the stored server_push_token has to become the device's reg id, which shows the
     * binding reached the server.
     */
    @Test
    public void pushRegIdIsBoundToTheAccountAfterLogin() {
        MainActivity main = Backend.login(PHONE, "123456");
        String regId = MyPushUtil.getVivoRegId();
        Backend.waitFor(() -> regId.equals(SPUtils.getString(main, "server_push_token", "")));
    }

    /**
     * Reads the private loginResult kept by LoginActivity after a real login. It then feeds that
     * result through reflection to LoginBaseActivity.nextLogin on a fresh screen. That path must
     * store im_account hr_14, finish the screen and start MainActivity.
     */
    @Test
    public void neteaseLoginAnswersThroughItsCallbackAndOpensMain() throws Exception {
        LoginActivity login = Backend.tapLogin(PHONE, "123456");
        Backend.waitFor(login::isFinishing);
        Field result = LoginActivity.class.getDeclaredField("loginResult");
        result.setAccessible(true);
        LoginBaseActivity base = Robolectric.buildActivity(LoginBaseActivity.class).setup().get();
        Method next = LoginBaseActivity.class.getDeclaredMethod("nextLogin", LoginResult.class);
        next.setAccessible(true);
        next.invoke(base, result.get(login));
        assertEquals("hr_14", SPUtils.getString(base, "im_account", ""));
        assertTrue(base.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Choosing the WeChat channel hands "微信" to the listener and dismisses the window.
     */
    @Test
    public void shareWindowHandsTheChosenChannelToItsListener() {
        MainActivity main = Backend.login(PHONE, "123456");
        List<String> chosen = new ArrayList<>();
        SharePopWindow pop = new SharePopWindow.Builder(main).setParentView(Backend.root(main))
                .setTitle("分享职位").setListener(chosen::add).build();
        assertEquals("分享职位", Backend.text(pop.getContentView(), R.id.pop_tv_title));
        pop.getContentView().findViewById(R.id.ll_share_weixin).performClick();
        assertEquals("[微信]", chosen.toString());
        assertFalse(pop.isShowing());
    }
}
