/*
 * Static helpers that create views in code for screens without XML layouts. column makes a white
 * vertical LinearLayout. row and input append a full-width, 50dp-high child with 16dp side padding
 * to a given column and return it for further setup. dp converts all these sizes to pixels for the
 * current screen.
 */
package com.almetia.interviewer.base;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;

/**
 * Plain views for the screens whose layouts are built in code (settings, forms, tab bars).
 */
public class PageViews {

    /**
     * The cast truncates toward zero, for example 16dp at density 2.75 gives 44.0 and so 44 px.
     */
    public static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        return layout;
    }

    /**
     * A full-width text row of the column, 50dp high.
     */
    public static TextView row(LinearLayout column, String text) {
        Context context = column.getContext();
        TextView row = new TextView(context);
        row.setText(text);
        // setTextSize with a plain float is read as sp, so the text follows the user's font scale.
        row.setTextSize(15);
        row.setTextColor(context.getResources().getColor(R.color.color_333333));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50)));
        return row;
    }

    public static EditText input(LinearLayout column, String hint, int inputType) {
        Context context = column.getContext();
        EditText input = new EditText(context);
        input.setHint(hint);
        input.setTextSize(15);
        input.setSingleLine(true);
        // Passing 0 falls back to plain single-line text input.
        input.setInputType(inputType == 0 ? InputType.TYPE_CLASS_TEXT : inputType);
        input.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        column.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50)));
        return input;
    }
}
