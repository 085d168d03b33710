/*
 * Connects JobManagerActivity's three bound view fields and its return button to the views of its
 * layout, and disconnects them again. The constructor looks up each required view by id, throwing
 * if one is missing or of the wrong type. It routes clicks on ll_return through a debouncing
 * listener to target.onClick, and unbind undoes all of this once.
 */
package com.almetia.interviewer.ui.job_manager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JobManagerActivity_ViewBinding implements Unbinder {
  private JobManagerActivity target;

  private View view7f0903bc;

  @UiThread
  public JobManagerActivity_ViewBinding(JobManagerActivity target) {
    // With no explicit root the lookups run over the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobManagerActivity_ViewBinding(final JobManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_job_manager = Utils.findRequiredViewAsType(source, R.id.mi_job_manager, "field 'mi_job_manager'", MagicIndicator.class);
    target.vp_job_manager = Utils.findRequiredViewAsType(source, R.id.vp_job_manager, "field 'vp_job_manager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobManagerActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mi_job_manager = null;
    target.vp_job_manager = null;

    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
  }
}
