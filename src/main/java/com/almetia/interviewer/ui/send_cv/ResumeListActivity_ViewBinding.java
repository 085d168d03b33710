/*
 * Connects a ResumeListActivity to its layout. The constructor finds four required views plus the
 * filter row by id and stores them in the activity's fields. It gives the filter row and the
 * return view debounced click listeners that both forward to the activity's onClick, which tells
 * them apart by id. unbind clears the fields and listeners and throws if called a second time.
 */
package com.almetia.interviewer.ui.send_cv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CustomViewPager;
import com.almetia.interviewer.widget.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ResumeListActivity_ViewBinding implements Unbinder {
  private ResumeListActivity target;

  private View view2131297215;

  private View view2131297212;

  public ResumeListActivity_ViewBinding(ResumeListActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeListActivity_ViewBinding(final ResumeListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.mi_send_cv, "field 'magicIndicator'", MagicIndicator.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'customViewPager'", CustomViewPager.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    // The filter row is both a bound field and a click target, so the one lookup is cast to
    // LinearLayout for the field and also gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onClick'");
    target.ll_select = Utils.castView(view, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.tv_page_name = null;
    target.magicIndicator = null;
    target.customViewPager = null;
    target.searchView = null;
    target.ll_select = null;

    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
  }
}
