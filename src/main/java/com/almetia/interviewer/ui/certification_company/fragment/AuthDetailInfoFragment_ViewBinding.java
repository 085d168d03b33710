/*
 * Connects an AuthDetailInfoFragment to its inflated layout. The constructor looks up twelve views
 * by id into the fragment's fields and attaches click listeners to three more views, each
 * forwarding to the fragment's single onClick. The three clickable views are kept in fields here
 * because unbind needs them to remove the listeners. unbind may run only once after construction;
 * it nulls every field it set, so the fragment stops referencing the views.
 */
package com.almetia.interviewer.ui.certification_company.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.ScrollEditText;

public class AuthDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind, null afterwards.
   */
  private AuthDetailInfoFragment target;

  private View rlCompanyAddressView;

  private View rlCompanyAddressDetailView;

  private View tvSaveView;

  public AuthDetailInfoFragment_ViewBinding(final AuthDetailInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_worker_time = Utils.findRequiredViewAsType(source, R.id.et_worker_time, "field 'et_worker_time'", EditText.class);
    target.ll_input_welfare = Utils.findRequiredViewAsType(source, R.id.ll_input_welfare, "field 'll_input_welfare'", RelativeLayout.class);
    target.rl_logo_picture = Utils.findRequiredViewAsType(source, R.id.rl_logo_picture, "field 'rl_logo_picture'", RelativeLayout.class);
    target.ll_input_cate = Utils.findRequiredViewAsType(source, R.id.ll_input_cate, "field 'll_input_cate'", RelativeLayout.class);
    target.ll_input_scale = Utils.findRequiredViewAsType(source, R.id.ll_input_scale, "field 'll_input_scale'", RelativeLayout.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    // Bound as an EditText, so the view with this id must be an EditText or a subclass, or the
    // lookup fails.
    target.tv_company_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_company_address_detail, "field 'tv_company_address_detail'", EditText.class);
    target.et_contact_name = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'et_contact_name'", EditText.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", EditText.class);
    // The view at R.id.tv_desc must be a ScrollEditText or subclass for this cast to succeed.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", ScrollEditText.class);
    // The one local variable is reused for each clickable view; copying it into a field first
    // keeps a handle for unbind.
    view = Utils.findRequiredView(source, R.id.rl_company_address, "method 'onClick'");
    rlCompanyAddressView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls doClick once. onClick receives the clicked view, which
    // lets it tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_address_detail, "method 'onClick'");
    rlCompanyAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthDetailInfoFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_num = null;
    target.et_worker_time = null;
    target.ll_input_welfare = null;
    target.rl_logo_picture = null;
    target.ll_input_cate = null;
    target.ll_input_scale = null;
    target.tv_company_address = null;
    target.tv_company_address_detail = null;
    target.et_contact_name = null;
    target.et_contact_phone = null;
    target.tv_desc = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so a view that
    // lives longer no longer keeps the fragment reachable.
    rlCompanyAddressView.setOnClickListener(null);
    rlCompanyAddressView = null;
    rlCompanyAddressDetailView.setOnClickListener(null);
    rlCompanyAddressDetailView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
