/*
 * A chart marker that, on each highlight, writes the y value of up to four line data sets at the
 * touched x into four text views, along with the matching date label. It then draws itself as a
 * translucent rounded box with an arrow toward the point and a dot bitmap centred on the point.
 * refreshContent fills the text and lays the view out. draw uses that size to place the box below
 * the point when it would not fit above, and shifts it sideways to stay within the chart's width.
 * The entry's x, cast to int, indexes both each data set's values and dateList, so it must be a
 * valid index in all of them.
 */
package com.almetia.interviewer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class LineChartMarkView extends MarkerView {
    private final int DEFAULT_INDICATOR_COLOR = 0xff333333;
    /**
     * These sizes are converted from dp when the instance is created, after the superclass
     * constructor, so resources are available; at density 2, for example, 6 dp becomes 12 px.
     */
    private final int ARROW_HEIGHT = dp2px(6);
    private final int ARROW_WIDTH = dp2px(10);
    private final float ARROW_OFFSET = dp2px(1);
    private final float BG_CORNER = dp2px(5);
    private TextView tvDate, tvValue0, tvValue1, tvValue2, tvValue3;
    private List<String> dateList;
    /**
     * Opacity out of 255, applied to both the box paint and the arrow paint.
     */
    private int alpha = 220;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * Dot drawn at the highlighted point; its size sets how far the box sits from the point.
     */
    private Bitmap bitmapForDot;

    public LineChartMarkView(Context context) {
        super(context, R.layout.layout_markview);

        tvDate =  findViewById(R.id.tv_date);
        tvValue0 =  findViewById(R.id.tv_value0);
        tvValue1 =  findViewById(R.id.tv_value1);
        tvValue2 =  findViewById(R.id.tv_value2);
        tvValue3 =  findViewById(R.id.tv_value3);

        bitmapForDot = getBitmap(context, R.drawable.ic_brightness_curve_point);
        bitmapWidth = bitmapForDot.getWidth();
        bitmapHeight = bitmapForDot.getHeight();
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }
    /**
     * Uses GONE rather than INVISIBLE when hiding.
     */
    public void setTipsView(boolean isShow) {
        if (isShow) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
    /**
     * 根据图片资源id生成Bitmap
     */
    private static Bitmap getBitmap(Context context, int drawableId) {
        Bitmap bmp;
        // API 22 and above render the drawable onto an ARGB canvas at its intrinsic size, which
        // also works for vector drawables; older versions decode the resource as a raster image.
        // Bitmap.createBitmap throws when either intrinsic dimension is 0 or less.
        if (Build.VERSION.SDK_INT > 21) {
            Drawable vectorDrawable = context.getDrawable(drawableId);
            bmp = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bmp = BitmapFactory.decodeResource(context.getResources(), drawableId);
        }
        return bmp;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineDataSet dataSet;
            List<ILineDataSet> lineDataSetList = ((LineChart) chart).getLineData().getDataSets();
            for (int i = 0; i < lineDataSetList.size(); i++) {
                dataSet = (LineDataSet) lineDataSetList.get(i);
                // The touched x is used as a position in the list, so this assumes each data set's
                // entries sit at x = 0, 1, 2 and so on. Data sets after the fourth are read but
                // never shown.
                String value =  dataSet.getValues().get((int) e.getX()).getY() + "";
                // Strips a trailing ".0" so 12.0 shows as 12; other values such as 10.05 are kept
                // as they are.
                if (value.endsWith(".0")) {
                    value = value.substring(0, value.length() - 2);
                }
                if (i == 0) {
                    tvValue0.setText(value);
                }
                if (i == 1) {
                    tvValue1.setText(value);
                }
                if (i == 2) {
                    tvValue2.setText(value);
                }
                if (i == 3) {
                    tvValue3.setText(value);
                }

                int index = (int) e.getX();
                // The date is written on every pass through the loop with the same index; it is
                // skipped only when dateList is null or empty.
                if (dateList != null && dateList.size() > 0) {
                    tvDate.setText(dateList.get(index));
                }
            }
        }
        // The superclass call re-measures and lays out the view, so it comes after the text
        // updates so that getWidth and getHeight in draw match the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and lifts it by its full height. It is only used by the
        // superclass draw, which this class calls just when there is no chart.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Chart chart = getChartView();
        if (chart == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        Paint rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(DEFAULT_INDICATOR_COLOR);
        rectPaint.setAlpha(alpha);

        Paint arrowPaint = new Paint();
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(DEFAULT_INDICATOR_COLOR);
        arrowPaint.setAlpha(alpha);

        final int width = getWidth();
        final int height = getHeight();
        final Path arrowPath = new Path();

        // Every translate below is undone by restoreToCount at the end, so the chart's own drawing
        // is not shifted.
        int checkPoint = canvas.save();

        canvas.translate(posX, posY);
        canvas.drawBitmap(bitmapForDot,
                -bitmapWidth / 2f,
                -bitmapHeight / 2f,
                null);

        // If the point is closer to the top than box height plus arrow plus half the dot, the box
        // is placed below the point (positive y translation); otherwise the else branch places it
        // above.
        if (posY < height + ARROW_HEIGHT + bitmapHeight / 2f) {
            // draw upper
            /*显示在上方*/
            canvas.translate(0, ARROW_HEIGHT + height + bitmapHeight / 2f);
            final RectF rect = new RectF(-width / 2f, -height, width / 2f, 0);
            // Near the right edge the box is shifted left so its right side meets the chart edge.
            // For example, with chart width 1000, box width 200 and posX 950, it moves left by 100
            // - 50 = 50, so it spans 800 to 1000. The arrow's tip moves back by the same amount so
            // it still reaches the point.
            if (posX > chart.getWidth() - width / 2f) {
                canvas.translate(-(width / 2f - (chart.getWidth() - posX)), 0);
                arrowPath.moveTo(width / 2f - (chart.getWidth() - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));
                arrowPath.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.moveTo(width / 2f - (chart.getWidth() - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));

            } else if (posX > width / 2f) {
                arrowPath.moveTo(0, -(ARROW_HEIGHT + height));
                arrowPath.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.lineTo(0, -(ARROW_HEIGHT + height));
            } else {
                canvas.translate(width / 2f - posX, 0);
                arrowPath.moveTo(-(width / 2f - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));
                arrowPath.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                arrowPath.moveTo(-(width / 2f - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));

            }
            canvas.drawPath(arrowPath, arrowPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, rectPaint);
            // Moves the origin to the box's top-left corner so that draw(canvas) paints the
            // inflated layout inside the box.
            canvas.translate(-width / 2f, -height);
        } else {
            /*显示在下方*/
            canvas.translate(0, -height - ARROW_HEIGHT - bitmapHeight / 2f);
            final RectF rect = new RectF(-width / 2f, 0, width / 2f, height);
            // Below-the-point placement checks the left edge before the right edge, the reverse of
            // the order used above.
            if (posX < width / 2f) {
                canvas.translate(width / 2f - posX, 0);
                arrowPath.moveTo(-(width / 2f - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
                arrowPath.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.moveTo(-(width / 2f - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
            } else if (posX > chart.getWidth() - width / 2f) {
                canvas.translate(-(width / 2f - (chart.getWidth() - posX)), 0);
                arrowPath.moveTo(width / 2f - (chart.getWidth() - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
                arrowPath.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.moveTo(width / 2f - (chart.getWidth() - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
            } else {
                arrowPath.moveTo(0, ARROW_HEIGHT + height);
                arrowPath.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER);
                arrowPath.moveTo(0, ARROW_HEIGHT + height);
            }

            canvas.drawPath(arrowPath, arrowPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, rectPaint);
            // Here the rect already starts at y 0, so only a horizontal shift is needed to reach
            // the top-left corner.
            canvas.translate(-width / 2f, 0);
        }

        // Draws the marker's own text views on top of the background box and arrow.
        draw(canvas);
        canvas.restoreToCount(checkPoint);
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
