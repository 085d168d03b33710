/*
 * ButterKnife binding for ModifyPasswordActivity. The constructor looks up the title and the three
 * input views by id and assigns them to the activity's fields. It also attaches click listeners to
 * the return button and the submit text, and both forward to onClick. unbind reverses all of this,
 * and the object keeps the two clicked views so their listeners can be removed at that point.
 */
package com.almetia.interviewer.ui.setting.modify_password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View view2131297212;

  private View view2131298123;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // When only the activity is given, the window's decor view is the root under which every id is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_password_old = Utils.findRequiredViewAsType(source, R.id.et_modify_password_old, "field 'et_modify_password_old'", EditText.class);
    target.et_modify_password_new = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'et_modify_password_new'", EditText.class);
    target.et_modify_password_ensure = Utils.findRequiredViewAsType(source, R.id.et_modify_password_ensure, "field 'et_modify_password_ensure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view2131297212 = view;
    // The debouncing listener drops any click that arrives before clicking has been re-enabled
    // after the previous one, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onClick'");
    view2131298123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_password_old = null;
    target.et_modify_password_new = null;
    target.et_modify_password_ensure = null;

    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131298123.setOnClickListener(null);
    view2131298123 = null;
  }
}
