/*
 * Binds a ModifyEditContentActivity to its layout. The constructor looks up the title TextView and
 * the EditText by id and stores them in the activity's fields. It then hooks the return and submit
 * views so that each click calls the activity's onClick. unbind reverses this once, clearing the
 * fields and the listeners.
 */
package com.almetia.interviewer.ui.certification_company;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class ModifyEditContentActivity_ViewBinding implements Unbinder {
  private ModifyEditContentActivity target;

  private View llReturnView;
  private View tvOneView;

  /**
   * With only an activity, this binds against the activity's window decor view, so setContentView
   * must already have run.
   */
  public ModifyEditContentActivity_ViewBinding(ModifyEditContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyEditContentActivity_ViewBinding(final ModifyEditContentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_perfect_school_experience = Utils.findRequiredViewAsType(source, R.id.et_perfect_school_experience, "field 'et_perfect_school_experience'", EditText.class);
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain ll_return and tv_one.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onClick'");
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyEditContentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_perfect_school_experience = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
  }
}
