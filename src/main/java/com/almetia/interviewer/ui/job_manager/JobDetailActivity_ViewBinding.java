/*
 * ButterKnife binding for JobDetailActivity. The constructor finds each bound view by id under a
 * root view and stores it on the activity, and unbind sets each of those fields back to null.
 * ButterKnife.bind in onCreate runs it after setContentView and setToolBar, so every id must exist
 * by then.
 */
package com.almetia.interviewer.ui.job_manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobDetailActivity_ViewBinding implements Unbinder {
  private JobDetailActivity target;

  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    // When no root is given, the window's decor view is used, so lookups cover the whole window
    // and not only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivity_ViewBinding(JobDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is missing or holds a view of another
    // class, naming the field in the message. Binding therefore fails at once rather than leaving
    // a field null.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.iv_xl = Utils.findRequiredViewAsType(source, R.id.iv_xl, "field 'iv_xl'", ImageView.class);
    target.tv_epx = Utils.findRequiredViewAsType(source, R.id.tv_epx, "field 'tv_epx'", TextView.class);
    target.tv_city1 = Utils.findRequiredViewAsType(source, R.id.tv_city1, "field 'tv_city1'", TextView.class);
    target.tv_city2 = Utils.findRequiredViewAsType(source, R.id.tv_city2, "field 'tv_city2'", TextView.class);
    // view_city is looked up as a plain View, so no class check applies to it.
    target.view_city = Utils.findRequiredView(source, R.id.view_city, "field 'view_city'");
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    // Several field names differ from their ids: flowLayout is bound to id_flowlayout,
    // flowLayoutTop to id_flowlayout_top and mRecyclerView to recycler.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.flowLayoutTop = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_top, "field 'flowLayoutTop'", TagFlowLayout.class);
    target.tv_job_info_responsibilities = Utils.findRequiredViewAsType(source, R.id.tv_job_info_responsibilities, "field 'tv_job_info_responsibilities'", TextView.class);
    target.tv_job_info_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_info_demand, "field 'tv_job_info_demand'", TextView.class);
    target.tv_map_location = Utils.findRequiredViewAsType(source, R.id.tv_map_location, "field 'tv_map_location'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.textview_line = Utils.findRequiredViewAsType(source, R.id.textview_line, "field 'textview_line'", TextView.class);
    target.ll_company_pic_name = Utils.findRequiredViewAsType(source, R.id.ll_company_pic_name, "field 'll_company_pic_name'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, releasing the activity's references to its
    // views.
    target.tv_page_name = null;
    target.tv_job_info_name = null;
    target.tv_xl = null;
    target.iv_xl = null;
    target.tv_epx = null;
    target.tv_city1 = null;
    target.tv_city2 = null;
    target.view_city = null;
    target.ll_return = null;
    target.flowLayout = null;
    target.flowLayoutTop = null;
    target.tv_job_info_responsibilities = null;
    target.tv_job_info_demand = null;
    target.tv_map_location = null;
    target.mRecyclerView = null;
    target.textview_line = null;
    target.ll_company_pic_name = null;
  }
}
