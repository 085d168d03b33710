/*
 * Fills WealfSelPopWindow's four bound view fields from a source view by id, and clears them again
 * on unbind. ButterKnife.bind(this, mView) in WealfSelPopWindow relies on this class to assign
 * rcv, imgClose, tvReset and tvOk.
 */
package com.almetia.interviewer.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class WealfSelPopWindow_ViewBinding implements Unbinder {
  private WealfSelPopWindow target;

  public WealfSelPopWindow_ViewBinding(WealfSelPopWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in its message.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    WealfSelPopWindow target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.imgClose = null;
    target.tvReset = null;
    target.tvOk = null;
  }
}
