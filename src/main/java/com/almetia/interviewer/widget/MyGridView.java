/*
 * A GridView meant to sit inside a scrolling parent. It measures itself to the full height of all
 * its rows instead of scrolling on its own.
 */
package com.almetia.interviewer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
  public MyGridView(Context context) {
    super(context);
  }

  public MyGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

  }

  /**
   *重写该方法，达到使GridView适应ScrollView的效果
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The height spec is replaced with AT_MOST and a very large size. The right shift by 2 keeps
    // that size inside the bits a MeasureSpec can carry, since the top two bits hold the mode.
    super
      .onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
  }
}
