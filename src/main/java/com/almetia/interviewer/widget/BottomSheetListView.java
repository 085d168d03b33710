package com.almetia.interviewer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView for a BottomSheetDialog: nested scrolling lets the sheet scroll the list before it
 * drags the sheet itself.
 */
public class BottomSheetListView extends ListView {

    public BottomSheetListView(Context context) {
        this(context, null);
    }

    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ListView has nested scrolling off by default, and without it the sheet takes every drag.
        setNestedScrollingEnabled(true);
    }
}
