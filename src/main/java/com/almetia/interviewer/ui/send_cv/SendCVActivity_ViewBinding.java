/*
 * Connects SendCVActivity's bound fields and its click handler to views in the layout. The
 * constructor looks up each view by id and fails if one is missing or of the wrong type. It routes
 * clicks on the return button to target.onClick through a debouncing listener. unbind clears the
 * fields and the listener and may run only once.
 */
package com.almetia.interviewer.ui.send_cv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SendCVActivity_ViewBinding implements Unbinder {
  private SendCVActivity target;

  private View llReturnView;

  public SendCVActivity_ViewBinding(SendCVActivity target) {
    // With no source view given, the window's decor view is searched, so this must run after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public SendCVActivity_ViewBinding(final SendCVActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_send_cv = Utils.findRequiredViewAsType(source, R.id.mi_send_cv, "field 'mi_send_cv'", MagicIndicator.class);
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'vp_send_cv'", CustomViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    // Kept so unbind can remove the click listener later.
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SendCVActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mi_send_cv = null;
    target.vp_send_cv = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
