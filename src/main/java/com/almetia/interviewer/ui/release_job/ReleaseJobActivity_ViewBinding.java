package com.almetia.interviewer.ui.release_job;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class ReleaseJobActivity_ViewBinding implements Unbinder {
  private ReleaseJobActivity target;

  private View tvNextView;

  private View tvTbView;

  private View tvBtbView;

  private View llReturnView;

  private View llJobTypeView;

  private View llJobEducationView;

  private View llJobExpView;

  private View llJobDutyView;

  private View llJobDemandView;

  private View llJobWageView;

  private View llJobWelfareView;

  private View llJobAddressView;

  private View llJobAddressDetailView;

  private View llJobNameView;

  public ReleaseJobActivity_ViewBinding(ReleaseJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseJobActivity_ViewBinding(final ReleaseJobActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", EditText.class);
    target.tv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tv_job_type'", TextView.class);
    target.tv_job_education = Utils.findRequiredViewAsType(source, R.id.tv_job_education, "field 'tv_job_education'", TextView.class);
    target.tv_job_exp = Utils.findRequiredViewAsType(source, R.id.tv_job_exp, "field 'tv_job_exp'", TextView.class);
    target.tv_job_wage = Utils.findRequiredViewAsType(source, R.id.tv_job_wage, "field 'tv_job_wage'", TextView.class);
    target.ed_job_num = Utils.findRequiredViewAsType(source, R.id.ed_job_num, "field 'ed_job_num'", EditText.class);
    target.tv_job_duty = Utils.findRequiredViewAsType(source, R.id.tv_job_duty, "field 'tv_job_duty'", TextView.class);
    target.tv_msg_num1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_num1, "field 'tv_msg_num1'", TextView.class);
    target.tv_zz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tv_zz'", EditText.class);
    target.tv_job_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_demand, "field 'tv_job_demand'", TextView.class);
    target.tv_msg_num2 = Utils.findRequiredViewAsType(source, R.id.tv_msg_num2, "field 'tv_msg_num2'", TextView.class);
    target.tv_yq = Utils.findRequiredViewAsType(source, R.id.tv_yq, "field 'tv_yq'", EditText.class);
    target.rcv_welfare = Utils.findRequiredViewAsType(source, R.id.rcv_welfare, "field 'rcv_welfare'", RecyclerView.class);
    target.tv_job_address = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tv_job_address'", TextView.class);
    target.tv_job_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_job_address_detail, "field 'tv_job_address_detail'", TextView.class);
    target.commpany_text = Utils.findRequiredViewAsType(source, R.id.commpany_text, "field 'commpany_text'", TextView.class);
    target.tv_tag_num = Utils.findRequiredViewAsType(source, R.id.tv_tag_num, "field 'tv_tag_num'", TextView.class);
    target.view_step1 = Utils.findRequiredViewAsType(source, R.id.view_step1, "field 'view_step1'", View.class);
    target.view_step2 = Utils.findRequiredViewAsType(source, R.id.view_step2, "field 'view_step2'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_job_welfare = Utils.findRequiredViewAsType(source, R.id.tv_job_welfare, "field 'tv_job_welfare'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.editAddr = Utils.findRequiredViewAsType(source, R.id.edit_addr, "field 'editAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tb, "field 'tv_tb' and method 'onClick'");
    target.tv_tb = Utils.castView(view, R.id.tv_tb, "field 'tv_tb'", TextView.class);
    tvTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btb, "field 'tv_btb' and method 'onClick'");
    target.tv_btb = Utils.castView(view, R.id.tv_btb, "field 'tv_btb'", TextView.class);
    tvBtbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_type, "method 'onClick'");
    llJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_education, "method 'onClick'");
    llJobEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_exp, "method 'onClick'");
    llJobExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_duty, "method 'onClick'");
    llJobDutyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_demand, "method 'onClick'");
    llJobDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_wage, "method 'onClick'");
    llJobWageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_welfare, "method 'onClick'");
    llJobWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_address, "method 'onClick'");
    llJobAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_address_detail, "method 'onClick'");
    llJobAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_name, "method 'onClick'");
    llJobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_job_name = null;
    target.tv_job_type = null;
    target.tv_job_education = null;
    target.tv_job_exp = null;
    target.tv_job_wage = null;
    target.ed_job_num = null;
    target.tv_job_duty = null;
    target.tv_msg_num1 = null;
    target.tv_zz = null;
    target.tv_job_demand = null;
    target.tv_msg_num2 = null;
    target.tv_yq = null;
    target.rcv_welfare = null;
    target.tv_job_address = null;
    target.tv_job_address_detail = null;
    target.commpany_text = null;
    target.tv_tag_num = null;
    target.view_step1 = null;
    target.view_step2 = null;
    target.tv_next = null;
    target.tv_job_welfare = null;
    target.tv_one = null;
    target.editAddr = null;
    target.tv_tb = null;
    target.tv_btb = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvTbView.setOnClickListener(null);
    tvTbView = null;
    tvBtbView.setOnClickListener(null);
    tvBtbView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llJobTypeView.setOnClickListener(null);
    llJobTypeView = null;
    llJobEducationView.setOnClickListener(null);
    llJobEducationView = null;
    llJobExpView.setOnClickListener(null);
    llJobExpView = null;
    llJobDutyView.setOnClickListener(null);
    llJobDutyView = null;
    llJobDemandView.setOnClickListener(null);
    llJobDemandView = null;
    llJobWageView.setOnClickListener(null);
    llJobWageView = null;
    llJobWelfareView.setOnClickListener(null);
    llJobWelfareView = null;
    llJobAddressView.setOnClickListener(null);
    llJobAddressView = null;
    llJobAddressDetailView.setOnClickListener(null);
    llJobAddressDetailView = null;
    llJobNameView.setOnClickListener(null);
    llJobNameView = null;
  }
}
