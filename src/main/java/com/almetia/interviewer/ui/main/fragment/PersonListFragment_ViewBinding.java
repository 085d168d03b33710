/*
 * Binds PersonListFragment's twelve view fields to views found by id under a root view, and clears
 * them again. The constructor looks each one up with Utils.findRequiredView or
 * findRequiredViewAsType, which throw when an id is missing or the view has the wrong type and
 * name the field in the message. unbind sets every field and the stored target to null.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is how a repeated unbind is
   * detected.
   */
  private PersonListFragment target;

  @UiThread
  public PersonListFragment_ViewBinding(PersonListFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
    target.tv_top_msg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'tv_top_msg'", TextView.class);
    target.llTab1 = Utils.findRequiredViewAsType(source, R.id.llTab1, "field 'llTab1'", LinearLayout.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.llTab2, "field 'llTab2'", LinearLayout.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    // viewLine1 and viewLine2 are plain View fields, so no type check is needed.
    target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
    target.rlSel = Utils.findRequiredViewAsType(source, R.id.rlSel, "field 'rlSel'", RelativeLayout.class);
    target.imgSel = Utils.findRequiredViewAsType(source, R.id.imgSel, "field 'imgSel'", ImageView.class);
    target.tvSel = Utils.findRequiredViewAsType(source, R.id.tvSel, "field 'tvSel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonListFragment target = this.target;
    // A second call throws instead of quietly succeeding, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.customViewPager = null;
    target.tv_top_msg = null;
    target.llTab1 = null;
    target.llTab2 = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.rlSel = null;
    target.imgSel = null;
    target.tvSel = null;
  }
}
