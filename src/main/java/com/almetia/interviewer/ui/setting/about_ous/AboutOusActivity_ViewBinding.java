/*
 * Binds AboutOusActivity's four text views by id and forwards debounced clicks on the return
 * button to its onClick. unbind sets those fields to null, removes the listener, and throws if it
 * is called a second time.
 */
package com.almetia.interviewer.ui.setting.about_ous;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class AboutOusActivity_ViewBinding implements Unbinder {
  private AboutOusActivity target;

  private View llReturnView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first or the
   * required lookups fail.
   */
  public AboutOusActivity_ViewBinding(AboutOusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutOusActivity_ViewBinding(final AboutOusActivity target, View source) {
    this.target = target;

    View view;
    // The field names in the description strings appear only in the exception thrown when a view
    // is missing or has another type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_jsz_version = Utils.findRequiredViewAsType(source, R.id.tv_jsz_version, "field 'tv_jsz_version'", TextView.class);
    target.tv_about_ous_content = Utils.findRequiredViewAsType(source, R.id.tv_about_ous_content, "field 'tv_about_ous_content'", TextView.class);
    target.tv_about_ous_phone = Utils.findRequiredViewAsType(source, R.id.tv_about_ous_phone, "field 'tv_about_ous_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    // A click that arrives right after another debounced click is ignored, so a double tap on
    // return calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutOusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the null check above catches a repeat call.
    this.target = null;

    target.tv_page_name = null;
    target.tv_jsz_version = null;
    target.tv_about_ous_content = null;
    target.tv_about_ous_phone = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
