/*
 * Connects SelectJobActivity to its layout. The constructor stores the title text and both
 * ListViews on the activity, and routes clicks on the return button and the confirm text to
 * onClick. unbind clears those fields and detaches both listeners, and throws if called twice.
 */
package com.almetia.interviewer.ui.certification_company;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SelectJobActivity_ViewBinding implements Unbinder {
  private SelectJobActivity target;

  private View llReturnView;

  private View tvSelectIndustryTrueView;

  public SelectJobActivity_ViewBinding(SelectJobActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SelectJobActivity_ViewBinding(final SelectJobActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_industry = Utils.findRequiredViewAsType(source, R.id.lv_industry, "field 'lv_industry'", ListView.class);
    target.lv_industry_inner = Utils.findRequiredViewAsType(source, R.id.lv_industry_inner, "field 'lv_industry_inner'", ListView.class);
    // Only a click handler is bound for this view, since the activity has no field for it. A
    // missing view still throws at bind time.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_industry_true, "method 'onClick'");
    tvSelectIndustryTrueView = view;
    // Debounced like the return button, so a quick double tap on confirm posts the selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.lv_industry = null;
    target.lv_industry_inner = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvSelectIndustryTrueView.setOnClickListener(null);
    tvSelectIndustryTrueView = null;
  }
}
