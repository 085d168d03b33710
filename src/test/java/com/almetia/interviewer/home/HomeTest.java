/*
 * Drives MainActivity and its tabs under Robolectric against Backend, using fresh or seeded
 * accounts, and checks the screens against what the server reports. Helpers wrap server calls,
 * find tabs, rows and dialogs, wait for lists that load asynchronously, and let the user leave
 * MainActivity and come back through its controller. The tests cover the home article list and its
 * shortcut rows with their permission and certification checks, the company tab and its notice
 * switch, and resume and system messages with their unread badges. They also cover what
 * MainActivity does after login: the app update, binding the push token, and the video interview
 * result dialog. Tests that change shared server or EventBus state restore it in finally blocks or
 * wait for it to settle.
 */
package com.almetia.interviewer.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.event.UpComInfoEvent;
import com.almetia.interviewer.ui.addr.ComAddrListActivity;
import com.almetia.interviewer.ui.certification_company.AuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.CertificationCompanyActivity;
import com.almetia.interviewer.ui.certification_company.ComHomePageActivity;
import com.almetia.interviewer.ui.job_manager.JobManagerActivity;
import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.main.fragment.MainFragment;
import com.almetia.interviewer.ui.main.fragment.MainNewFragment;
import com.almetia.interviewer.ui.main.fragment.MsgTabFragment;
import com.almetia.interviewer.ui.main.fragment.ResumeMsgFragment;
import com.almetia.interviewer.ui.main.fragment.SystemMsgFragment;
import com.almetia.interviewer.ui.message_center.MessageCenterActivity;
import com.almetia.interviewer.ui.message_center.resume_message.ResumeMessageActivity;
import com.almetia.interviewer.ui.message_center.system_message.SystemMessageActivity;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity;
import com.almetia.interviewer.ui.send_cv.ResumeListActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeInfoActivity;
import com.almetia.interviewer.ui.setting.SettingActivity;
import com.almetia.interviewer.ui.setting.about_me.AboutMeActivity;
import com.almetia.interviewer.ui.setting.modify_password.ModifyPasswordActivity;
import com.almetia.interviewer.ui.web.WebViewActivity;
import com.almetia.interviewer.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vivo.push.PushClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Home, company page, messages and what MainActivity runs after login. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() {
        // Makes sure Backend is up before any test posts to it.
        Backend.get();
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject call(String service, String... kv) throws Exception {
        // Parses every reply as JSON, so a reply that is not JSON fails the test with a parse
        // error.
        return new JSONObject(Backend.post(service, kv));
    }

    /** Registers a fresh account (password 123456); a certified one has passed company review. */
    private static String account(boolean certified) throws Exception {
        // Each call registers a new phone, so a test that changes its account cannot affect
        // another test.
        String phone = Backend.register();
        if (certified) {
            // Only a certified account gets company details; the phone in the name keeps each
            // company distinct.
            call("Server_CompanyNew.edit", "token", Backend.token(phone), "companyName", "新店" + phone,
                    "license", "seed/license.png", "contact", "李华", "contactNumber", phone, "is_submit", "1");
        }
        return phone;
    }

    /** Unread resume messages that the server counts (while the user reads the opened one). */
    private static int unread(String token) {
        try {
            // Reads data.message_count. Any failure is rethrown as an AssertionError, so this
            // helper can run inside waitFor lambdas that declare no checked exceptions.
            return call("Server_Message.messageCount", "token", token).getJSONObject("data").getInt("message_count");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void tab(MainActivity main, String title) {
        ArrayList<View> found = new ArrayList<>();
        // A title can appear in several views; only the one whose parent takes clicks is the tab
        // button.
        Backend.root(main).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((View) v.getParent()).hasOnClickListeners()) {
                Backend.click((View) v.getParent());
                return;
            }
        }
        fail("no tab " + title);
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        return Backend.fragment(main.getSupportFragmentManager(), type);
    }

    /** The item view at an adapter position, once the list holds more than that many rows. */
    private static View row(RecyclerView rv, int position) {
        // Waits for both the data and a bound holder, because the adapter count can grow before
        // RecyclerView has laid out the row.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the message tab's chained reloads finish, so that none answers into the next test. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1000;
        // Waits one second of wall time; the condition ignores app state.
        Backend.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, and the view id tells which kind of dialog it is.
            if (d.isShowing() && d.getWindow().findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    private static void assertStarts(MainActivity main, Class<?> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Comparing class names, with null when nothing was started, makes a missing launch fail
        // with a readable message instead of a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** Backend.login, keeping MainActivity's controller so that the user can leave it and come back. */
    private static ActivityController<MainActivity> enter(String phone) {
        LoginActivity a = Backend.tapLogin(phone, "123456");
        // The login screen finishes once login succeeds, and its next started intent is the one
        // that opens MainActivity.
        Backend.waitFor(a::isFinishing);
        // Builds MainActivity from that intent and keeps its controller, which Backend.login does
        // not hand back.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(a).getNextStartedActivity()).setup();
    }

    /** The user leaves for another screen (a call, a detail page) and comes back. */
    private static void comeBack(ActivityController<MainActivity> main) {
        // Pause then resume is what MainActivity goes through when another screen covers it; idle
        // then lets the work started in onResume run.
        main.pause().resume();
        Backend.idle();
    }

    // ---------------------------------------------------------------- home tab

    @Test
    public void homeListsArticlesPageByPage() throws Exception {
        MainActivity main = Backend.login("13800000000", "123456");
        View home = page(main, MainNewFragment.class).getView();
        RecyclerView rv = home.findViewById(R.id.rv);
        SmartRefreshLayout srl = home.findViewById(R.id.srl);
        // Takes the total from the server, so the test does not hard-code how many articles are
        // seeded.
        int total = call("Web_Index.menu", "token", SPUtils.getString(main, "token", ""), "page", "1", "count", "10")
                .getJSONObject("data").getInt("total");
        // The list holds one row besides the ten articles, so articles start at adapter position
        // 1.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);
        assertTrue(srl.autoLoadMore());
        // One load-more brings in every remaining article, so the seed must hold at most twenty;
        // that second page is short, which ends paging.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1 + total);
        assertFalse("a short page ends paging", srl.autoLoadMore());
        srl.autoRefresh();
        // A refresh drops the list back to the first page of ten.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);
        assertEquals("关于做好高校毕业生就业工作的通知", Backend.text(row(rv, 1), R.id.tv_title));
    }

    @Test
    public void recreatedMainKeepsOneSetOfTabs() throws Exception {
        MainActivity main = Backend.login(account(false), "123456");
        // A second MainActivity is built from the same intent so that a controller is at hand for
        // recreate.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        int tabs = again.get().getSupportFragmentManager().getFragments().size();
        again.recreate();
        // The fragment count is unchanged after recreate, so restored tabs are not added a second
        // time.
        assertEquals(tabs, again.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void articleOpensItsPageAndIsMarkedRead() throws Exception {
        MainActivity main = Backend.login(account(false), "123456");
        View home = page(main, MainNewFragment.class).getView();
        RecyclerView rv = home.findViewById(R.id.rv);
        View first = row(rv, 1);
        // A fresh account has not read the first article, so its unread mark shows.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_isread).getVisibility());
        // Parses the view count from text such as 12次浏览 by dropping the suffix, which gives 12.
        int seen = Integer.parseInt(Backend.text(first, R.id.tv_visitcount).replace("次浏览", ""));
        first.findViewById(R.id.ll_zhengce).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The article id goes as a query on the fixed base URL; the first article has id 1.
        assertEquals(Constant.BASEURL_URL + "?id=1", web.getStringExtra("url"));
        SmartRefreshLayout srl = home.findViewById(R.id.srl);
        // Refreshes on each poll until the server's new count appears, since the read is recorded
        // asynchronously.
        Backend.waitFor(() -> {
            srl.autoRefresh();
            return Backend.text(row(rv, 1), R.id.tv_visitcount).equals((seen + 1) + "次浏览");
        });
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_isread).getVisibility());
    }

    @Test
    public void homeRowsOpenTheirScreensForACertifiedCompany() {
        MainActivity main = Backend.login("13800000000", "123456");
        View home = page(main, MainNewFragment.class).getView();
        int[] rows = {R.id.ll_cation1, R.id.ll_cation2, R.id.ll_cation3, R.id.ll_cation4, R.id.ll_cation5,
                R.id.ll_cation6, R.id.ll_cation7, R.id.ll_cation8};
        Class<?>[] screens = {ReleaseJobActivity.class, JobManagerActivity.class, ResumeListActivity.class,
                ComHomePageActivity.class, ComAddrListActivity.class, ModifyPasswordActivity.class,
                AboutMeActivity.class, SettingActivity.class};
        // Clicks row 1 until a launch happens, so the single clicks that follow run once the home
        // screen acts on row taps.
        Backend.waitFor(() -> {
            home.findViewById(R.id.ll_cation1).performClick();
            return shadowOf(main).getNextStartedActivity() != null;
        });
        // rows and screens pair by index; each click must start its matching screen next.
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertStarts(main, screens[i]);
        }
    }

    @Test
    public void homeRowsNeedTheAccountsPermission() {
        // A seeded account that the test expects to lack rights to rows 1, 2, 3 and 5. Row 4 still
        // opens, which is how the wait knows the screen responds.
        MainActivity main = Backend.login("13800000108", "123456");
        View home = page(main, MainNewFragment.class).getView();
        Backend.waitFor(() -> {
            home.findViewById(R.id.ll_cation4).performClick();
            return shadowOf(main).getNextStartedActivity() != null;
        });
        for (int row : new int[]{R.id.ll_cation1, R.id.ll_cation2, R.id.ll_cation3, R.id.ll_cation5}) {
            home.findViewById(row).performClick();
            // Nothing is launched. The refusal dialog is closed before the next row, so that
            // dialogWith finds only the new one.
            assertNull(shadowOf(main).getNextStartedActivity());
            Dialog refused = dialogWith(R.id.send_news_yes_three);
            assertEquals("您暂无该功能的权限，请联系管理员开通", Backend.text(refused.getWindow().getDecorView(), R.id.tv_dialog_title));
            refused.getWindow().findViewById(R.id.send_news_yes_three).performClick();
        }
    }

    @Test
    public void homeSendsAnUncertifiedCompanyToCertificationUntilItsInfoChanges() throws Exception {
        String phone = account(false);
        MainActivity main = Backend.login(phone, "123456");
        View row1 = page(main, MainNewFragment.class).getView().findViewById(R.id.ll_cation1);
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> {
            row1.performClick();
            // A one-slot array holds the intent, because a lambda cannot assign to a local
            // variable.
            return (next[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        assertEquals(AuthCompanyActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("您的账号未审核,请先去认证企业", ShadowToast.getTextOfLatestToast());
        // What the certification screens save before they post UpComInfoEvent.
        call("Server_CompanyNew.edit", "token", SPUtils.getString(main, "token", ""), "companyName", "新店" + phone,
                "license", "seed/license.png", "contact", "李华", "contactNumber", phone, "is_submit", "1");
        // The event makes the home screen reload company info; clicks are retried until row 1
        // leads to ReleaseJobActivity.
        EventBus.getDefault().post(new UpComInfoEvent());
        Backend.waitFor(() -> {
            row1.performClick();
            next[0] = shadowOf(main).getNextStartedActivity();
            return next[0] != null && next[0].getComponent().getClassName().equals(ReleaseJobActivity.class.getName());
        });
    }

    // ---------------------------------------------------------------- company tab

    @Test
    public void companyTabShowsTheCompanyAndItsCounts() throws Exception {
        MainActivity main = Backend.login("13800000000", "123456");
        tab(main, "我的");
        View company = page(main, MainFragment.class).getView();
        // Waits for the seeded company's name, which appears only after the detail request
        // returns.
        Backend.waitFor(() -> Backend.text(company, R.id.tv_main_mine_name).equals("杭州示例制造有限公司"));
        JSONObject c = call("Server_Company.GetDetail", "token", SPUtils.getString(main, "token", "")).getJSONObject("data");
        assertEquals("100-499人 I 有限责任公司", Backend.text(company, R.id.tv_main_mine_info));
        assertEquals(View.VISIBLE, company.findViewById(R.id.iv_main_certification).getVisibility());
        int interviews = c.getInt("interviewer_num");
        int messages = c.getInt("message_num");
        // Zero shows a prompt instead of a count; any other value shows as a count, so 3 gives
        // 3条未读.
        assertEquals(interviews == 0 ? "去看看" : interviews + "条未读", Backend.text(company, R.id.tv_mianshi_num));
        assertEquals(messages == 0 ? "去看看" : messages + "条未读", Backend.text(company, R.id.tv_unread));
        Backend.click(main, R.id.ll_main_job_manager);
        assertStarts(main, JobManagerActivity.class);
    }

    @Test
    public void companyTabAsksAnUncertifiedCompanyToCertify() throws Exception {
        MainActivity main = Backend.login(account(false), "123456");
        tab(main, "我的");
        Backend.waitFor(() -> dialogWith(R.id.toupdate_btn) != null);
        Dialog dialog = dialogWith(R.id.toupdate_btn);
        assertEquals("您的账号未审核", Backend.text(dialog.getWindow().getDecorView(), R.id.tv_upversion_title));
        assertEquals("立刻认证", Backend.text(dialog.getWindow().getDecorView(), R.id.toupdate_btn));
        dialog.getWindow().findViewById(R.id.toupdate_btn).performClick();
        assertStarts(main, CertificationCompanyActivity.class);
        // The tapped button dismisses the dialog, and it is not shown again.
        assertNull("one dialog only", dialogWith(R.id.toupdate_btn));
        Backend.click(main, R.id.ll_main_release_job);
        // An uncertified account gets a toast instead of the release-job screen.
        assertEquals("您的账号未审核,暂无操作权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noticeSwitchTurnsTheServersNoticesOff() throws Exception {
        String phone = account(true);
        MainActivity main = Backend.login(phone, "123456");
        tab(main, "我的");
        Switch notice = main.findViewById(R.id.switch_zp);
        assertTrue(notice.isChecked());
        notice.performClick();
        // Polls the stored notice flag, which changes after the tap has gone through, before
        // looking at the switch.
        Backend.waitFor(() -> SPUtils.getString(main, "notice", "").equals("0"));
        assertFalse(notice.isChecked());
        // A second login reads the flag back from the server, so an unchecked switch there shows
        // the setting was stored on the server.
        MainActivity again = Backend.login(phone, "123456");
        tab(again, "我的");
        assertFalse(((Switch) page(again, MainFragment.class).getView().findViewById(R.id.switch_zp)).isChecked());
    }

    @Test
    public void noticeSwitchShowsWhatSettingsChanged() throws Exception {
        String phone = account(true);
        ActivityController<MainActivity> controller = enter(phone);
        MainActivity main = controller.get();
        tab(main, "我的");
        Switch notice = main.findViewById(R.id.switch_zp);
        assertTrue(notice.isChecked());
        Backend.click(main, R.id.ll_main_system_setting);
        Activity settings = Backend.next(main);
        // Finds the settings switch by type and taps it; the test expects this to turn notices
        // off.
        Backend.click(Backend.find(Backend.root(settings), v -> v instanceof Switch));
        Backend.waitFor(() -> SPUtils.getString(main, "notice", "").equals("0"));
        // On return, the company tab must show the change made in settings without a new login.
        comeBack(controller);
        assertFalse(notice.isChecked());
        notice.performClick();
        Backend.waitFor(() -> SPUtils.getString(main, "notice", "").equals("1"));
        // A fresh login reply carries notice 1, showing that turning the switch back on reached
        // the server.
        assertEquals(1, call("Server_Login.Login", "account", phone, "password", "123456")
                .getJSONObject("data").getInt("notice"));
    }

    // ---------------------------------------------------------------- messages tab

    @Test
    public void resumeMessagesOpenAndAreMarkedRead() throws Exception {
        String phone = account(false);
        // Two resume messages are waiting before the user logs in.
        Backend.get().deliver(phone, 1, 1);
        Backend.get().deliver(phone, 2, 2);
        ActivityController<MainActivity> controller = enter(phone);
        MainActivity main = controller.get();
        TextView badge = main.findViewById(R.id.tv_message_number);
        Backend.waitFor(() -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        tab(main, "消息");
        MsgTabFragment messages = page(main, MsgTabFragment.class);
        assertEquals("简历消息(2)", Backend.text(messages.getView(), R.id.tvTab1));
        View resumes = Backend.fragment(messages.getChildFragmentManager(), ResumeMsgFragment.class).getView();
        RecyclerView rv = resumes.findViewById(R.id.recyclerView);
        // Position 0 is taken as the newest message, so the list is ordered newest first.
        View newest = row(rv, 0);
        assertEquals("王芳", Backend.text(newest, R.id.tv_name));
        newest.findViewById(R.id.ll_parent).performClick();
        assertStarts(main, ResumeInfoActivity.class);
        String token = SPUtils.getString(main, "token", "");
        // Opening a message marks it read on the server, so the unread count drops from 2 to 1.
        Backend.waitFor(() -> unread(token) == 1);
        comeBack(controller);
        // Both the tab title and the bottom badge refresh when the user comes back.
        Backend.waitFor(() -> Backend.text(messages.getView(), R.id.tvTab1).equals("简历消息(1)") && badge.getText().toString().equals("1"));
        // Marking everything read removes the count from the tab title and hides the badge.
        Backend.tap(resumes.findViewById(R.id.tvRead));
        Backend.waitFor(() -> Backend.text(messages.getView(), R.id.tvTab1).equals("简历消息") && badge.getVisibility() == View.GONE);
        // The older row at position 1 loses its unread mark too.
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_unread).getVisibility());
        settle();
    }

    @Test
    public void systemNoticesAreListedAndReadOnOpening() throws Exception {
        MainActivity main = Backend.login(account(true), "123456");
        TextView badge = main.findViewById(R.id.tv_message_number);
        // A certified account starts with one system notice, so the badge shows 1.
        Backend.waitFor(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        tab(main, "消息");
        MsgTabFragment messages = page(main, MsgTabFragment.class);
        assertEquals("系统通知(1)", Backend.text(messages.getView(), R.id.tvTab2));
        Backend.tap(messages.getView().findViewById(R.id.llTab2));
        RecyclerView rv = Backend.fragment(messages.getChildFragmentManager(), SystemMsgFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals("企业认证成功", Backend.text(row(rv, 0), R.id.tvTitle));
        // Opening the tab marks its notices read: the title loses its count and the badge hides.
        Backend.waitFor(() -> Backend.text(messages.getView(), R.id.tvTab2).equals("系统通知") && badge.getVisibility() == View.GONE);
        settle();
    }

    @Test
    public void aNoticeThatComesLaterCanBeMarkedRead() throws Exception {
        ActivityController<MainActivity> c = enter(account(true));
        MainActivity main = c.get();
        tab(main, "消息");
        MsgTabFragment messages = page(main, MsgTabFragment.class);
        Backend.tap(messages.getView().findViewById(R.id.llTab2));
        View read = Backend.fragment(messages.getChildFragmentManager(), SystemMsgFragment.class).getView().findViewById(R.id.tvRead);
        // With nothing unread at first, the mark-read control is hidden.
        Backend.waitFor(() -> Backend.text(messages.getView(), R.id.tvTab2).equals("系统通知") && !read.isShown());
        settle();
        // Submitting company info again gives one new notice, which shows after the user comes
        // back.
        call("Server_CompanyNew.edit", "token", SPUtils.getString(main, "token", ""), "is_submit", "1");
        comeBack(c);
        Backend.waitFor(() -> Backend.text(messages.getView(), R.id.tvTab2).equals("系统通知(1)") && read.isShown());
        Backend.tap(read);
        Backend.waitFor(() -> Backend.text(messages.getView(), R.id.tvTab2).equals("系统通知") && !read.isShown());
        settle();
    }

    @Test
    public void messageCentreShowsUnreadCountsAndOpensNotices() throws Exception {
        String phone = account(true);
        // One more resume message, so the company tab shows two unread in all, one of each kind.
        Backend.get().deliver(phone, 3, 1);
        MainActivity main = Backend.login(phone, "123456");
        tab(main, "我的");
        Backend.waitFor(() -> Backend.text(main.findViewById(R.id.ll_main_message_center), R.id.tv_unread).equals("2条未读"));
        Backend.click(main, R.id.ll_main_message_center);
        MessageCenterActivity centre = (MessageCenterActivity) Backend.next(main);
        ArrayList<View> rows = new ArrayList<>();
        Backend.waitFor(() -> {
            rows.clear();
            Backend.root(centre).findViewsWithText(rows, "条未读", View.FIND_VIEWS_WITH_TEXT);
            return rows.size() == 2;
        });
        // The centre lists system notices above resume messages, each with its own count in
        // full-width parentheses.
        assertEquals(Arrays.asList("系统通知（1条未读）", "简历消息（1条未读）"),
                Arrays.asList(((TextView) rows.get(0)).getText().toString(), ((TextView) rows.get(1)).getText().toString()));
        Backend.tap(rows.get(1));
        Activity resumeMessages = Backend.next(centre);
        assertEquals(ResumeMessageActivity.class, resumeMessages.getClass());
        RecyclerView list = resumeMessages.findViewById(R.id.recyclerView);
        assertEquals("陈晨", Backend.text(row(list, 0), R.id.tv_name));
        // The centre's system row is still in place after the resume list opened, so it can be
        // clicked next.
        rows.get(0).performClick();
        SystemMessageActivity notices = (SystemMessageActivity) Backend.next(centre);
        RecyclerView rv = notices.findViewById(R.id.rv_system_message);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        ArrayList<View> title = new ArrayList<>();
        rv.findViewHolderForAdapterPosition(0).itemView.findViewsWithText(title, "企业认证成功", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
    }

    // ---------------------------------------------------------------- what MainActivity runs

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The time stamp makes the content unique, so the byte comparison proves the file came
        // from this publish.
        byte[] apk = ("apk " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        // Publishes a newer version that the test expects to be forced, since the close icon must
        // be hidden.
        Backend.get().publishApp(2, "2.0.0", "修复已知问题", 1, apk);
        try {
            MainActivity main = Backend.login("13800000000", "123456");
            Backend.waitFor(() -> dialogWith(R.id.tv_upversion_title) != null);
            View update = dialogWith(R.id.tv_upversion_title).getWindow().getDecorView();
            assertEquals("发现新版本 V2.0.0", Backend.text(update, R.id.tv_upversion_title));
            assertEquals("修复已知问题", Backend.text(update, R.id.upversion_tv));
            assertEquals("forced: no close", View.GONE, update.findViewById(R.id.version_closs_iv).getVisibility());
            update.findViewById(R.id.toupdate_btn).performClick();
            assertTrue(dialogWith(R.id.tv_updata_progress) != null);
            Intent[] install = new Intent[1];
            // Waits for the installer intent, which is started once the download ends.
            Backend.waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // Reads the file through the intent's content URI and compares it byte for byte with
            // what was published.
            try (InputStream in = main.getContentResolver().openInputStream(install[0].getData())) {
                assertArrayEquals(apk, in.readAllBytes());
            }
            // The progress dialog is gone once the installer has been launched.
            assertNull(dialogWith(R.id.tv_updata_progress));
        } finally {
            // Puts version 1.0.0 back, so later tests do not get the update dialog.
            Backend.get().publishApp(1, "1.0.0", "", 0, null);
        }
    }

    @Test
    public void pushTokenIsBoundToTheAccount() throws Exception {
        String phone = account(false);
        MainActivity main = Backend.login(phone, "123456");
        // The push client's id for this device is the value the app must send to the server.
        String device = PushClient.getInstance(main).getRegId();
        Backend.waitFor(() -> device.equals(SPUtils.getString(main, "server_push_token", "")));
        // The login reply carries the bound device id under role_info.
        assertEquals(device, call("Server_Login.Login", "account", phone, "password", "123456")
                .getJSONObject("data").getJSONObject("role_info").getString("device"));
    }

    /** Stands for the screens that list interviews: the tags posted to them. */
    public static class Tags {
        /**
         * Records every tag in the order posted; tests clear it between steps.
         */
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage event) {
            posted.add(event.Tagname);
        }
    }

    /** A video call screen posts "out_call" for the interview; back on MainActivity the user passes it. */
    private static void passAfterCall(ActivityController<MainActivity> main, String interviewId) {
        // A static field that tells MainActivity which interview the call was for, so each call
        // sets it before posting.
        Constant.interview_id = interviewId;
        EventBus.getDefault().post(new EventMessage("out_call", "2"));
        comeBack(main);
        // The result dialog is shown once MainActivity resumes after the call event.
        Dialog result = dialogWith(R.id.btn_one_button_yes);
        assertEquals("视频面试已结束，请选择面试结果", Backend.text(result.getWindow().getDecorView(), R.id.tv_dialog_content));
        result.getWindow().findViewById(R.id.btn_one_button_yes).performClick();
    }

    @Test
    public void videoInterviewResultIsAskedOnReturnAndSent() {
        ActivityController<MainActivity> main = enter("13800000000");
        Tags interviewLists = new Tags();
        List<String> posted = interviewLists.posted;
        EventBus.getDefault().register(interviewLists);
        try {
            // A known interview id: passing it posts perfect_info to the interview lists.
            passAfterCall(main, "2");
            Backend.waitFor(() -> posted.contains("perfect_info"));
            posted.clear();
            // An id the server does not have: the app shows the server's error toast and posts
            // nothing.
            passAfterCall(main, "999999");
            Backend.waitToast("该简历不存在");
            assertFalse(posted.contains("perfect_info"));
        } finally {
            // Unregistering in finally keeps the listener off the shared default bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(interviewLists);
        }
    }
}
