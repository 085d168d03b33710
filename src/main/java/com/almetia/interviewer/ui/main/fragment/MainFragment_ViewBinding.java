/*
 * Binds views from a MainFragment layout into the fragment's fields and routes the clicks of ten
 * views to the fragment's onClick through one shared listener. The constructor looks up each
 * required view by id and casts it to its field type, and gathers the clickable views in
 * clickViews so unbind can remove exactly those listeners. unbind nulls every bound field,
 * detaches each listener and works only once.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the company page views of MainFragment; every clickable entry sends its click to
 * target.onClick.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as already cleared.
   */
  private MainFragment target;

  /**
   * The exact views that got the click listener, kept until unbind.
   */
  private View[] clickViews;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // A single ButterKnife debouncing listener shared by all clickable views, so quick repeated
    // taps are filtered before they reach onClick.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.ll_main_release_job, "field 'll_main_release_job' and method 'onClick'");
    target.ll_main_release_job = Utils.castView(view, R.id.ll_main_release_job, "field 'll_main_release_job'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_main_job_manager, "field 'll_main_job_manager' and method 'onClick'");
    target.ll_main_job_manager = Utils.castView(view, R.id.ll_main_job_manager, "field 'll_main_job_manager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_main_message_center, "field 'll_main_message_center' and method 'onClick'");
    target.ll_main_message_center = Utils.castView(view, R.id.ll_main_message_center, "field 'll_main_message_center'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_main_jianli_manager, "field 'll_main_jianli_manager' and method 'onClick'");
    target.ll_main_jianli_manager = Utils.castView(view, R.id.ll_main_jianli_manager, "field 'll_main_jianli_manager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_main_system_setting, "field 'll_main_system_setting' and method 'onClick'");
    target.ll_main_system_setting = Utils.castView(view, R.id.ll_main_system_setting, "field 'll_main_system_setting'", LinearLayout.class);
    // Views without a click handler are found and cast in one step.
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_main_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tv_main_mine_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_company, "field 'll_main_company' and method 'onClick'");
    target.ll_main_company = Utils.castView(view, R.id.ll_main_company, "field 'll_main_company'", LinearLayout.class);
    target.iv_main_certification = Utils.findRequiredViewAsType(source, R.id.iv_main_certification, "field 'iv_main_certification'", ImageView.class);
    target.tv_main_mine_info = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_info, "field 'tv_main_mine_info'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_zp, "field 'switchBtn'", Switch.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tv_mianshi_num = Utils.findRequiredViewAsType(source, R.id.tv_mianshi_num, "field 'tv_mianshi_num'", TextView.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);

    // The last four entries have no field in the fragment; they live only in this array so their
    // listeners can be set and later cleared.
    clickViews = new View[] {
        target.ll_main_release_job, target.ll_main_job_manager, target.ll_main_message_center,
        target.ll_main_jianli_manager, target.ll_main_company, target.ll_main_system_setting,
        Utils.findRequiredView(source, R.id.ll_main_interview_history, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ll_emp_manager, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ll_money_manager, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'")};
    // Listeners are set after every lookup, so a missing view fails the constructor before any
    // listener is attached.
    for (View v : clickViews) {
      v.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.ll_main_release_job = null;
    target.ll_main_job_manager = null;
    target.ll_main_message_center = null;
    target.ll_main_jianli_manager = null;
    target.ll_main_system_setting = null;
    target.civ_main_mine = null;
    target.tv_main_mine_name = null;
    target.ll_main_company = null;
    target.iv_main_certification = null;
    target.tv_main_mine_info = null;
    target.switchBtn = null;
    target.srl = null;
    target.tv_mianshi_num = null;
    target.tv_unread = null;

    // clickViews still holds the views after the fields are nulled, so their listeners can be
    // removed here.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
