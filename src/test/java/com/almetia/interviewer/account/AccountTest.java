/*
 * Drives the account screens end to end under Robolectric against the shared test backend: signing
 * up, logging in by password or SMS code, resetting and changing the password and phone number,
 * logging out, cancelling the account, the notice switch, and the agreement, about and report
 * pages. Each test types and taps as a person would, then checks toasts, the next started
 * activity, stored preferences and what the server accepts afterwards. Accounts a test creates get
 * numbers from freshPhone, so tests don't collide with each other or with SEED. The helpers
 * register, code, fromHome and assertBackAtLogin chain these steps so later tests reuse the same
 * paths the earlier ones prove.
 */
package com.almetia.interviewer.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.report.ReportActivity;
import com.almetia.interviewer.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Phone number of an account the server already holds: tests log in with it using password
     * 123456, and the register screen is expected to refuse it as already registered.
     */
    private static final String SEED = "13800000000";

    /**
     * Calls Backend.get() before any test of the class, so the shared backend exists before the
     * first screen talks to it.
     */
    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /**
     * Builds an 11-digit number from "139" and the last eight decimal digits of System.nanoTime(),
     * zero-padded. For example, nanoTime 1234567890123 gives 1234567890123 % 100000000 = 67890123
     * and the phone 13967890123. The 139 prefix keeps these numbers apart from SEED's 138.
     */
    private static String freshPhone() {
        return String.format("139%08d", System.nanoTime() % 100000000L);
    }

    /** The view that a person finds by what it says (its text or hint). */
    private static View find(Activity a, String text) {
        // Matches on exact text or exact hint. String.valueOf turns a missing hint into the string
        // "null", so a view without a hint can only match by its text.
        return Backend.find(Backend.root(a), v -> v instanceof TextView && (text.equals(((TextView) v).getText().toString())
                || text.equals(String.valueOf(((TextView) v).getHint()))));
    }

    /**
     * Used on the settings screen, where the only switch the tests need is the notice toggle.
     */
    private static Switch findSwitch(Activity a) {
        return (Switch) Backend.find(Backend.root(a), v -> v instanceof Switch);
    }

    /**
     * Used for screens whose fields the tests reach by hint rather than by id, such as the
     * forgot-password screen. The matched view must be an EditText or the cast fails.
     */
    private static void type(Activity a, String hint, String text) {
        ((EditText) find(a, hint)).setText(text);
    }

    /** Asks for an SMS code by tapping the screen's button and returns the code the server sent. */
    private static String code(Runnable tapButton, String phone) {
        // The code held before the tap is recorded, so a code left over from an earlier request
        // for the same phone is not mistaken for the new one.
        String before = Backend.get().lastSmsCode(phone);
        tapButton.run();
        // The wait ends only when there is a changed code and the success toast. For example, with
        // "111111" before the tap and "222222" recorded by the server after it, the helper returns
        // "222222".
        Backend.waitFor(() -> {
            String c = Backend.get().lastSmsCode(phone);
            return c != null && !c.equals(before) && "获取验证码成功".equals(ShadowToast.getTextOfLatestToast());
        });
        return Backend.get().lastSmsCode(phone);
    }

    /** Registers through LoginActivity -> RegisterActivity as a person would. */
    private static void register(String phone, String password) {
        // Starts from LoginActivity, so the same button and screen transition a person uses is
        // covered.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.click(login, R.id.tv_login_register);
        Activity r = Backend.next(login);
        Backend.type(r, R.id.et_phone, phone);
        Backend.type(r, R.id.et_code, code(() -> Backend.click(r, R.id.tv_login_validation_code), phone));
        Backend.type(r, R.id.et_password1, password);
        Backend.type(r, R.id.et_password2, password);
        // The agreement box must be ticked, or registering is refused the way login is in
        // agreementTickedTwiceIsUntickedAndRefused.
        Backend.click(r, R.id.img_check);
        Backend.click(r, R.id.tv_register);
        // The register screen finishes only after the server accepts, so the toast below is read
        // after that point.
        Backend.waitFor(r::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Refusal means the expected toast appears and no next activity was started, so MainActivity
     * never opened.
     */
    private static void assertLoginRefused(String phone, String password, String message) {
        LoginActivity a = Backend.tapLogin(phone, password);
        Backend.waitToast(message);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Opens a row of the home header (HomeTopView) of a fresh MainActivity. */
    private static Activity fromHome(MainActivity main, int row) {
        // The header rows appear only once the home view has been built, so the click has to wait
        // for the row to exist.
        Backend.waitFor(() -> main.findViewById(row) != null);
        Backend.click(main, row);
        return Backend.next(main);
    }

    /**
     * Being back at login requires three things: the screen finished, LoginActivity was started
     * with FLAG_ACTIVITY_CLEAR_TASK so nothing stays behind it, and the stored token is empty.
     */
    private static void assertBackAtLogin(Activity from) {
        Backend.waitFor(from::isFinishing);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SPUtils.getString(from, "token", ""));
    }

    /**
     * An unregistered number is refused and leaves the button label unchanged. After a code is
     * sent for SEED, the button shows 60 or 59, depending on whether a tick passed while waiting.
     * Thirty seconds later it shows 30 or 29. After 31 more seconds (61 in all) the countdown is
     * past 60, so the button is enabled again with its original label.
     */
    @Test
    public void smsCodeButtonCountsDownSixtySeconds() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.click(a, R.id.ll_code_login);
        TextView button = a.findViewById(R.id.tv_login_validation_code);
        Backend.type(a, R.id.et_login_user, freshPhone());
        Backend.click(a, R.id.tv_login_validation_code);
        Backend.waitToast("该手机号未注册");
        assertEquals("获取验证码", button.getText().toString());

        Backend.type(a, R.id.et_login_user, SEED);
        code(() -> Backend.click(a, R.id.tv_login_validation_code), SEED);
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().matches("(60|59)秒后可重发"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(button.getText().toString().matches("(30|29)秒后可重发"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    /**
     * In code-login mode the SMS code goes into the et_login_password field. The first tap ticks
     * the agreement box and the second unticks it, so login is refused with the agreement toast. A
     * third tap ticks it again, and login then finishes the screen and opens MainActivity.
     */
    @Test
    public void agreementTickedTwiceIsUntickedAndRefused() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.click(a, R.id.ll_code_login);
        Backend.type(a, R.id.et_login_user, SEED);
        Backend.type(a, R.id.et_login_password, code(() -> Backend.click(a, R.id.tv_login_validation_code), SEED));
        Backend.click(a, R.id.img_check);
        Backend.click(a, R.id.img_check);
        Backend.click(a, R.id.tv_login);
        assertEquals("请认真阅读并勾选《村头宝用户协议》和《隐私政策》后登陆", ShadowToast.getTextOfLatestToast());
        Backend.click(a, R.id.img_check);
        Backend.click(a, R.id.tv_login);
        Backend.waitFor(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The same fresh number is first refused as unregistered, then registered. After login the
     * preferences store that phone.
     */
    @Test
    public void registeredAccountLogsIn() {
        String phone = freshPhone();
        assertLoginRefused(phone, "abc123", "该手机号未注册");
        register(phone, "abc123");
        assertEquals(phone, SPUtils.getString(Backend.login(phone, "abc123"), "phone", ""));
    }

    /**
     * The local checks run in order: phone, then password length (6 to 16), then matching
     * passwords. Each shows only a toast, and the test takes the absence of any dialog as proof
     * that nothing was sent. With valid fields and the code "000000", the server's code error
     * comes back. Requesting a code for SEED is refused as already registered, and the screen
     * stays open.
     */
    @Test
    public void registerChecksSendNothingAndShowsServerErrors() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.click(login, R.id.tv_login_register);
        Activity r = Backend.next(login);
        Backend.click(r, R.id.tv_register);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Backend.type(r, R.id.et_phone, freshPhone());
        Backend.type(r, R.id.et_code, "000000");
        Backend.type(r, R.id.et_password1, "abc");
        Backend.click(r, R.id.tv_register);
        assertEquals("密码为6-16位字母或数字", ShadowToast.getTextOfLatestToast());
        Backend.type(r, R.id.et_password1, "abc123");
        Backend.type(r, R.id.et_password2, "abc124");
        Backend.click(r, R.id.tv_register);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Backend.type(r, R.id.et_password2, "abc123");
        Backend.click(r, R.id.img_check);
        Backend.click(r, R.id.tv_register);
        Backend.waitToast("验证码错误");
        Backend.type(r, R.id.et_phone, SEED);
        Backend.click(r, R.id.tv_login_validation_code);
        Backend.waitToast("该手机号已注册");
        assertFalse(r.isFinishing());
    }

    /**
     * Mismatched new passwords are rejected before anything else happens, and the latest dialog is
     * still the one from before the tap. A real code is then requested through the text button
     * found by its label. With matching passwords the screen finishes, the old password is refused
     * and the new one logs in.
     */
    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        String phone = freshPhone();
        register(phone, "old111");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.click(login, R.id.tv_login_forget_password);
        Activity f = Backend.next(login);
        type(f, "请输入手机号码", phone);
        type(f, "请输入验证码", "123456");
        type(f, "请输入新密码", "new222");
        type(f, "请确认新密码", "new333");
        Dialog shown = ShadowDialog.getLatestDialog();
        Backend.click(f, R.id.tv_one);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertSame(shown, ShadowDialog.getLatestDialog());

        type(f, "请输入验证码", code(() -> Backend.tapAt(find(f, "获取验证码")), phone));
        type(f, "请确认新密码", "new222");
        Backend.click(f, R.id.tv_one);
        Backend.waitFor(f::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertLoginRefused(phone, "old111", "密码错误");
        Backend.login(phone, "new222");
    }

    /**
     * Row ll_cation6 of the home header opens the password screen. A mismatched confirmation fails
     * locally, a wrong old password fails on the server, and the correct old password succeeds.
     * After that the server refuses the old password.
     */
    @Test
    public void passwordChangedFromHomeHeaderIsTheOneTheServerAccepts() {
        String phone = freshPhone();
        register(phone, "old111");
        Activity m = fromHome(Backend.login(phone, "old111"), R.id.ll_cation6);
        Backend.type(m, R.id.et_modify_password_old, "old111");
        Backend.type(m, R.id.et_modify_password_new, "new222");
        Backend.type(m, R.id.et_modify_password_ensure, "new223");
        Backend.click(m, R.id.tv_one);
        assertEquals("确认密码与新密码不一致", ShadowToast.getTextOfLatestToast());
        Backend.type(m, R.id.et_modify_password_old, "wrong1");
        Backend.type(m, R.id.et_modify_password_ensure, "new222");
        Backend.click(m, R.id.tv_one);
        Backend.waitToast("修改密码失败：原密码错误");

        Backend.type(m, R.id.et_modify_password_old, "old111");
        Backend.click(m, R.id.tv_one);
        Backend.waitToast("修改密码成功");
        assertLoginRefused(phone, "old111", "密码错误");
        Backend.login(phone, "new222");
    }

    /**
     * An empty number is rejected first. The code is then requested for the new number, not the
     * old one. After success the old number counts as unregistered, and logging in with the new
     * number stores it.
     */
    @Test
    public void phoneChangedFromSettingsIsTheOneTheServerAccepts() {
        String phone = freshPhone();
        String newPhone = freshPhone();
        register(phone, "abc123");
        Activity s = fromHome(Backend.login(phone, "abc123"), R.id.ll_cation8);
        Backend.tapAt(find(s, "修改手机号"));
        Activity m = Backend.next(s);
        Backend.click(m, R.id.tv_one);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Backend.type(m, R.id.et_modify_phone_number, newPhone);
        Backend.type(m, R.id.et_modify_phone_code, code(() -> Backend.click(m, R.id.tv_modify_validation_code), newPhone));
        Backend.click(m, R.id.tv_one);
        Backend.waitToast("修改手机成功");
        assertLoginRefused(phone, "abc123", "该手机号未注册");
        assertEquals(newPhone, SPUtils.getString(Backend.login(newPhone, "abc123"), "phone", ""));
    }

    /**
     * The token is read before logging out. After logout the test posts it to the server the way
     * another device would, and expects code -2 back for it.
     */
    @Test
    public void logOutFromCompanyTabClearsTheToken() {
        MainActivity main = Backend.login(SEED, "123456");
        String token = SPUtils.getString(main, "token", "");
        Backend.tapAt(find(main, "我的"));
        Backend.waitFor(() -> main.findViewById(R.id.ll_main_system_setting) != null);
        Backend.click(main, R.id.ll_main_system_setting);
        Activity s = Backend.next(main);
        Backend.tapAt(find(s, "退出登录"));
        Backend.clickDialog(R.id.send_news_yes_three);
        assertBackAtLogin(s);
        assertEquals(-2, post("Server_Login.Notice", token));
    }

    /**
     * After the confirmed cancellation the app is back at login, and the phone is reported as
     * unregistered, just like a number that was never signed up.
     */
    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        String phone = freshPhone();
        register(phone, "abc123");
        Activity s = fromHome(Backend.login(phone, "abc123"), R.id.ll_cation8);
        Backend.tapAt(find(s, "注销账号"));
        Backend.clickDialog(R.id.send_news_yes_three);
        assertBackAtLogin(s);
        assertLoginRefused(phone, "abc123", "该手机号未注册");
    }

    /**
     * A new account's notice switch starts checked. After the tap the test waits for the server's
     * answer to set the stored "notice" to "0". A new login and settings screen then shows the
     * switch unchecked.
     */
    @Test
    public void noticeSwitchIsKeptByTheServer() {
        String phone = freshPhone();
        register(phone, "abc123");
        Activity s = fromHome(Backend.login(phone, "abc123"), R.id.ll_cation8);
        Switch sw = findSwitch(s);
        assertTrue(sw.isChecked());
        Backend.click(sw);
        Backend.waitFor(() -> "0".equals(SPUtils.getString(s, "notice", "")));
        assertFalse(sw.isChecked());
        Activity again = fromHome(Backend.login(phone, "abc123"), R.id.ll_cation8);
        assertFalse(findSwitch(again).isChecked());
    }

    /**
     * Relies on getSpans returning the agreement span before the privacy span, the order of titles
     * and pages. Each click opens a web screen with that title, loading Constant.BASEURL_URL
     * followed by the page name.
     */
    @Test
    public void agreementAndPrivacyOpenTheServersPages() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView agreement = a.findViewById(R.id.tv_agreement);
        ClickableSpan[] spans = ((Spanned) agreement.getText()).getSpans(0, agreement.getText().length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私政策"};
        String[] pages = {"agreement", "privacy"};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(agreement);
            Activity w = Backend.next(a);
            assertEquals(titles[i], Backend.text(w, R.id.tv_page_name));
            WebView web = (WebView) Backend.find(Backend.root(w), v -> v instanceof WebView);
            assertEquals(Constant.BASEURL_URL + pages[i], shadowOf(web).getLastLoadedUrl());
        }
    }

    /**
     * Rows ll_cation7 and ll_cation8 open the about and settings screens from the same
     * MainActivity. The about text of the settings path arrives asynchronously, so the test waits
     * for it before comparing.
     */
    @Test
    public void aboutPagesShowVersionLicenceAndTheServersText() {
        MainActivity main = Backend.login(SEED, "123456");
        Activity about = fromHome(main, R.id.ll_cation7);
        assertEquals("关于我们", Backend.text(about, R.id.tv_page_name));
        assertEquals("1.0.0", Backend.text(about, R.id.tvVersionNum));
        Backend.click(about, R.id.rl_yyzz);
        assertEquals("企业证书", Backend.text(Backend.next(about), R.id.tv_page_name));

        Activity s = fromHome(main, R.id.ll_cation8);
        Backend.tapAt(find(s, "关于我们"));
        Activity ous = Backend.next(s);
        TextView content = ous.findViewById(R.id.tv_about_ous_content);
        Backend.waitFor(() -> content.getText().length() > 0);
        assertEquals("本平台为企业提供职位发布、简历管理、面试邀约和入职办理服务。", content.getText().toString());
        assertEquals("0571-00000000", Backend.text(ous, R.id.tv_about_ous_phone));
    }

    /** Posts a call with the given token straight to the server, as another device would; returns its code. */
    private static int post(String service, String token) {
        // The (?s) flag lets . match newlines. The greedy .* in front means the last "code": in
        // the body is taken. For example, {"code":-2,"msg":"x"} becomes "-2" and then -2. If
        // nothing matches, replaceAll returns the body unchanged and parseInt throws
        // NumberFormatException.
        return Integer.parseInt(Backend.post(service, "token", token).replaceAll("(?s).*\"code\":(-?\\d+).*", "$1"));
    }

    /**
     * Server_Login.ServerExit returns 1 for the current token. The next request from the password
     * screen then meets an expired session. MainActivity returns to login first, then a dialog
     * with the expired title appears, and confirming it sends the password screen back to login as
     * well.
     */
    @Test
    public void expiredSessionGoesBackToLogin() {
        MainActivity main = Backend.login(SEED, "123456");
        Activity m = fromHome(main, R.id.ll_cation6);
        assertEquals(1, post("Server_Login.ServerExit", SPUtils.getString(main, "token", "")));
        Backend.type(m, R.id.et_modify_password_old, "123456");
        Backend.type(m, R.id.et_modify_password_new, "123456");
        Backend.type(m, R.id.et_modify_password_ensure, "123456");
        Backend.click(m, R.id.tv_one);
        Backend.waitFor(main::isFinishing);
        assertBackAtLogin(main);

        Backend.waitFor(() -> {
            TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title);
            return title != null && "登录已过期，请重新登录".equals(title.getText().toString());
        });
        Backend.clickDialog(R.id.send_news_yes_three);
        assertBackAtLogin(m);
    }

    /**
     * The confirm button is enabled only while the message is non-empty. After the tap the screen
     * stays open until 2 seconds of main-looper time pass, which brings the success toast and the
     * finish.
     */
    @Test
    public void reportWaitsForTextThenConfirms() {
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("job_id", "1")).setup().get();
        TextView ok = r.findViewById(R.id.tv_ok);
        Backend.type(r, R.id.et_msg, "虚假招聘");
        assertTrue(ok.isEnabled());
        Backend.type(r, R.id.et_msg, "");
        assertFalse(ok.isEnabled());
        Backend.type(r, R.id.et_msg, "虚假招聘");
        Backend.click(r, R.id.tv_ok);
        assertFalse(r.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(r.isFinishing());
    }
}
