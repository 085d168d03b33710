/*
 * Binds an IndustrialInfoFragment to its inflated layout. Seven RelativeLayout rows and one
 * EditText are looked up by id into the fragment's fields. The save and tv_zm views get debounced
 * click listeners that both call the fragment's onClick with the clicked view. Those two views are
 * held in fields so unbind can detach their listeners; unbind nulls the eight view fields and
 * throws if called a second time.
 */
package com.almetia.interviewer.ui.certification_company.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class IndustrialInfoFragment_ViewBinding implements Unbinder {
  private IndustrialInfoFragment target;

  private View tvSaveView;

  private View tvZmView;

  public IndustrialInfoFragment_ViewBinding(final IndustrialInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if its id is missing or has the wrong type, so a layout lacking
    // any of these views fails here instead of at first use.
    target.rl_header_picture = Utils.findRequiredViewAsType(source, R.id.rl_header_picture, "field 'rl_header_picture'", RelativeLayout.class);
    target.ll_input_cname = Utils.findRequiredViewAsType(source, R.id.ll_input_cname, "field 'll_input_cname'", RelativeLayout.class);
    target.ll_input_com_code = Utils.findRequiredViewAsType(source, R.id.ll_input_com_code, "field 'll_input_com_code'", RelativeLayout.class);
    target.ll_input_ctype = Utils.findRequiredViewAsType(source, R.id.ll_input_ctype, "field 'll_input_ctype'", RelativeLayout.class);
    target.ll_input_faren = Utils.findRequiredViewAsType(source, R.id.ll_input_faren, "field 'll_input_faren'", RelativeLayout.class);
    target.ll_input_icard = Utils.findRequiredViewAsType(source, R.id.ll_input_icard, "field 'll_input_icard'", RelativeLayout.class);
    target.ll_input_ctime = Utils.findRequiredViewAsType(source, R.id.ll_input_ctime, "field 'll_input_ctime'", RelativeLayout.class);
    // The error label says edRegister while the field assigned is mEtRegister, so a missing
    // et_register view is reported under the label's name.
    target.mEtRegister = Utils.findRequiredViewAsType(source, R.id.et_register, "field 'edRegister'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    // Debouncing drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zm, "method 'onClick'");
    tvZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndustrialInfoFragment target = this.target;
    // target is null only after unbind has run, which makes this check reject a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_header_picture = null;
    target.ll_input_cname = null;
    target.ll_input_com_code = null;
    target.ll_input_ctype = null;
    target.ll_input_faren = null;
    target.ll_input_icard = null;
    target.ll_input_ctime = null;
    target.mEtRegister = null;

    // Clearing the listeners releases the anonymous classes that capture the fragment.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvZmView.setOnClickListener(null);
    tvZmView = null;
  }
}
