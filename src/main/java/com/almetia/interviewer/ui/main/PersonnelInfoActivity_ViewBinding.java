/*
 * Connects PersonnelInfoActivity's @BindView fields and its onClick handler to views in the
 * inflated layout. The constructor looks up each required view by id and casts it to the field's
 * type, storing it on the activity. It also wires the return and call views to the activity's
 * shared onClick through debouncing listeners. unbind reverses this by clearing the fields it set
 * and detaching both listeners, and it may run only once per binding.
 */
package com.almetia.interviewer.ui.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class PersonnelInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private PersonnelInfoActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewLlReturn;

  private View viewTvCall;

  public PersonnelInfoActivity_ViewBinding(PersonnelInfoActivity target) {
    // With no root view given, the search covers the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public PersonnelInfoActivity_ViewBinding(PersonnelInfoActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout, or the view is not of the expected class, this throws,
    // and the quoted description names the field that failed.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.layout_personnel_info_job = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_job, "field 'layout_personnel_info_job'", RelativeLayout.class);
    target.layout_personnel_info_name = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_name, "field 'layout_personnel_info_name'", RelativeLayout.class);
    target.layout_personnel_info_sex = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_sex, "field 'layout_personnel_info_sex'", RelativeLayout.class);
    target.layout_personnel_info_nation = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_nation, "field 'layout_personnel_info_nation'", RelativeLayout.class);
    target.layout_personnel_info_age = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_age, "field 'layout_personnel_info_age'", RelativeLayout.class);
    target.layout_personnel_info_street = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_street, "field 'layout_personnel_info_street'", RelativeLayout.class);
    target.layout_personnel_info_address = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_address, "field 'layout_personnel_info_address'", RelativeLayout.class);
    target.layout_personnel_info_phone = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_phone, "field 'layout_personnel_info_phone'", RelativeLayout.class);
    target.layout_personnel_info_education = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_education, "field 'layout_personnel_info_education'", RelativeLayout.class);
    target.layout_personnel_info_industry_type = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_industry_type, "field 'layout_personnel_info_industry_type'", RelativeLayout.class);
    target.layout_personnel_info_work_province = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_work_province, "field 'layout_personnel_info_work_province'", RelativeLayout.class);
    target.layout_personnel_info_statue = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_statue, "field 'layout_personnel_info_statue'", RelativeLayout.class);
    target.layout_personnel_info_insured = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_insured, "field 'layout_personnel_info_insured'", RelativeLayout.class);
    target.layout_personnel_info_employment_status = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_employment_status, "field 'layout_personnel_info_employment_status'", RelativeLayout.class);
    target.layout_personnel_info_old_company = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_old_company, "field 'layout_personnel_info_old_company'", RelativeLayout.class);
    target.layout_personnel_info_old_job = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_old_job, "field 'layout_personnel_info_old_job'", RelativeLayout.class);
    target.layout_personnel_info_unemployment_date = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_unemployment_date, "field 'layout_personnel_info_unemployment_date'", RelativeLayout.class);
    target.layout_personnel_info_unemployment_reason = Utils.findRequiredViewAsType(source, R.id.layout_personnel_info_unemployment_reason, "field 'layout_personnel_info_unemployment_reason'", RelativeLayout.class);
    // Both clickable views pass the clicked view to the same target.onClick, which tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    viewLlReturn = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not, for
    // example, call finish or open the phone dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonnelInfoActivity target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call meets the guard above even while the
    // remaining fields are still being nulled.
    this.target = null;

    // Clears every field this binding set, so the activity no longer refers to those views through
    // them.
    target.tv_page_name = null;
    target.layout_personnel_info_job = null;
    target.layout_personnel_info_name = null;
    target.layout_personnel_info_sex = null;
    target.layout_personnel_info_nation = null;
    target.layout_personnel_info_age = null;
    target.layout_personnel_info_street = null;
    target.layout_personnel_info_address = null;
    target.layout_personnel_info_phone = null;
    target.layout_personnel_info_education = null;
    target.layout_personnel_info_industry_type = null;
    target.layout_personnel_info_work_province = null;
    target.layout_personnel_info_statue = null;
    target.layout_personnel_info_insured = null;
    target.layout_personnel_info_employment_status = null;
    target.layout_personnel_info_old_company = null;
    target.layout_personnel_info_old_job = null;
    target.layout_personnel_info_unemployment_date = null;
    target.layout_personnel_info_unemployment_reason = null;

    // Removing the listeners matters because each anonymous listener holds the activity and would
    // otherwise keep it reachable through the view.
    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
  }
}
