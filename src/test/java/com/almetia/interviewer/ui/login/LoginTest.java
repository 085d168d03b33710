/*
 * Robolectric tests that drive LoginActivity through Backend helpers: type() fills the phone and
 * password or SMS code, optionally ticks the agreement and presses login, and assertReachesMain()
 * waits for the activity to finish and checks it started MainActivity. The tests cover password
 * and SMS login, log contents, a wrong password and an unticked agreement.
 */
package com.almetia.interviewer.ui.login;

import android.content.Intent;
import android.widget.TextView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs once before all tests; the returned value is not used.
     */
    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /**
     * When code is true the secret argument is ignored and replaced by the SMS code Backend
     * records for the phone, so callers may pass null.
     */
    private static LoginActivity type(String phone, String secret, boolean code, boolean tick) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (code) {
            // Switches to code mode before any typing, so the phone and code go into the fields of
            // that mode.
            Backend.click(a, R.id.ll_code_login);
        }
        Backend.type(a, R.id.et_login_user, phone);
        if (code) {
            Backend.click(a, R.id.tv_login_validation_code);
            // Blocks until an SMS code exists for this phone, because reading it earlier would
            // give null.
            Backend.waitFor(() -> Backend.get().lastSmsCode(phone) != null);
            secret = Backend.get().lastSmsCode(phone);
        }
        Backend.type(a, R.id.et_login_password, secret);
        if (tick) {
            Backend.click(a, R.id.img_check);
        }
        Backend.click(a, R.id.tv_login);
        return a;
    }

    private static Intent assertReachesMain(LoginActivity a) {
        // Polls until the activity finishes; if no activity was started, next is null and the
        // following line throws.
        Backend.waitFor(() -> a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void passwordLoginOpensMainWithTheServersHome() {
        Intent next = assertReachesMain(type("13800000000", "123456", false, true));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A one-element array lets the lambda store the view it finds, since captured locals must
        // be effectively final.
        TextView[] first = new TextView[1];
        Backend.waitFor(() -> (first[0] = main.findViewById(R.id.tv_title)) != null);
        assertEquals("关于做好高校毕业生就业工作的通知", first[0].getText().toString());
    }

    @Test
    public void loginLogsNeitherThePasswordNorTheToken() {
        assertReachesMain(type("13800000000", "123456", false, true));
        // Reads the token saved under "token" after login, with "" as the default.
        String token = SPUtils.getString(RuntimeEnvironment.getApplication(), "token", "");
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse(line.msg, line.msg.contains(token) || line.msg.contains("password=123456"));
        }
    }

    @Test
    public void smsCodeLoginOpensMain() {
        assertReachesMain(type("13800000000", null, true, true));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity a = type("13800000000", "654321", false, true);
        Backend.waitToast("密码错误");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void untickedAgreementSendsNothing() {
        LoginActivity a = type("13800000000", "123456", false, false);
        // Read at once without waiting, so the test expects the toast to be shown during the login
        // click.
        assertEquals("请认真阅读并勾选《村头宝用户协议》和《隐私政策》后登陆", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
