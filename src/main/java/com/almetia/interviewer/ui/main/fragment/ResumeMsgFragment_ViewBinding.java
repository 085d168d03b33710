/*
 * Binds the srl, recyclerView and tvRead fields of a ResumeMsgFragment to views found by id under
 * the given root. unbind clears those fields along with the target reference.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeMsgFragment_ViewBinding implements Unbinder {
  private ResumeMsgFragment target;

  @UiThread
  public ResumeMsgFragment_ViewBinding(ResumeMsgFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tvRead, "field 'tvRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeMsgFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.recyclerView = null;
    target.tvRead = null;
  }
}
