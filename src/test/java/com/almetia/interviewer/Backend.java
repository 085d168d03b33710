package com.almetia.interviewer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once for the whole run and points the app at it; and what a person does on a screen. */
public final class Backend {
    /**
     * This is one server for every test in the JVM, created only inside the synchronized get.
     */
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            // Port 0 lets the system pick a free port. The property is set only after start
            // returns, so it always holds a running server's URL.
            server = StubServer.start(0);
            System.setProperty("interviewer.server", server.baseUrl());
        }
        return server;
    }

    /** Types the phone and password into a new LoginActivity, ticks the agreement and taps 登录. */
    public static LoginActivity tapLogin(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_login_user, phone);
        type(a, R.id.et_login_password, password);
        click(a, R.id.img_check);
        click(a, R.id.tv_login);
        return a;
    }

    /** Logs in through LoginActivity as a person would and opens the MainActivity that it starts. */
    public static MainActivity login(String phone, String password) {
        LoginActivity a = tapLogin(phone, password);
        // LoginActivity finishing shows the login answer has come back and the next screen was
        // started.
        waitFor(a::isFinishing);
        return (MainActivity) next(a);
    }

    /** Opens the activity that the given one started last, with the intent that it gave. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            // The intent names its target only by class name, so the class is loaded by that name.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a form straight to the backend stand-in, as another device would; returns its answer. */
    public static String post(String service, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            // kv alternates keys and values, and only the values are URL-encoded: ("a","1","b","x
            // y") gives a=1&b=x+y. An odd count throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(get().baseUrl() + "/?s=" + service).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // An error status makes getInputStream throw, which surfaces as an AssertionError.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a fresh phone (password 123456) as RegisterActivity does. */
    public static String register() {
        // Eight digits come from nanoTime mod 10^8, so 12345 gives 13700012345. The 137 prefix
        // keeps these numbers apart from AccountTest's 139 ones.
        String phone = String.format("137%08d", System.nanoTime() % 100000000L);
        post("Server_Login.sendCode", "phone", phone, "type", "1");
        // The code is read after sendCode has answered, so it is the one just sent.
        post("Server_Login.Register", "account", phone, "password", "123456", "code", get().lastSmsCode(phone));
        return phone;
    }

    /** The token that a login of the phone (password 123456) gets. */
    public static String token(String phone) {
        // This pulls the hex token out of the JSON text. With no match, the whole answer comes
        // back unchanged. Without DOTALL, an answer that spans lines is not matched.
        return post("Server_Login.Login", "account", phone, "password", "123456")
                .replaceAll(".*\"token\":\"([0-9a-f]+)\".*", "$1");
    }

    /** Clicks as a person would: ButterKnife takes one click a frame, so the frame runs after it. */
    public static void click(View v) {
        v.performClick();
        idle();
    }

    /** Taps v as a person would: once it shows on the screen, when what moves it (a page turning) has stopped. */
    public static void tap(View v) {
        // There is a five-second real-time limit, and each pass moves the looper on by 100 ms.
        long end = System.currentTimeMillis() + 5000;
        // getGlobalVisibleRect is false while v lies wholly outside the screen, as on a page not
        // yet turned in.
        while (!(v.isShown() && v.getGlobalVisibleRect(new Rect()))) {
            assertTrue("not on the screen: " + v, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A frame: drawing is what moves a turning page on.
            v.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        click(v);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks v or, if it takes no clicks, the nearest of its parents that does: a tap on v. */
    public static void tapAt(View v) {
        // This climbs to the first view with a click listener. If no view has one, the top view is
        // clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Clicks the view with the id in the latest dialog. */
    public static void clickDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Confirms the wheel popup that a row opens, on the entry it starts at (the first). */
    public static void wheel(Activity a, int row) {
        click(a, row);
        // The popup that the row just opened must be the latest one.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_selectplat_sure));
    }

    /** Runs what the main looper holds. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the EditText with the id. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types into the screen's search box and presses the keyboard's search key. */
    public static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.sv_job_select);
        box.setText(text);
        // The search action is fired straight on the box, with no key event.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The text of the TextView with the id inside v. */
    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(root(a), id);
    }

    /** The first view under root, itself included and depth first, that which accepts; or null. */
    public static View find(View root, Predicate<View> which) {
        if (which.test(root)) {
            return root;
        }
        // The search is depth first, with children in index order. A root that is not a group is
        // only tested itself.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), which);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The first shown TextView under root whose text matches; or null. */
    public static TextView shown(View root, Predicate<String> text) {
        return (TextView) find(root, v -> v instanceof TextView && v.isShown()
                && text.test(((TextView) v).getText().toString()));
    }

    public static TextView shown(View root, String text) {
        return shown(root, text::equals);
    }

    /** Waits until root shows a TextView whose text matches and returns it. */
    public static TextView waitShown(View root, Predicate<String> text) {
        // A one-element array lets the lambda hand the match out, since captured locals must be
        // effectively final.
        TextView[] v = new TextView[1];
        waitFor(() -> (v[0] = shown(root, text)) != null);
        return v[0];
    }

    public static TextView waitShown(View root, String text) {
        return waitShown(root, text::equals);
    }

    /** Waits until the TextView with the id reads text. */
    public static void waitText(Activity a, int id, String text) {
        waitFor(() -> text.equals(text(a, id)));
    }

    /** Waits until the latest toast reads text. */
    public static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first fragment of the type that fm holds. */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // This fails by name rather than returning null, so a missing fragment is reported
        // plainly.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Runs the main looper until done holds; the calls go out on Rx's io threads. */
    public static void waitFor(BooleanSupplier done) {
        // There is a ten-second real-time limit. The sleep gives io threads time to post their
        // answers.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before the check, so answers already posted count on the first
            // pass.
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
