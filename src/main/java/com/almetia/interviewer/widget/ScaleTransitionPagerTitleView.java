/*
 * A pager title that keeps the superclass's colour transition and also scales itself between
 * mMinScale and full size as its page is entered or left.
 */
package com.almetia.interviewer.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放的颜色渐变的指示器标题
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
  private float mMinScale = 0.75f;

  public ScaleTransitionPagerTitleView(Context context) {
    super(context);
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    super.onEnter(index, totalCount, enterPercent, leftToRight);    // 实现颜色渐变
    // Scale grows linearly with enterPercent: with a minimum of 0.75, 0.5 gives 0.875 and 1 gives
    // full size.
    setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
    setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    super.onLeave(index, totalCount, leavePercent, leftToRight);    // 实现颜色渐变
    // Leaving runs the other way: leavePercent 0 keeps 1.0 and 1 shrinks the title to mMinScale.
    setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
    setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
  }

  public float getMinScale() {
    return mMinScale;
  }

  /**
   * Takes effect on the next onEnter or onLeave call; the current scale is left unchanged.
   */
  public void setMinScale(float minScale) {
    mMinScale = minScale;
  }
}
