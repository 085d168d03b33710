/*
 * Connects SelectJob2Activity to its layout. The constructor finds each required view by id in the
 * given root, casts it to the field's type and stores it on the activity. It also routes clicks on
 * the return button and the search clear icon to onClick. unbind undoes this by clearing the
 * fields and detaching both listeners. rvList is not among the bound fields, which is why the
 * activity looks it up itself.
 */
package com.almetia.interviewer.ui.certification_company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.SearchView;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectJob2Activity_ViewBinding implements Unbinder {
  private SelectJob2Activity target;

  private View llReturnView;

  private View ivSearchDelView;

  public SelectJob2Activity_ViewBinding(SelectJob2Activity target) {
    // Binds against the window's decor view, so setContentView must have run first, as the
    // activity's onCreate ensures.
    this(target, target.getWindow().getDecorView());
  }

  public SelectJob2Activity_ViewBinding(final SelectJob2Activity target, View source) {
    this.target = target;

    View view;
    // A missing view throws here, with the quoted description in the message. A view of the wrong
    // class fails in castView in the same way.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onClick'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // DebouncingOnClickListener lets one click through and ignores others until that one has been
    // handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'iv_search_del' and method 'onClick'");
    target.iv_search_del = Utils.castView(view, R.id.iv_search_del, "field 'iv_search_del'", ImageView.class);
    ivSearchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sticky_layout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'sticky_layout'", StickyHeaderLayout.class);
  }

  @Override
  public void unbind() {
    SelectJob2Activity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.tv_page_name = null;
    target.srl = null;
    target.sv_job_select = null;
    target.iv_search_del = null;
    target.sticky_layout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;
  }
}
