/*
 * Binds YYzzActivity's title text and two image views by id and wires the return button to its
 * onClick. unbind clears those fields and the listener, and it can be called only once.
 */
package com.almetia.interviewer.ui.setting.about_me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class YYzzActivity_ViewBinding implements Unbinder {
  private YYzzActivity target;

  private View llReturnView;

  public YYzzActivity_ViewBinding(YYzzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YYzzActivity_ViewBinding(final YYzzActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class, so the
    // layout must contain all three views with matching types.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    // The return button has no field on the activity. Its view is kept here only so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YYzzActivity target = this.target;
    // Clearing target right after this check makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.img1 = null;
    target.img2 = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
