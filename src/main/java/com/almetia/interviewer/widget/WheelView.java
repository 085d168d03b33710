/*
 * Vertical scroll picker built from a column of equally tall text rows inside a ScrollView. Offset
 * blank rows pad each end so the first and last items can reach the centre. setItems builds the
 * rows and takes the row height from the first one measured, and onMeasure then sizes the view to
 * 2·offset+1 rows. After a finger lifts, a task polls the scroll position until it stops, snaps to
 * the nearest row and reports it. Every scroll recolours the centred row.
 */
package com.almetia.interviewer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: offset blank rows above and below the centre row; the row that stops in the
 * centre is the selection. Indexes given and reported are those of the items list.
 */
public class WheelView extends ScrollView {
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFFBBBBBB;

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Holds offset blank rows, then one row per item, then offset blank rows, so child i shows
     * items index i - offset.
     */
    private final LinearLayout views;
    private final Paint linePaint = new Paint();
    private final List<String> items = new ArrayList<>();
    /**
     * Blank rows at each end, read by setItems, so it must be set before the items.
     */
    private int offset = 1;
    /**
     * Pixel height of one row, measured once from the first row created, and zero until setItems
     * runs.
     */
    private int itemHeight;
    private int selectedIndex;
    /**
     * Scroll position seen by scrollerTask's previous poll.
     */
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            // Still moving: check again in 50ms, until two polls see the same position.
            if (lastScrollY != getScrollY()) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            if (itemHeight == 0 || items.isEmpty()) {
                return;
            }
            // Nearest row to the scroll position, kept inside the list. With itemHeight 48 and
            // scrollY 100, round(2.08) gives index 2.
            int index = Math.max(0, Math.min(items.size() - 1, Math.round(getScrollY() / (float) itemHeight)));
            smoothScrollTo(0, index * itemHeight);
            selectedIndex = index;
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(index, items.get(index));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createItem(""));
        }
        for (String item : items) {
            views.addView(createItem(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createItem(""));
        }
        // The selection goes back to the first item, but the scroll position is not changed here.
        selectedIndex = 0;
        refreshItems();
        requestLayout();
    }

    /**
     * Moves to position without calling the listener.
     */
    public void setSeletion(final int position) {
        selectedIndex = position;
        refreshItems();
        // Posted so the scroll runs after layout, when the rows exist and itemHeight is set.
        // scrollTo does not start the snap task, so the listener is not called.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createItem(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, padding, 0, padding);
        tv.setText(text);
        // Only the first row created is measured. All rows share its padding and text size, so
        // they get the same height.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    private void refreshItems() {
        // Before a row height exists, the stored selection is coloured. After that, the row
        // nearest the scroll position is coloured, shifted by offset past the leading blank rows.
        int centre = itemHeight == 0 ? selectedIndex : Math.round(getScrollY() / (float) itemHeight);
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == centre + offset ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // With offset 1 and 48px rows, the view is exactly 144px tall, which is three rows.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItems();
    }

    @Override
    public void fling(int velocityY) {
        // A fling travels a third of its normal distance.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the lift starts snapping, and any pending snap task is dropped first so just one
        // poll runs.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Adding scrollY keeps both lines fixed on screen while the content scrolls, bracketing
        // the centre row.
        float top = getScrollY() + offset * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
