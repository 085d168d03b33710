package com.almetia.interviewer.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.model.location.SelectLocationList;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a person does on the company screens: taps, pickers and photos; and a fresh account. */
final class Co {

    private Co() {
    }

    /** A fresh account whose company the server has certified. */
    static String certified(String name) throws Exception {
        String phone = Backend.register();
        // The company is certified through the server directly; CompanyPageTest expects its page
        // to show exactly these values.
        Backend.post("Server_Company.CompanyLicense", "token", Backend.token(phone), "logo", "seed/logo.png", "companyName", name,
                "type", "2", "companySize", "2", "contact", "韩梅", "contactNumber", phone, "industry_id", "3",
                "profile", "连锁餐饮", "province", "110000", "city", "110100", "area", "110105",
                "address", "建国路1号", "license", "seed/license.png");
        return phone;
    }

    /** The view that shows this text; typed text counts only when typed is set. */
    static TextView find(View root, String text, boolean typed) {
        // With typed false, EditTexts are skipped, so a tap reaches the shown label and not an
        // input that holds the same text.
        return (TextView) Backend.find(root, v -> v instanceof TextView && (typed || !(v instanceof EditText))
                && text.equals(((TextView) v).getText().toString()));
    }

    static TextView find(Activity a, String text) {
        return find(Backend.root(a), text, true);
    }

    /** Taps the text shown, or the nearest of its parents that takes taps. */
    static void tap(Activity a, String text) {
        View root = Backend.root(a);
        // Waits first, because lists fill only after the server replies.
        Backend.waitFor(() -> find(root, text, false) != null);
        Backend.tapAt(find(root, text, false));
    }

    /** Opens the text editor from a row, types and confirms; waits until the form shows it. */
    static void edit(Activity a, int row, int field, String text) {
        Backend.click(a, row);
        Activity e = Backend.next(a);
        Backend.type(e, field, text);
        Backend.click(e, R.id.tv_one);
        // The text appears on the calling form only once the editor's result has arrived.
        Backend.waitFor(() -> find(a, text) != null);
    }

    /** Opens a list picker from a row and taps the entry with this text. */
    static void pickRow(Activity a, int row, String text) {
        Backend.click(a, row);
        tap(Backend.next(a), text);
        Backend.waitFor(() -> find(a, text) != null);
    }

    /** Picks 浙江省 / 杭州市 / 西湖区 in SelectCityActivity opened from a row. */
    static void region(Activity a, int row) {
        Backend.click(a, row);
        Activity c = Backend.next(a);
        for (String name : new String[]{"浙江省", "杭州市", "西湖区"}) {
            // The province goes in the outer list; city and then district load one after the other
            // into the inner list.
            ListView lv = c.findViewById(name.equals("浙江省") ? R.id.lv_industry : R.id.lv_industry_inner);
            // Waits on each pass because the inner list refills after every click.
            Backend.waitFor(() -> indexOf(lv, name) >= 0);
            lv.performItemClick(null, indexOf(lv, name), 0);
        }
        Backend.click(c, R.id.tv_select_industry_true);
        Backend.waitFor(() -> find(a, "浙江省杭州市西湖区") != null);
    }

    private static int indexOf(ListView lv, String name) {
        for (int i = 0; i < lv.getCount(); i++) {
            // Every item must be a SelectLocationList.DataBean; any other item type throws
            // ClassCastException.
            if (name.equals(((SelectLocationList.DataBean) lv.getItemAtPosition(i)).getName())) {
                return i;
            }
        }
        // Returning -1 keeps the wait above polling until the name appears.
        return -1;
    }

    /** Looks a place up in SelMapAddrActivity opened from a row and hands its answer back. */
    static void mapPoint(Activity a, int row, String place) {
        Backend.click(a, row);
        Activity m = Backend.next(a);
        Backend.search(m, place);
        // Tapping the search hit makes the map screen finish with its answer.
        tap(m, place);
        back(a, m);
    }

    /** Hands the result of a finished screen to the one that started it. */
    static void back(Activity to, Activity from) {
        Backend.waitFor(from::isFinishing);
        // Robolectric does not pass results between activities by itself; the finished screen's
        // own intent serves as the request to match.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Runs the result handling queued on the main looper before the caller goes on.
        Backend.idle();
    }

    /** Answers the photo picker that the screen started last with one picture, as PictureSelector does. */
    static void picked(Activity a) throws Exception {
        // Fails with a clear message instead of a NullPointerException on .intent below.
        assertNotNull("no picker started", shadowOf(a).peekNextStartedActivityForResult());
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // A real temporary file gives the screen a path it can read and upload.
        File f = File.createTempFile("pic", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // All three paths point at the same file, whichever one the screen reads.
        m.setCompressPath(f.getPath());
        m.setRealPath(f.getPath());
        shadowOf(a).receiveResult(request, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        Backend.idle();
    }

    /**
     * The old form's photo: row, album in PhotoUtils' sheet, picture, "确定使用该图片？", upload. At a
     * person's pace: PictureSelector opens no second picker within 800 ms.
     */
    static void photo(Activity a, int row) throws Exception {
        Thread.sleep(800);
        Backend.click(a, row);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Backend.click(p.getContentView().findViewById(R.id.tv_album));
        picked(a);
        Backend.clickDialog(R.id.btn_one_button_yes);
        // Needs a latest dialog to exist; the wait ends once that dialog has closed.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The new forms' photo: row, "上传图片" in ImagePopWindow, picture, upload and what follows it. */
    static void sheetPhoto(Activity a, View row) throws Exception {
        Thread.sleep(800);
        Backend.click(row);
        // ImagePopWindow is reached as a dialog, so its photo entry is clicked through
        // clickDialog.
        Backend.clickDialog(R.id.pop_tv_photo);
        picked(a);
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static void sheetPhoto(Activity a, int row) throws Exception {
        sheetPhoto(a, a.findViewById(row));
    }

    /** Taps a row of the home header once the home data is in; returns the intent it starts. */
    static Intent homeIntent(Activity main, int row) {
        // Robolectric keeps one queue of started intents for the whole app: drop what came before.
        Intent stale;
        do {
            stale = shadowOf(main).getNextStartedActivity();
        } while (stale != null);
        // Clicks on every poll, since the row can be shown before a tap on it starts anything;
        // stops once an intent is queued.
        Backend.waitFor(() -> {
            View v = main.findViewById(row);
            if (v != null) {
                Backend.click(v);
            }
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // Peeking leaves the intent queued, so home() can still take it with Backend.next.
        return shadowOf(main).peekNextStartedActivity();
    }

    static Activity home(Activity main, int row) {
        homeIntent(main, row);
        return Backend.next(main);
    }
}
