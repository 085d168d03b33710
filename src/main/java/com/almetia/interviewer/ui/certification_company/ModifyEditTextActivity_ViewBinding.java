/*
 * Binds a ModifyEditTextActivity to its layout. The title TextView and the et_modify EditText are
 * looked up by id into the activity's fields. The return and submit views get debouncing listeners
 * that both call the activity's onClick, which tells them apart by id. unbind clears all of these
 * once.
 */
package com.almetia.interviewer.ui.certification_company;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class ModifyEditTextActivity_ViewBinding implements Unbinder {
  private ModifyEditTextActivity target;

  private View llReturnView;
  private View tvOneView;

  public ModifyEditTextActivity_ViewBinding(ModifyEditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyEditTextActivity_ViewBinding(final ModifyEditTextActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type.
    target.et_modify = Utils.findRequiredViewAsType(source, R.id.et_modify, "field 'et_modify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    // The listener is kept in a field so unbind can detach it later.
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
    ModifyEditTextActivity target = this.target;
    // Clearing target first makes any further unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
  }
}
