/*
 * Connects AboutMeActivity to its layout. The constructor looks up each required view by id,
 * assigns the activity's fields, and attaches a debouncing click listener that forwards to
 * target.onClick. The views that carry listeners are kept in fields so unbind can later detach
 * them, after it has cleared the activity's view fields. Each binding can be unbound only once.
 */
package com.almetia.interviewer.ui.setting.about_me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  private View bbxxView;
  private View yhxyView;
  private View yszcView;
  private View llReturnView;
  private View rlYyzzView;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the required
   * lookups fail.
   */
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    // findRequiredView throws when an id is missing, so every id used here must exist in the bound
    // layout. The description string only names the field or method in that error.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_about_bbxx, "field 'rl_about_bbxx' and method 'onClick'");
    target.rl_about_bbxx = Utils.castView(view, R.id.rl_about_bbxx, "field 'rl_about_bbxx'", RelativeLayout.class);
    bbxxView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_yhxy, "field 'rl_about_yhxy' and method 'onClick'");
    target.rl_about_yhxy = Utils.castView(view, R.id.rl_about_yhxy, "field 'rl_about_yhxy'", RelativeLayout.class);
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_yszc, "field 'rl_about_yszc' and method 'onClick'");
    target.rl_about_yszc = Utils.castView(view, R.id.rl_about_yszc, "field 'rl_about_yszc'", RelativeLayout.class);
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tvVersionNum = Utils.findRequiredViewAsType(source, R.id.tvVersionNum, "field 'tvVersionNum'", TextView.class);
    // These two views are found only to attach listeners; the activity has no fields for them, so
    // no cast is made.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yyzz, "method 'onClick'");
    rlYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    // A second call throws here instead of failing on the view fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_about_bbxx = null;
    target.rl_about_yhxy = null;
    target.rl_about_yszc = null;
    target.tv_page_name = null;
    target.tv_one = null;
    target.tvVersionNum = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the
    // detached views no longer keep it reachable.
    bbxxView.setOnClickListener(null);
    bbxxView = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    rlYyzzView.setOnClickListener(null);
    rlYyzzView = null;
  }
}
