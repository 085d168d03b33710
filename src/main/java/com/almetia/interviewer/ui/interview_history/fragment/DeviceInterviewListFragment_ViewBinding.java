/*
 * ButterKnife binding for DeviceInterviewListFragment. The constructor finds srl, recyclerView and
 * tvTopNum under the inflated view and assigns them to the fragment, and unbind clears them again.
 */
package com.almetia.interviewer.ui.interview_history.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceInterviewListFragment_ViewBinding implements Unbinder {
  private DeviceInterviewListFragment target;

  public DeviceInterviewListFragment_ViewBinding(DeviceInterviewListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // inflated layout must contain all three ids.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTopNum = Utils.findRequiredViewAsType(source, R.id.tvTopNum, "field 'tvTopNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceInterviewListFragment target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.recyclerView = null;
    target.tvTopNum = null;
  }
}
