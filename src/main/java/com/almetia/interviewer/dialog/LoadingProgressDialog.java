/*
 * Builds a modal loading dialog in code: a semi-transparent dark box holding a spinner above white
 * loading text, using the theme the caller passes.
 */
package com.almetia.interviewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small modal "loading" box: a spinner over a short text. The back key closes it, a touch
 * outside does not.
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
        // Converts 20dp to pixels by display density, for example 60 px at density 3; the text's
        // top gap is half of that.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        // The colour is ARGB, so the 0xCC alpha makes the black about 80% opaque.
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(0xFFFFFFFF);
        text.setPadding(0, padding / 2, 0, 0);
        box.addView(text);
        setContentView(box);
        // Only outside touches are disabled, so cancelling with the back key keeps the Dialog
        // default.
        setCanceledOnTouchOutside(false);
    }
}
