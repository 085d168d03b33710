/*
 * Wires the four views of a search-result row into a MessageWorkHolder and releases them again.
 * The constructor looks each one up by id under source and throws if it is missing or has the
 * wrong type. unbind nulls the same fields and works only once per binding.
 */
package com.almetia.interviewer.ui.location.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class Adapter_SearchAddress$MessageWorkHolder_ViewBinding implements Unbinder {
  private Adapter_SearchAddress.MessageWorkHolder target;

  public Adapter_SearchAddress$MessageWorkHolder_ViewBinding(
      Adapter_SearchAddress.MessageWorkHolder target, View source) {
    this.target = target;

    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_SearchAddress.MessageWorkHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_address = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_distance = null;
  }
}
