/*
 * Binds SelLoginActivity's views and clicks for ButterKnife. The constructor looks up the three
 * fields by id and fails if any is missing or of the wrong type. It attaches a debouncing listener
 * to each of the four clickable views, and all of them route to onClick. The clickable views are
 * kept so that unbind can detach their listeners and clear every reference.
 */
package com.almetia.interviewer.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class SelLoginActivity_ViewBinding implements Unbinder {
  private SelLoginActivity target;

  private View imgCheckView;

  private View llReturnView;

  private View tvWxView;

  private View tvPwdView;

  public SelLoginActivity_ViewBinding(SelLoginActivity target) {
    // This form binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelLoginActivity_ViewBinding(final SelLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // img_check is both a field and a click target, so it is looked up once, cast, and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    imgCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_return, tvWx and tvPwd are only click targets, so they are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWx, "method 'onClick'");
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPwd, "method 'onClick'");
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelLoginActivity target = this.target;
    // A second unbind throws instead of clearing again, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvAgreement = null;
    target.img_check = null;

    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
  }
}
