/*
 * Binds SelAuthActivity to its layout. The three option rows, their check images and the WebView
 * are looked up into the activity's fields. The rows, tvNext and imgBackTop get click listeners
 * that all call the activity's single onClick, which switches on view id. unbind clears every
 * field and listener once.
 */
package com.almetia.interviewer.ui.certification_company;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SelAuthActivity_ViewBinding implements Unbinder {
  private SelAuthActivity target;

  /**
   * These references are kept so unbind can remove every listener, including those on tvNext and
   * imgBackTop, which have no field in the activity.
   */
  private View rl1View;
  private View rl2View;
  private View rl3View;
  private View tvNextView;
  private View imgBackTopView;

  public SelAuthActivity_ViewBinding(SelAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelAuthActivity_ViewBinding(final SelAuthActivity target, View source) {
    this.target = target;

    View view;
    // rl1 to rl3 serve both as fields and as click targets. Each is found once, then cast, and the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onClick'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onClick'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onClick'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    // If wvContent is missing or is not a WebView, binding throws instead of leaving mWvContent
    // null.
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'mWvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackTop, "method 'onClick'");
    imgBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelAuthActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds these views after unbinding.
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.mWvContent = null;

    // Each listener is detached before its reference is dropped.
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    imgBackTopView.setOnClickListener(null);
    imgBackTopView = null;
  }
}
