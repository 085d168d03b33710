/*
 * Connects the row views of a person-record holder to its fields, and releases them again. The
 * constructor looks up each view in the inflated row by resource id and assigns it to the matching
 * holder field, so the fields are filled before any bind call reads them. unbind later sets them
 * all back to null. Each instance serves one holder and can be unbound only once.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class PoorPeopleListAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PoorPeopleListAdapter.BendiJobListHolder target;

  public PoorPeopleListAdapter$BendiJobListHolder_ViewBinding(
      PoorPeopleListAdapter.BendiJobListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class. The quoted text names the field in that error.
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_item_sex = Utils.findRequiredViewAsType(source, R.id.tv_item_sex, "field 'tv_item_sex'", TextView.class);
    target.ll_poor_people_info = Utils.findRequiredViewAsType(source, R.id.ll_poor_people_info, "field 'll_poor_people_info'", LinearLayout.class);
    target.tv_item_idcard = Utils.findRequiredViewAsType(source, R.id.tv_item_idcard, "field 'tv_item_idcard'", TextView.class);
    target.tv_item_location_huji = Utils.findRequiredViewAsType(source, R.id.tv_item_location_huji, "field 'tv_item_location_huji'", TextView.class);
    target.tv_item_status = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tv_item_status'", TextView.class);
    target.tv_item_phone = Utils.findRequiredViewAsType(source, R.id.tv_item_phone, "field 'tv_item_phone'", TextView.class);
    target.tv_item_need_qiuzhi = Utils.findRequiredViewAsType(source, R.id.tv_item_need_qiuzhi, "field 'tv_item_need_qiuzhi'", TextView.class);
    target.tv_item_need_peixun = Utils.findRequiredViewAsType(source, R.id.tv_item_need_peixun, "field 'tv_item_need_peixun'", TextView.class);
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PoorPeopleListAdapter.BendiJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind call throw instead
    // of running twice.
    this.target = null;

    target.tv_item_name = null;
    target.tv_item_sex = null;
    target.ll_poor_people_info = null;
    target.tv_item_idcard = null;
    target.tv_item_location_huji = null;
    target.tv_item_status = null;
    target.tv_item_phone = null;
    target.tv_item_need_qiuzhi = null;
    target.tv_item_need_peixun = null;
    target.ll_item_main = null;
  }
}
