/*
 * Shows a dialog of five number wheels (year, month, day, hour, minute) bound to one selected
 * calendar and an optional start and end limit. Each wheel change goes through onPicked, which
 * updates the selection. It then goes through clampAndRefresh, which pulls the selection back into
 * range and resets every wheel's bounds and value. The OK button formats the selection and hands
 * it to the handler. The showSpecificTime and setIsLoop options are read when show builds or
 * refreshes the wheels.
 */
package com.almetia.interviewer.widget.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date (and optionally time) picker dialog limited to a range. Dates in and out are
 * "yyyy-MM-dd HH:mm"; show() also takes "yyyy-MM-dd" and starts from now on anything else.
 */
public class CustomDatePicker {
    /**
     * Ordered from largest to smallest unit, and clampAndRefresh relies on this order to narrow
     * each wheel by the ones above it.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    /**
     * Null when the string did not parse, which leaves that side unbounded.
     */
    private final Calendar start;
    private final Calendar end;
    /**
     * Shared by all wheels. The time fields stay in it even when hidden, so the result always
     * carries an hour and minute.
     */
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private boolean showTime = true;
    private boolean isLoop = true;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start = parse(startDate);
        end = parse(endDate);
    }

    public void showSpecificTime(boolean show) {
        showTime = show;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void show(String time) {
        Calendar initial = parse(time);
        // A null or unparseable time starts the wheels at the current moment.
        selected.setTimeInMillis(initial == null ? System.currentTimeMillis() : initial.getTimeInMillis());
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            pickers[i] = new NumberPicker(context);
            // Blocking descendant focus keeps the wheel's inner text box from taking focus, so
            // values change only by scrolling.
            pickers[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setVisibility(i < 3 || showTime ? View.VISIBLE : View.GONE);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Wheels show months 1 to 12 while Calendar counts 0 to 11, so the month is
                    // shifted back by one.
                    onPicked(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                }
            });
            row.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Sets each wheel's range and value before the dialog appears.
        clampAndRefresh();
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selected.getTime()));
                    }
                })
                .show();
    }

    private void onPicked(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // The day is kept where the new month has it, else the month's last day.
            selected.set(Calendar.DAY_OF_MONTH, 1);
            // The day is set to 1 before the year or month changes so a lenient Calendar cannot
            // roll over. Without it, 31 January moved to February would become early March; here
            // it becomes 29 February in 2024.
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        clampAndRefresh();
    }

    /**
     * Keeps the selection in range, then gives each wheel the bounds that the fields above it
     * allow.
     */
    private void clampAndRefresh() {
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            // While every wheel above equals the limit, this wheel's bound is the limit's own
            // field; after that it is the calendar's range. Example: start 2020-03-15 and
            // selection 2020-05-10 give years from 2020 and months from 3, but days from 1,
            // because May differs from March.
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            pickers[i].setMinValue(min + shift);
            pickers[i].setMaxValue(max + shift);
            pickers[i].setValue(selected.get(field) + shift);
            pickers[i].setWrapSelectorWheel(isLoop);
            // Once a field differs from the limit, every lower wheel is free of it.
            atStart = atStart && selected.get(field) == start.get(field);
            atEnd = atEnd && selected.get(field) == end.get(field);
        }
    }

    private static Calendar parse(String time) {
        // The full format is tried first, and the date-only one catches strings without a time. A
        // null string throws NullPointerException, which is caught here, so it yields null.
        for (String format : new String[]{FORMAT, "yyyy-MM-dd"}) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(time));
                return calendar;
            } catch (ParseException | NullPointerException e) {
                // try the next format
            }
        }
        return null;
    }
}
