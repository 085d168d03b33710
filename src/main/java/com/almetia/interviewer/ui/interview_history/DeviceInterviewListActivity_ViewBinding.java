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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fills DeviceInterviewListActivity's annotated view fields from a root view and connects the
 * return row and the clear icon to the activity's onClick. The constructor looks up each required
 * id in turn, and unbind undoes this by nulling the seven fields and removing both click
 * listeners.
 */
public class DeviceInterviewListActivity_ViewBinding implements Unbinder {
  private DeviceInterviewListActivity target;

  private View llReturnView;

  private View ivSearchDelView;

  @UiThread
  public DeviceInterviewListActivity_ViewBinding(DeviceInterviewListActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up in the full
    // inflated hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInterviewListActivity_ViewBinding(final DeviceInterviewListActivity target,
      View source) {
    this.target = target;

    View view;
    // This single lookup fills the ll_return field and also gets the click listener, since the
    // activity uses the view for both.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onClick'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // A debouncing listener forwards to target.onClick, which tells the return row from the clear
    // icon by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The MagicIndicator is only bound here. It has no navigator until the activity's count
    // callback builds one.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
    target.fl_search = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
    // The clear icon, like the return row, serves as both a field and a click source, and is kept
    // so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'iv_search_del' and method 'onClick'");
    target.iv_search_del = Utils.castView(view, R.id.iv_search_del, "field 'iv_search_del'", ImageView.class);
    ivSearchDelView = view;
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
    DeviceInterviewListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.tv_page_name = null;
    target.magicIndicator = null;
    target.customViewPager = null;
    target.fl_search = null;
    target.sv_job_select = null;
    target.iv_search_del = null;

    // Removing the listeners drops their references to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;
  }
}
