/*
 * Binds the placeholder holder's image and text views by id when the holder is built, and clears
 * them on unbind. Each lookup throws if its id is missing from the inflated layout. A second
 * unbind also throws, because the target has already been cleared.
 */
package com.almetia.interviewer.ui.message_center.system_message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SystemMessageAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NothingHolder target;

  public SystemMessageAdapter$NothingHolder_ViewBinding(SystemMessageAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
