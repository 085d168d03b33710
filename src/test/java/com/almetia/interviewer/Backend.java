package com.almetia.interviewer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once for the whole run and points the app at it. */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("interviewer.server", server.baseUrl());
        }
        return server;
    }

    /** Logs in through LoginActivity as a person would and opens the MainActivity that it starts. */
    public static MainActivity login(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_login_user)).setText(phone);
        ((EditText) a.findViewById(R.id.et_login_password)).setText(password);
        click(a, R.id.img_check);
        click(a, R.id.tv_login);
        waitFor(a::isFinishing);
        return (MainActivity) next(a);
    }

    /** Opens the activity that the given one started last, with the intent that it gave. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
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
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(get().baseUrl() + "/?s=" + service).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a fresh phone (password 123456) as RegisterActivity does. */
    public static String register() {
        String phone = String.format("137%08d", System.nanoTime() % 100000000L);
        post("Server_Login.sendCode", "phone", phone, "type", "1");
        post("Server_Login.Register", "account", phone, "password", "123456", "code", get().lastSmsCode(phone));
        return phone;
    }

    /** Clicks as a person would: ButterKnife takes one click a frame, so the frame runs after it. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds; the calls go out on Rx's io threads. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
