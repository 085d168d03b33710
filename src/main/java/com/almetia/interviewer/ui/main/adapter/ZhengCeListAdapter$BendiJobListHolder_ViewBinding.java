/*
 * Connects ZhengCeListAdapter.BendiJobListHolder to the five views of one list row and releases
 * them again. The constructor looks up each id under source and stores the view in the holder
 * field of the same name. unbind nulls those fields and can be called only once.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class ZhengCeListAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind finds null and throws IllegalStateException.
   */
  private ZhengCeListAdapter.BendiJobListHolder target;

  @UiThread
  public ZhengCeListAdapter$BendiJobListHolder_ViewBinding(
      ZhengCeListAdapter.BendiJobListHolder target, View source) {
    this.target = target;

    // These lookups are required: a missing id, or a view that is not the stated class, makes
    // construction throw. item_zhengce must therefore hold all five ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_isread = Utils.findRequiredViewAsType(source, R.id.tv_isread, "field 'tv_isread'", TextView.class);
    target.tv_visitcount = Utils.findRequiredViewAsType(source, R.id.tv_visitcount, "field 'tv_visitcount'", TextView.class);
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
    target.ll_zhengce = Utils.findRequiredViewAsType(source, R.id.ll_zhengce, "field 'll_zhengce'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhengCeListAdapter.BendiJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_isread = null;
    target.tv_visitcount = null;
    target.tv_create = null;
    target.ll_zhengce = null;
  }
}
