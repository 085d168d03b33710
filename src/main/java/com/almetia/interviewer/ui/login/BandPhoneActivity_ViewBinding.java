/*
 * Binds BandPhoneActivity's view fields by id and sends clicks on img_check, tvGetCode, btn_band
 * and ll_return to its single onClick through debouncing listeners. The one-argument constructor
 * searches from the window's decor view, so the content view must already be set. unbind clears
 * the fields, detaches the four listeners and drops the held views, and it throws if called twice.
 */
package com.almetia.interviewer.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class BandPhoneActivity_ViewBinding implements Unbinder {
  private BandPhoneActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners later.
   */
  private View view7f0901f2;

  private View view7f090594;

  private View view7f0900b5;

  private View view7f090333;

  public BandPhoneActivity_ViewBinding(BandPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BandPhoneActivity_ViewBinding(final BandPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The view is found once as a plain View and then cast. The same object serves both as the
    // field and as the place the listener is attached. A missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    view7f0901f2 = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_band, "field 'btn_band' and method 'onClick'");
    target.btn_band = Utils.castView(view, R.id.btn_band, "field 'btn_band'", Button.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_return gets a listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvAgreement = null;
    target.etPhone = null;
    target.etCode = null;
    target.img_check = null;
    target.tvGetCode = null;
    target.btn_band = null;

    // Removing the listeners means the views no longer hold the activity through these anonymous
    // classes.
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
    view7f090594.setOnClickListener(null);
    view7f090594 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
  }
}
