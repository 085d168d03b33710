/*
 * Connects CertificationCompanyActivity's view fields to views found by id under a root view, and
 * sends clicks on fifteen of those views to the activity's single onClick(View). For each
 * clickable view the constructor looks it up, casts it and assigns the field if there is one,
 * keeps its own reference, and then attaches a debouncing listener. Views that are only clickable
 * (ll_return, the rl_company_* rows and tv_ok) have no field on the activity, so this object's
 * references are the only way unbind can reach them. unbind undoes all of this once, and a second
 * call throws.
 */
package com.almetia.interviewer.ui.certification_company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.almetia.interviewer.widget.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;

public class CertificationCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  private CertificationCompanyActivity target;

  /**
   * Each clickable view is kept in a field like this one so that unbind can take its listener off
   * again, whether or not the activity has a field for that view.
   */
  private View tvOneView;

  private View tvSaveView;

  private View civCompanyHeaderView;

  private View ivUploadImageView;

  private View llReturnView;

  private View rlCompanyNameView;

  private View rlCompanyTypeView;

  private View rlCompanySizeView;

  private View rlCompanyPhoneView;

  private View rlCompanyContactView;

  private View rlCompanyIndustryView;

  private View rlCompanyProfictView;

  private View rlCompanyAddressView;

  private View rlCompanyAddressDetailView;

  private View tvOkView;

  /**
   * Binds against the window's decor view. The activity's content view must therefore already be
   * set, or the required lookups below fail.
   */
  public CertificationCompanyActivity_ViewBinding(CertificationCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A single local variable, view, is reused for every clickable lookup. Each one is stored in its
   * own field before the next lookup overwrites it.
   */
  public CertificationCompanyActivity_ViewBinding(final CertificationCompanyActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException, quoting this description, when
    // the id is absent from the layout. A layout missing any of these ids therefore fails during
    // binding rather than leaving a null field for later.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onClick'");
    // castView checks that the found view is a TextView and throws with the field description if
    // the layout declares another type.
    target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    tvOneView = view;
    // ButterKnife's DebouncingOnClickListener keeps one enabled flag shared by all its instances
    // and re-enables it with a post to the main thread. Two quick taps, even on different bound
    // views, therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, so the activity must tell the views
        // apart by the id of p0.
        target.onClick(p0);
      }
    });
    // tv_save uses the same field-plus-listener pattern as tv_one.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No private reference is kept, because there is no listener to remove later.
    target.tv_certification_status = Utils.findRequiredViewAsType(source, R.id.tv_certification_status, "field 'tv_certification_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_company_header, "field 'civ_company_header' and method 'onClick'");
    // The layout must declare this view as the app's CircleImageView or a subclass of it,
    // otherwise the cast throws.
    target.civ_company_header = Utils.castView(view, R.id.civ_company_header, "field 'civ_company_header'", CircleImageView.class);
    civCompanyHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    target.tv_company_size = Utils.findRequiredViewAsType(source, R.id.tv_company_size, "field 'tv_company_size'", TextView.class);
    target.tv_company_contact = Utils.findRequiredViewAsType(source, R.id.tv_company_contact, "field 'tv_company_contact'", TextView.class);
    target.tv_company_phone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tv_company_phone'", TextView.class);
    target.tv_company_industry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tv_company_industry'", TextView.class);
    target.tv_company_profict = Utils.findRequiredViewAsType(source, R.id.tv_company_profict, "field 'tv_company_profict'", TextView.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.tv_company_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_company_address_detail, "field 'tv_company_address_detail'", TextView.class);
    // The licence image view is both assigned to a field and clickable, so it gets a field and a
    // stored reference.
    view = Utils.findRequiredView(source, R.id.iv_upload_image, "field 'iv_upload_image' and method 'onClick'");
    target.iv_upload_image = Utils.castView(view, R.id.iv_upload_image, "field 'iv_upload_image'", ImageView.class);
    ivUploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // tv_desc is bound as an EditText despite its tv_ prefix, so the layout must declare an
    // EditText or a subclass at this id.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", EditText.class);
    // The description mentions only the method because no activity field receives this view.
    // llReturnView is the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each rl_company_* row is clickable as a whole and only forwarded to onClick. The TextViews
    // inside the rows are bound separately above.
    view = Utils.findRequiredView(source, R.id.rl_company_name, "method 'onClick'");
    rlCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_type, "method 'onClick'");
    rlCompanyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_size, "method 'onClick'");
    rlCompanySizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_phone, "method 'onClick'");
    rlCompanyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_contact, "method 'onClick'");
    rlCompanyContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_industry, "method 'onClick'");
    rlCompanyIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_profict, "method 'onClick'");
    rlCompanyProfictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_address, "method 'onClick'");
    rlCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_address_detail, "method 'onClick'");
    rlCompanyAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. Once the constructor returns, all sixteen activity fields are non-null and all
    // fifteen listeners are attached.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target into a local and throws IllegalStateException if it is already null. It then
   * clears the activity's fields and, for every stored view, removes the listener and drops the
   * reference.
   */
  @Override
  public void unbind() {
    CertificationCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call sees null and throws instead of
    // touching the views again.
    this.target = null;

    // Once these are nulled the activity no longer holds its views, and code that reads these
    // fields after unbind gets null.
    target.tv_one = null;
    target.tv_save = null;
    target.tv_certification_status = null;
    target.civ_company_header = null;
    target.tv_company_name = null;
    target.tv_company_type = null;
    target.tv_company_size = null;
    target.tv_company_contact = null;
    target.tv_company_phone = null;
    target.tv_company_industry = null;
    target.tv_company_profict = null;
    target.tv_company_address = null;
    target.tv_company_address_detail = null;
    target.iv_upload_image = null;
    target.tv_page_name = null;
    target.tv_desc = null;

    // Each anonymous listener holds the target. Leaving listeners on the views would keep the
    // activity reachable from the view tree after unbinding.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    civCompanyHeaderView.setOnClickListener(null);
    civCompanyHeaderView = null;
    ivUploadImageView.setOnClickListener(null);
    ivUploadImageView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    rlCompanyNameView.setOnClickListener(null);
    rlCompanyNameView = null;
    rlCompanyTypeView.setOnClickListener(null);
    rlCompanyTypeView = null;
    rlCompanySizeView.setOnClickListener(null);
    rlCompanySizeView = null;
    rlCompanyPhoneView.setOnClickListener(null);
    rlCompanyPhoneView = null;
    rlCompanyContactView.setOnClickListener(null);
    rlCompanyContactView = null;
    rlCompanyIndustryView.setOnClickListener(null);
    rlCompanyIndustryView = null;
    rlCompanyProfictView.setOnClickListener(null);
    rlCompanyProfictView = null;
    rlCompanyAddressView.setOnClickListener(null);
    rlCompanyAddressView = null;
    rlCompanyAddressDetailView.setOnClickListener(null);
    rlCompanyAddressDetailView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
