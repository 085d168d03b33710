/*
 * Connects ComAddrActivity's bound fields to views in a root view and routes clicks on tv_sex11,
 * tv_sex22, tv_save and ll_return to the activity's onClick. The constructor looks up each view by
 * id and casts it to the field's type. It keeps the four clickable views so unbind can later
 * remove their listeners and clear every field. Binding must happen after the layout is set, since
 * all lookups run at construction.
 */
package com.almetia.interviewer.ui.addr;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class ComAddrActivity_ViewBinding implements Unbinder {
  private ComAddrActivity target;

  private View view7f0903bc;

  private View view7f090773;

  private View view7f090775;

  private View view7f090768;

  public ComAddrActivity_ViewBinding(ComAddrActivity target) {
    // Uses the window's decor view as the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ComAddrActivity_ViewBinding(final ComAddrActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the root or the view has another type,
    // naming the field in the message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_input_addr = Utils.findRequiredViewAsType(source, R.id.ll_input_addr, "field 'll_input_addr'", RelativeLayout.class);
    target.ll_input_addr2 = Utils.findRequiredViewAsType(source, R.id.ll_input_addr2, "field 'll_input_addr2'", RelativeLayout.class);
    target.ll_input_addr3 = Utils.findRequiredViewAsType(source, R.id.ll_input_addr3, "field 'll_input_addr3'", RelativeLayout.class);
    target.ll_input_name = Utils.findRequiredViewAsType(source, R.id.ll_input_name, "field 'll_input_name'", RelativeLayout.class);
    target.ll_input_phone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'll_input_phone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sex11, "field 'tv_sex11' and method 'onClick'");
    target.tv_sex11 = Utils.castView(view, R.id.tv_sex11, "field 'tv_sex11'", TextView.class);
    view7f090773 = view;
    // The debouncing listener ignores a click that follows another before the first has been
    // handled, so a fast double tap on save does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex22, "field 'tv_sex22' and method 'onClick'");
    target.tv_sex22 = Utils.castView(view, R.id.tv_sex22, "field 'tv_sex22'", TextView.class);
    view7f090775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f090768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.tv_addr_detail2 = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail2, "field 'tv_addr_detail2'", EditText.class);
    // ll_return has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ComAddrActivity target = this.target;
    // A second unbind fails fast instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.ll_input_addr = null;
    target.ll_input_addr2 = null;
    target.ll_input_addr3 = null;
    target.ll_input_name = null;
    target.ll_input_phone = null;
    target.tv_sex11 = null;
    target.tv_sex22 = null;
    target.tv_save = null;
    target.switch1 = null;
    target.tv_addr_detail2 = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view7f090773.setOnClickListener(null);
    view7f090773 = null;
    view7f090775.setOnClickListener(null);
    view7f090775 = null;
    view7f090768.setOnClickListener(null);
    view7f090768 = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
  }
}
