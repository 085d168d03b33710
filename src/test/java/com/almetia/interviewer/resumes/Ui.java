package com.almetia.interviewer.resumes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
        // The supplier is asked again on each try, so one with side effects, as in open, repeats
        // them too. After the third time-out (i == 2) the AssertionError is rethrown.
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

    /** Clicks the tab whose title is the text, with or without a count, e.g. "已邀请(3)". */
    static void clickTab(View root, String title) {
        // The "(" keeps a title from matching a longer one that merely starts with the same words.
        Backend.click(text(root, t -> t.equals(title) || t.startsWith(title + "(")));
    }

    /** Waits until the text shows on the screen and returns its view. */
    static TextView text(View root, java.util.function.Predicate<String> text) {
        // A lambda cannot assign a local variable, so the one-element array carries out the view
        // found by the last poll.
        TextView[] v = new TextView[1];
        waitFor(() -> (v[0] = Backend.shown(root, text)) != null);
        return v[0];
    }

    static TextView text(View root, String text) {
        return text(root, text::equals);
    }

    static void waitText(Activity a, int id, String text) {
        waitFor(() -> text.equals(Backend.text(a, id)));
    }

    static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    static View row(View root, String text) {
        View v = text(root, text);
        // Climbs to the direct child of a RecyclerView, so the text must sit inside one. Only rows
        // that are laid out can be found, which is why the tests use a tall h2000dp screen.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the item of the list that shows the text. */
    static void pick(ListView list, String text) {
        View item = text(list, text);
        // getPositionForView and performItemClick need the list's own child, not a view nested
        // inside it. The position is passed as the id as well.
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        int at = list.getPositionForView(item);
        list.performItemClick(item, at, at);
        // Runs the work the click posted, so callers see its result.
        Backend.idle();
    }

    static void clickText(View root, String text) {
        Backend.click(text(root, text));
    }

    /** Switches MainActivity's bottom tab with the title. */
    static void tab(Activity main, String title) {
        // The match is exact and must be on a shown view. The click listener sits on the parent,
        // so the parent is what gets tapped.
        View t = Backend.find(Backend.root(main), v -> v instanceof TextView && v.isShown()
                && title.equals(((TextView) v).getText().toString()) && ((View) v.getParent()).hasOnClickListeners());
        if (t == null) {
            throw new AssertionError("no tab " + title);
        }
        Backend.tap((View) t.getParent());
    }

    /**
     * Searches depth-first, including child fragment managers. A fragment counts only if it has
     * arguments and a created view. kv alternates key and value, so an odd count overruns the
     * array. An empty kv matches the first fragment that has arguments and a view.
     */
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
        // Pager pages are created lazily, so the test waits, then looks the page up once more to
        // return its view.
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
        // NumberPicker.setValue does not notify its OnValueChangeListener. The listener is called
        // by hand with the old and new values, so the dialog takes the year before OK is pressed.
        year.setValue(year.getMaxValue());
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, year.getMaxValue());
        Backend.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Logs in and waits until the home tab has loaded the company's status. */
    static MainActivity main(String phone) {
        MainActivity main = Backend.login(phone, "123456");
        // tv_title shows only once the home tab has loaded, and callers rely on that loaded state.
        waitFor(() -> main.findViewById(R.id.tv_title) != null);
        return main;
    }

    /** Opens the screen behind an entry that does nothing until its page has loaded the company's status. */
    static Activity open(Activity from, int entry) {
        // The click is repeated on each poll because the entry ignores clicks until its page has
        // loaded. peek leaves the intent in place for Backend.next.
        waitFor(() -> {
            Backend.click(from, entry);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return Backend.next(from);
    }
}
