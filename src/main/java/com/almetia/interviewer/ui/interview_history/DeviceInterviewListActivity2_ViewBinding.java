/*
 * Fills DeviceInterviewListActivity2's annotated view fields from a root view and sends clicks on
 * the clear icon and the return row to the activity's onClick. unbind reverses this: it nulls the
 * fields and removes both listeners, and it may be called only once.
 */
package com.almetia.interviewer.ui.interview_history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.SearchView;

public class DeviceInterviewListActivity2_ViewBinding implements Unbinder {
  private DeviceInterviewListActivity2 target;

  private View ivSearchDelView;

  private View llReturnView;

  @UiThread
  public DeviceInterviewListActivity2_ViewBinding(DeviceInterviewListActivity2 target) {
    // Uses the activity window's decor view as the root, so every id is looked up in the full
    // inflated hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInterviewListActivity2_ViewBinding(final DeviceInterviewListActivity2 target,
      View source) {
    this.target = target;

    View view;
    // A required lookup does not return null for these ids; a missing view or a wrong type makes
    // the lookup fail.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
    target.fl_search = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
    // One lookup serves both the iv_search_del field and its click handler, and the view is kept
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'iv_search_del' and method 'onClick'");
    target.iv_search_del = Utils.castView(view, R.id.iv_search_del, "field 'iv_search_del'", ImageView.class);
    ivSearchDelView = view;
    // A debouncing listener forwards to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.llIndicator, "field 'llIndicator'", LinearLayout.class);
    // ll_return is bound only for its click, because this activity declares no ll_return field.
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
  @CallSuper
  public void unbind() {
    DeviceInterviewListActivity2 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.customViewPager = null;
    target.fl_search = null;
    target.sv_job_select = null;
    target.iv_search_del = null;
    target.llIndicator = null;

    // Detaching the listeners drops their references to the target.
    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
