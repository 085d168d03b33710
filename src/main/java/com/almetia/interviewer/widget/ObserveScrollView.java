/*
 * A NestedScrollView that reports every scroll position change to a single optional listener. It
 * passes the new and old left and top offsets after the superclass has handled the change.
 */
package com.almetia.interviewer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObserveScrollView extends NestedScrollView {

  private ScrollListener mListener;
  public ObserveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {

    super(context, attrs, defStyleAttr);
  }

  public ObserveScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ObserveScrollView(Context context) {
    super(context);
  }

  @Override
  protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    super.onScrollChanged(left, top, oldLeft, oldTop);
    // With no listener set, changes are not reported; setting another listener replaces the
    // previous one.
    if (mListener != null) {
      mListener.scrollOritention(left, top, oldLeft, oldTop);
    }
  }

  public void setScrollListener(ScrollListener listener) {
    this.mListener = listener;
  }

  public interface ScrollListener {
    void scrollOritention(int l, int t, int oldl, int oldt);
  }

}
