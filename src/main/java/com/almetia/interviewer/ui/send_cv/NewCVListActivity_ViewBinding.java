/*
 * Connects a NewCVListActivity to its layout. The constructor finds three required views by id and
 * stores them in the activity's fields, then attaches a debounced click listener to the return
 * view that forwards to the activity's onClick. unbind undoes both steps and may run only once per
 * binding.
 */
package com.almetia.interviewer.ui.send_cv;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCVListActivity_ViewBinding implements Unbinder {
  private NewCVListActivity target;

  private View view2131297212;

  public NewCVListActivity_ViewBinding(NewCVListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewCVListActivity_ViewBinding(final NewCVListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_cv_list = Utils.findRequiredViewAsType(source, R.id.rv_cv_list, "field 'rv_cv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    // Kept so unbind can remove the listener.
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCVListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rv_cv_list = null;

    view2131297212.setOnClickListener(null);
    view2131297212 = null;
  }
}
