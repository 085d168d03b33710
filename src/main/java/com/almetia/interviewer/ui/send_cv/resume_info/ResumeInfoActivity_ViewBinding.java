/*
 * Looks up the screen's views by resource id and stores them in fields of a ResumeInfoActivity,
 * then routes clicks on four of those views to the activity's onClick through debouncing
 * listeners. The two-argument constructor does all the lookups and listener wiring, and unbind
 * later reverses both. The activity's fields are only usable between these two calls, and unbind
 * may run only once per binding.
 */
package com.almetia.interviewer.ui.send_cv.resume_info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.CircleImageView;

public class ResumeInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and unbind uses that to detect
   * a second call.
   */
  private ResumeInfoActivity target;

  /**
   * Each of the four click views is kept here so that unbind can detach its listener later without
   * looking it up again.
   */
  private View llReturnView;

  private View tvChatView;

  private View llMianshiView;

  private View llBuheshiView;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's window are found.
   * The activity's content must already be set, or the required lookups below fail.
   */
  @UiThread
  public ResumeInfoActivity_ViewBinding(ResumeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws at once. The
   * quoted field name goes into that error message, so the failure names the field.
   */
  @UiThread
  public ResumeInfoActivity_ViewBinding(final ResumeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Casts to the requested class, such as TextView for this field. The id must match a view of
    // that kind in the layout.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
    target.civ_header = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civ_header'", CircleImageView.class);
    target.tv_user_status = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tv_user_status'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_user_email = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tv_user_email'", TextView.class);
    target.tv_user_self = Utils.findRequiredViewAsType(source, R.id.tv_user_self, "field 'tv_user_self'", TextView.class);
    target.tv_buheshi = Utils.findRequiredViewAsType(source, R.id.tv_buheshi, "field 'tv_buheshi'", TextView.class);
    target.ll_nomal = Utils.findRequiredViewAsType(source, R.id.ll_nomal, "field 'll_nomal'", LinearLayout.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.llDesc, "field 'llDesc'", LinearLayout.class);
    target.llIntention = Utils.findRequiredViewAsType(source, R.id.llIntention, "field 'llIntention'", LinearLayout.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.llSchool, "field 'llSchool'", LinearLayout.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.llWork, "field 'llWork'", LinearLayout.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.llProject, "field 'llProject'", LinearLayout.class);
    target.llPeiXun = Utils.findRequiredViewAsType(source, R.id.llPeiXun, "field 'llPeiXun'", LinearLayout.class);
    target.llLanguage = Utils.findRequiredViewAsType(source, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.llSkill, "field 'llSkill'", LinearLayout.class);
    target.tv_user_name2 = Utils.findRequiredViewAsType(source, R.id.tv_user_name2, "field 'tv_user_name2'", TextView.class);
    target.tv_user_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_user_desc2, "field 'tv_user_desc2'", TextView.class);
    target.tv_user_phone2 = Utils.findRequiredViewAsType(source, R.id.tv_user_phone2, "field 'tv_user_phone2'", TextView.class);
    target.civ_header2 = Utils.findRequiredViewAsType(source, R.id.civ_header2, "field 'civ_header2'", CircleImageView.class);
    target.rcv_intention = Utils.findRequiredViewAsType(source, R.id.rcv_intention, "field 'rcv_intention'", RecyclerView.class);
    target.rcv_school = Utils.findRequiredViewAsType(source, R.id.rcv_school, "field 'rcv_school'", RecyclerView.class);
    target.rcv_work = Utils.findRequiredViewAsType(source, R.id.rcv_work, "field 'rcv_work'", RecyclerView.class);
    target.rcv_project = Utils.findRequiredViewAsType(source, R.id.rcv_project, "field 'rcv_project'", RecyclerView.class);
    target.rcv_train = Utils.findRequiredViewAsType(source, R.id.rcv_train, "field 'rcv_train'", RecyclerView.class);
    target.rcv_lang = Utils.findRequiredViewAsType(source, R.id.rcv_lang, "field 'rcv_lang'", RecyclerView.class);
    target.rcv_skill = Utils.findRequiredViewAsType(source, R.id.rcv_skill, "field 'rcv_skill'", RecyclerView.class);
    target.llTot = Utils.findRequiredViewAsType(source, R.id.llTot, "field 'llTot'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // Only a plain View is needed here, because the view is never stored on the activity. It is
    // used just to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending. As a result, a fast double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four views share this one handler, so onClick must use the clicked view's id to tell
        // them apart.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mianshi, "method 'onClick'");
    llMianshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buheshi, "method 'onClick'");
    llBuheshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Call once, from the main thread, when the activity's views go away. After it returns, every
   * bound field on the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeInfoActivity target = this.target;
    // A second call lands here, because the first call cleared the target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that repeated unbinds fail fast, even if something below
    // throws.
    this.target = null;

    // Dropping these references lets the old view hierarchy be collected while the activity object
    // may still be held elsewhere.
    target.tv_page_name = null;
    target.tv_user_name = null;
    target.tv_user_desc = null;
    target.civ_header = null;
    target.tv_user_status = null;
    target.tv_user_phone = null;
    target.tv_user_email = null;
    target.tv_user_self = null;
    target.tv_buheshi = null;
    target.ll_nomal = null;
    target.ll_btm = null;
    target.llDesc = null;
    target.llIntention = null;
    target.llSchool = null;
    target.llWork = null;
    target.llProject = null;
    target.llPeiXun = null;
    target.llLanguage = null;
    target.llSkill = null;
    target.tv_user_name2 = null;
    target.tv_user_desc2 = null;
    target.tv_user_phone2 = null;
    target.civ_header2 = null;
    target.rcv_intention = null;
    target.rcv_school = null;
    target.rcv_work = null;
    target.rcv_project = null;
    target.rcv_train = null;
    target.rcv_lang = null;
    target.rcv_skill = null;
    target.llTot = null;
    target.sv = null;

    // Each anonymous listener captured the final target. Removing the listeners breaks the link
    // from a surviving view back to the activity, and nulling the fields releases the views.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    llMianshiView.setOnClickListener(null);
    llMianshiView = null;
    llBuheshiView.setOnClickListener(null);
    llBuheshiView = null;
  }
}
