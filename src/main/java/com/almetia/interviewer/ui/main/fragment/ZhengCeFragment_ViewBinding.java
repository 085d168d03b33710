/*
 * Binds the four view fields of a ZhengCeFragment to views found by id under the given layout
 * root, and unbind sets them back to null.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhengCeFragment_ViewBinding implements Unbinder {
  private ZhengCeFragment target;

  public ZhengCeFragment_ViewBinding(ZhengCeFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type, so the
    // fragment's layout must hold all four ids.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhengCeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
    target.ll_return = null;
    target.tv_page_name = null;
  }
}
