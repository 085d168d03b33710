package com.almetia.interviewer.resumes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.almetia.interviewer.Backend;
import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Finds and clicks views by the text that they show, as a person reads the screen. */
final class Ui {
    /** The seed company whose lists these tests only read, and the one whose candidates they move. */
    static final String LISTS = "13800000011";
    static final String ACTIONS = "13800000111";

    private Ui() {
    }

    /** Backend.waitFor with room for a loaded machine: up to three of its time-outs. */
    static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; ; i++) {
            try {
                Backend.waitFor(done);
                return;
            } catch (AssertionError e) {
                if (i == 2) {
                    throw e;
                }
            }
        }
    }

    private static void collect(View v, java.util.function.Predicate<String> text, List<TextView> into) {
        if (v instanceof TextView && text.test(((TextView) v).getText().toString()) && v.isShown()) {
            into.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, into);
            }
        }
    }

    static List<TextView> all(View root, String text) {
        List<TextView> r = new ArrayList<>();
        collect(root, text::equals, r);
        return r;
    }

    /** Clicks the tab whose title is the text, with or without a count, e.g. "已邀请(3)". */
    static void clickTab(View root, String title) {
        List<TextView> r = new ArrayList<>();
        waitFor(() -> {
            collect(root, t -> t.equals(title) || t.startsWith(title + "("), r);
            return !r.isEmpty();
        });
        click(r.get(0));
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until the text shows on the screen and returns its view. */
    static TextView text(View root, String text) {
        waitFor(() -> !all(root, text).isEmpty());
        return all(root, text).get(0);
    }

    /** The text of the view with the id inside v. */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void waitText(Activity a, int id, String text) {
        waitFor(() -> text.equals(text(root(a), id)));
    }

    static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    static View row(View root, String text) {
        View v = text(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the item of the list that shows the text. */
    static void pick(ListView list, String text) {
        View item = text(list, text);
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        int at = list.getPositionForView(item);
        list.performItemClick(item, at, at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickText(View root, String text) {
        click(text(root, text));
    }

    /** Switches MainActivity's bottom tab with the title. */
    static void tab(Activity main, String title) {
        for (TextView t : all(root(main), title)) {
            if (((View) t.getParent()).hasOnClickListeners()) {
                click((View) t.getParent());
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static Fragment fragment(FragmentManager fm, Object[] kv) {
        for (Fragment f : fm.getFragments()) {
            Bundle b = f.getArguments();
            boolean match = b != null && f.getView() != null;
            for (int i = 0; match && i < kv.length; i += 2) {
                match = kv[i + 1].equals(b.get((String) kv[i]));
            }
            Fragment r = match ? f : fragment(f.getChildFragmentManager(), kv);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** The view of the pager page whose fragment arguments hold the key/value pairs. */
    static View page(FragmentActivity a, Object... kv) {
        waitFor(() -> fragment(a.getSupportFragmentManager(), kv) != null);
        return fragment(a.getSupportFragmentManager(), kv).getView();
    }

    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = wheel(((ViewGroup) v).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    /** In the open date picker, turns the year wheel to its last year and confirms. */
    static void pickLastYear() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker year = wheel(d.getWindow().getDecorView());
        int old = year.getValue();
        year.setValue(year.getMaxValue());
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, year.getMaxValue());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Presses the "yes" button of the latest TwoButtonNotTitleDialog. */
    static void yes() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.send_news_yes_three));
    }

    /** Logs in and waits until the home tab has loaded the company's status. */
    static MainActivity main(String phone) {
        MainActivity main = Backend.login(phone, "123456");
        waitFor(() -> main.findViewById(R.id.tv_title) != null);
        return main;
    }

    /** Opens the screen behind an entry that does nothing until its page has loaded the company's status. */
    static Activity open(Activity from, int entry) {
        waitFor(() -> {
            Backend.click(from, entry);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return Backend.next(from);
    }
}
