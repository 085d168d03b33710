/*
 * Connects a DeliveryNewProgressActivity to the views in its layout and sends clicks on sixteen of
 * those views to the activity's one onClick(View) method. The two-argument constructor looks up
 * each view under a root view. It writes each display view into a typed field on the activity, and
 * it wraps each clickable view in a DebouncingOnClickListener that forwards to target.onClick. The
 * one-argument constructor uses the window's decor view as that root. The clickable views are also
 * kept in this object's own fields so that unbind() can later detach their listeners. unbind() may
 * run once: it clears the activity's fields and the listeners, and a second call throws.
 */
package com.almetia.interviewer.ui.send_cv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class DeliveryNewProgressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and it then serves as the flag that the
   * bindings are already cleared.
   */
  private DeliveryNewProgressActivity target;

  /**
   * Each of the view fields here holds one clickable view. They exist only so that unbind() can
   * remove its listener and drop the reference; nothing else reads them.
   */
  private View view7f0906df;

  private View view7f0907a8;

  private View view7f0903bc;

  private View view7f090687;

  private View view7f090688;

  private View view7f090343;

  private View view7f090696;

  private View view7f090694;

  private View view7f090743;

  private View view7f09074f;

  private View view7f090559;

  private View view7f09031d;

  private View view7f090319;

  private View view7f090317;

  private View view7f090684;

  private View view7f090358;

  public DeliveryNewProgressActivity_ViewBinding(DeliveryNewProgressActivity target) {
    // Using the decor view as the root means lookups search the whole window. The activity's
    // content view must therefore already be set, or the required lookups below find nothing and
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryNewProgressActivity_ViewBinding(final DeliveryNewProgressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class. A missing view
    // or a wrong type throws, and the quoted text names the field in that error message.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", CircleImageView.class);
    target.tv_cname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tv_cname'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    // tv_inv_ok is both an activity field and a click target. The view is found untyped first,
    // then cast for the field, and the raw reference is kept here for unbind().
    view = Utils.findRequiredView(source, R.id.tv_inv_ok, "field 'tv_inv_ok' and method 'onClick'");
    target.tv_inv_ok = Utils.castView(view, R.id.tv_inv_ok, "field 'tv_inv_ok'", TextView.class);
    view7f0906df = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick, so a double tap
    // does not run the activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same target.onClick(v). The activity has to tell
        // the buttons apart by the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_chat, "field 'tv_video_chat' and method 'onClick'");
    target.tv_video_chat = Utils.castView(view, R.id.tv_video_chat, "field 'tv_video_chat'", TextView.class);
    view7f0907a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views only display data and get no listener. unbind() therefore only nulls their
    // activity fields, and no reference to them is kept here.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_bottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
    target.ll_bottom3 = Utils.findRequiredViewAsType(source, R.id.ll_bottom3, "field 'll_bottom3'", LinearLayout.class);
    target.ll_bottom4 = Utils.findRequiredViewAsType(source, R.id.ll_bottom4, "field 'll_bottom4'", LinearLayout.class);
    target.ll_bottom5 = Utils.findRequiredViewAsType(source, R.id.ll_bottom5, "field 'll_bottom5'", LinearLayout.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.tv_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tv_cancel_time'", TextView.class);
    target.ll_attend = Utils.findRequiredViewAsType(source, R.id.ll_attend, "field 'll_attend'", LinearLayout.class);
    target.tv_attend_time = Utils.findRequiredViewAsType(source, R.id.tv_attend_time, "field 'tv_attend_time'", TextView.class);
    target.ll_complate = Utils.findRequiredViewAsType(source, R.id.ll_complate, "field 'll_complate'", LinearLayout.class);
    target.tv_complate_time = Utils.findRequiredViewAsType(source, R.id.tv_complate_time, "field 'tv_complate_time'", TextView.class);
    target.ll_pass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'll_pass'", LinearLayout.class);
    target.tv_pass_time = Utils.findRequiredViewAsType(source, R.id.tv_pass_time, "field 'tv_pass_time'", TextView.class);
    target.ll_ok = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
    target.tv_ok_time = Utils.findRequiredViewAsType(source, R.id.tv_ok_time, "field 'tv_ok_time'", TextView.class);
    // From here on the views are click targets only and have no field on the activity. The
    // reference stored here is the only one kept.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call4, "method 'onClick'");
    view7f090688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    view7f090343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat4, "method 'onClick'");
    view7f090696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    view7f090694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "method 'onClick'");
    view7f090743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'onClick'");
    view7f09074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resume, "method 'onClick'");
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInvite, "method 'onClick'");
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInappropriate, "method 'onClick'");
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChat, "method 'onClick'");
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buheshi, "method 'onClick'");
    view7f090684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding. If a click target is added above, it also needs a matching field and a
    // listener reset in unbind().
    view = Utils.findRequiredView(source, R.id.ll_detail1, "method 'onClick'");
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared. The nulling below still reaches
    // the activity, and any later call sees null and throws.
    DeliveryNewProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from keeping the bound views after the bindings are
    // released.
    target.iv_logo = null;
    target.tv_cname = null;
    target.tv_server = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_job = null;
    target.tv_addr = null;
    target.tv_inv_ok = null;
    target.tv_video_chat = null;
    target.tv_user_name = null;
    target.tv_status = null;
    target.ll_bottom = null;
    target.ll_bottom2 = null;
    target.ll_bottom3 = null;
    target.ll_bottom4 = null;
    target.ll_bottom5 = null;
    target.ll_cancel = null;
    target.tv_cancel_time = null;
    target.ll_attend = null;
    target.tv_attend_time = null;
    target.ll_complate = null;
    target.tv_complate_time = null;
    target.ll_pass = null;
    target.tv_pass_time = null;
    target.ll_ok = null;
    target.tv_ok_time = null;

    // Each listener is an anonymous class that holds the target. Removing it before dropping the
    // view reference stops a surviving view from keeping the activity alive.
    view7f0906df.setOnClickListener(null);
    view7f0906df = null;
    view7f0907a8.setOnClickListener(null);
    view7f0907a8 = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f090688.setOnClickListener(null);
    view7f090688 = null;
    view7f090343.setOnClickListener(null);
    view7f090343 = null;
    view7f090696.setOnClickListener(null);
    view7f090696 = null;
    view7f090694.setOnClickListener(null);
    view7f090694 = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
    view7f09074f.setOnClickListener(null);
    view7f09074f = null;
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
  }
}
