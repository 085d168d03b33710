/*
 * Connects the activity's annotated fields to views found by id and sends clicks on the invite
 * button and the return area to the activity's onClick. The constructor fills every field and
 * attaches both listeners; unbind reverses this, clearing each field and listener so the views no
 * longer point back at the activity. The two click views are kept in fields of their own because
 * unbind still needs them after the activity's fields are cleared.
 */
package com.almetia.interviewer.ui.send_cv.resume_info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class ResumeRenCaiListInfoActivity_ViewBinding implements Unbinder {
  private ResumeRenCaiListInfoActivity target;

  private View tvYqView;

  private View llReturnView;

  @UiThread
  public ResumeRenCaiListInfoActivity_ViewBinding(ResumeRenCaiListInfoActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeRenCaiListInfoActivity_ViewBinding(final ResumeRenCaiListInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is absent or the view has another
    // type, so a layout change fails at binding time rather than as a null later.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
    target.civ_header = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civ_header'", CircleImageView.class);
    target.tv_user_status = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tv_user_status'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_user_email = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tv_user_email'", TextView.class);
    target.tv_user_self = Utils.findRequiredViewAsType(source, R.id.tv_user_self, "field 'tv_user_self'", TextView.class);
    // tv_yq is found once as a plain View, cast to TextView for the field, and that same instance
    // gets the click listener and is kept in tvYqView.
    view = Utils.findRequiredView(source, R.id.tv_yq, "field 'tv_yq' and method 'onClick'");
    target.tv_yq = Utils.castView(view, R.id.tv_yq, "field 'tv_yq'", TextView.class);
    tvYqView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches the activity's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcv_intention = Utils.findRequiredViewAsType(source, R.id.rcv_intention, "field 'rcv_intention'", RecyclerView.class);
    target.rcv_school = Utils.findRequiredViewAsType(source, R.id.rcv_school, "field 'rcv_school'", RecyclerView.class);
    target.rcv_work = Utils.findRequiredViewAsType(source, R.id.rcv_work, "field 'rcv_work'", RecyclerView.class);
    target.rcv_project = Utils.findRequiredViewAsType(source, R.id.rcv_project, "field 'rcv_project'", RecyclerView.class);
    target.rcv_train = Utils.findRequiredViewAsType(source, R.id.rcv_train, "field 'rcv_train'", RecyclerView.class);
    target.rcv_lang = Utils.findRequiredViewAsType(source, R.id.rcv_lang, "field 'rcv_lang'", RecyclerView.class);
    target.rcv_skill = Utils.findRequiredViewAsType(source, R.id.rcv_skill, "field 'rcv_skill'", RecyclerView.class);
    target.llIntention = Utils.findRequiredViewAsType(source, R.id.llIntent, "field 'llIntention'", LinearLayout.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.llSchool, "field 'llSchool'", LinearLayout.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.llWork, "field 'llWork'", LinearLayout.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.llProject, "field 'llProject'", LinearLayout.class);
    target.llPeiXun = Utils.findRequiredViewAsType(source, R.id.llPeiXun, "field 'llPeiXun'", LinearLayout.class);
    target.llLanguage = Utils.findRequiredViewAsType(source, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.llSkill, "field 'llSkill'", LinearLayout.class);
    // ll_return has no field; only its listener is set, and the view is kept so unbind can remove
    // that listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeRenCaiListInfoActivity target = this.target;
    // Target is nulled on the first call, so a second call throws here; unbind may run at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_user_name = null;
    target.tv_user_desc = null;
    target.civ_header = null;
    target.tv_user_status = null;
    target.tv_user_phone = null;
    target.tv_user_email = null;
    target.tv_user_self = null;
    target.tv_yq = null;
    target.rcv_intention = null;
    target.rcv_school = null;
    target.rcv_work = null;
    target.rcv_project = null;
    target.rcv_train = null;
    target.rcv_lang = null;
    target.rcv_skill = null;
    target.llIntention = null;
    target.llSchool = null;
    target.llWork = null;
    target.llProject = null;
    target.llPeiXun = null;
    target.llLanguage = null;
    target.llSkill = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    tvYqView.setOnClickListener(null);
    tvYqView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
