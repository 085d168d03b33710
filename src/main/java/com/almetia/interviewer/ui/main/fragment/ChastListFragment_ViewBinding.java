package com.almetia.interviewer.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class ChastListFragment_ViewBinding implements Unbinder {
  private ChastListFragment target;

  public ChastListFragment_ViewBinding(ChastListFragment target, View source) {
    this.target = target;

    target.notifyBar = Utils.findRequiredViewAsType(source, R.id.status_desc_label, "field 'notifyBar'", TextView.class);
  }

  @Override
  public void unbind() {
    ChastListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyBar = null;
  }
}
