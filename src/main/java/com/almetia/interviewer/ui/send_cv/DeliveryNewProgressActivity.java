/*
 * Shows the progress of one interview invitation, identified by the "vote_id" intent extra. On
 * create and on each restart it asks the injected presenter for the detail, and the presenter
 * answers through getDeliveryDetail. That callback fills the candidate, job and timeline rows,
 * then picks a status text and a bottom action bar from the status code and from whether the
 * interview time has passed. Taps on those bars open chat, the dialer, a video call or a
 * re-invitation, or send a pass, fail or unsuitable decision to the presenter after a confirm
 * dialog; on success each decision callback posts an EventBus message and closes the page. The
 * click handler reads fields that only the detail callback sets (accid, phone, resume_id, job_id),
 * so the chat, call and resume actions do nothing until a detail has loaded.
 */
package com.almetia.interviewer.ui.send_cv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.dialog.OneButtonDialog;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryNewListResult;
import com.almetia.interviewer.tuim.MyImUtil;
import com.almetia.interviewer.ui.job_manager.JobDetailActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.InviteExaminationActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeInfoActivity;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DeliveryNewProgressActivity extends BaseActivity implements DeliveryNewProgressView {
    @BindView(R.id.iv_logo)
    CircleImageView iv_logo;
    @BindView(R.id.tv_cname)
    TextView tv_cname;
    @BindView(R.id.tv_server)
    TextView tv_server;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_cancel_time)
    TextView tv_cancel_time;
    @BindView(R.id.tv_attend_time)
    TextView tv_attend_time;
    @BindView(R.id.tv_complate_time)
    TextView tv_complate_time;
    @BindView(R.id.tv_pass_time)
    TextView tv_pass_time;
    @BindView(R.id.tv_ok_time)
    TextView tv_ok_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_inv_ok)
    TextView tv_inv_ok;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_video_chat)
    TextView tv_video_chat;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.ll_attend)
    LinearLayout ll_attend;
    @BindView(R.id.ll_complate)
    LinearLayout ll_complate;
    @BindView(R.id.ll_pass)
    LinearLayout ll_pass;
    @BindView(R.id.ll_ok)
    LinearLayout ll_ok;


    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;//面试开始前
    @BindView(R.id.ll_bottom2)
    LinearLayout ll_bottom2;//邀请面试  待面试完成
    @BindView(R.id.ll_bottom3)
    LinearLayout ll_bottom3;//邀请面试已接受
    @BindView(R.id.ll_bottom4)
    LinearLayout ll_bottom4;//面试通过
    @BindView(R.id.ll_bottom5)
    LinearLayout ll_bottom5;//流程结束
    /**
     * Kept as the raw string extra; the decision requests convert it with Integer.valueOf, so it
     * must hold a decimal integer, or those taps throw NumberFormatException.
     */
    private String vote_id;
    @Inject
    DeliveryNewProgressPresenter deliveryProgressPresenter;
    /**
     * Status code of the invitation as last loaded; -1 until the first successful detail callback.
     */
    private int invStatus = -1;

    private String resume_id, job_id;
    private String accid, phone;
    private Bundle bundle;
    /**
     * Never read here except to be passed on unchanged to the re-invitation screen.
     */
    private DeliveryNewListResult.DataBean.ListBean jobInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_new_progress);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f)
                .init();
        // The component must exist and inject the presenter before attachView below, otherwise
        // deliveryProgressPresenter is still null.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        vote_id = getIntent().getStringExtra("vote_id");
        jobInfoBean = (DeliveryNewListResult.DataBean.ListBean) getIntent().getSerializableExtra("job_data");
        deliveryProgressPresenter.attachView(this);
        // Binding happens before the first request is sent, so the views exist by the time the
        // request starts.
        ButterKnife.bind(this);
        // A reload from the error page shows the loading state again and repeats the same request
        // for the same vote_id.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            deliveryProgressPresenter.getDeliveryDetail(vote_id);
        });
        setPageState(PageState.LOADING);
        deliveryProgressPresenter.getDeliveryDetail(vote_id);

    }

    /**
     * Back on the page, e.g. from 再次邀请, it shows the invitation as the server now holds it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Unlike the first load, no loading state is set here, so the old content stays on screen
        // until the new detail replaces it.
        deliveryProgressPresenter.getDeliveryDetail(vote_id);
    }

    @Override
    public void getDeliveryDetail(DeliveryDetailResult result) {
        // Code 1 means success; any other code only shows the server message, leaving the page as
        // it was.
        if (result.getCode() == 1) {
            // The number is turned into a String by appending "", and the invitation info id is
            // what gets opened as the resume.
            resume_id = result.getData().getInfo().getId() + "";
            accid = result.getData().getUser().getAccid();
            job_id = result.getData().getJob().getId() + "";
            invStatus = result.getData().getInfo().getStatus();
            phone = result.getData().getUser().getPhone();
            GlideDisplay.loadRound(this, result.getData().getUser().getLogo_str(), iv_logo, R.mipmap.default_image);
            tv_cname.setText(result.getData().getUser().getName());
            // Contact name and phone are joined with five spaces, e.g. a contact "A" and phone
            // "123" show as "A     123".
            tv_user_name.setText(result.getData().getInfo().getContact() + "     " + result.getData().getInfo().getPhone());

            // Sex code 1 shows 男, code 2 shows 女, and any other code keeps 未填.
            String str = "未填";
            if (result.getData().getUser().getSex() == 1) {
                str = "男";
            }
            if (result.getData().getUser().getSex() == 2) {
                str = "女";
            }

            // For sex code 1 and age 28 the line starts "男 • 28岁 • ", followed by the work age, 经验
            // and the education text.
            tv_server.setText(str + " • " + result.getData().getUser().getAge() + "岁 • " + result.getData().getUser().getWork_age_str() + "经验 • "
                    + result.getData().getUser().getEducation_str());
            // Type 1 is a video interview and type 2 is offline. For any other type tv_video_chat
            // keeps whatever label it already had, which decides what its tap does.
            if (result.getData().getInfo().getInterview_type() == 1) {
                tv_type.setText("视频面试");
                tv_video_chat.setText("视频面试");
            } else if (result.getData().getInfo().getInterview_type() == 2) {
                tv_type.setText("线下面试");
                tv_video_chat.setText("在线沟通");
            } else {
                tv_type.setText(" ");

            }
            tv_time.setText(result.getData().getInfo().getInterview_time());
            tv_job.setText(result.getData().getJob().getJob() + "," + result.getData().getJob().getMoney_inter_str());
            tv_addr.setText(result.getData().getInfo().getProvince_str() + result.getData().getInfo().getCity_str() +
                    result.getData().getInfo().getArea_str() + result.getData().getInfo().getDetail_address());

            // Each timeline row is shown only when its timestamp is non-empty: waive time to
            // ll_cancel, accept time to ll_attend, complete time to ll_complate, refuse time to
            // ll_pass and pass time to ll_ok. The status branches below may hide some of them
            // again.
            if (!TextUtils.isEmpty(result.getData().getInfo().getWaive_time())) {
                ll_cancel.setVisibility(View.VISIBLE);
                tv_cancel_time.setText(result.getData().getInfo().getWaive_time());
            } else {
                ll_cancel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(result.getData().getInfo().getAccept_time())) {
                ll_attend.setVisibility(View.VISIBLE);
                tv_attend_time.setText(result.getData().getInfo().getAccept_time());
            } else {
                ll_attend.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(result.getData().getInfo().getComplete_time())) {
                ll_complate.setVisibility(View.VISIBLE);
                tv_complate_time.setText(result.getData().getInfo().getComplete_time());
            } else {
                ll_complate.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(result.getData().getInfo().getRefuse_time())) {
                ll_pass.setVisibility(View.VISIBLE);
                tv_pass_time.setText(result.getData().getInfo().getRefuse_time());
            } else {
                ll_pass.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(result.getData().getInfo().getPass_time())) {
                ll_ok.setVisibility(View.VISIBLE);
                tv_ok_time.setText(result.getData().getInfo().getPass_time());
            } else {
                ll_ok.setVisibility(View.GONE);
            }

            // The time counts as over when it parses as "yyyy-MM-dd HH:mm" in the device's default
            // time zone and lies before now, or when it is empty. A time that fails to parse
            // leaves the flag false, so that invitation is treated as still upcoming.
            boolean isTimeOver = false;
            if (!TextUtils.isEmpty(result.getData().getInfo().getInterview_time())) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Calendar mCalendar = Calendar.getInstance();
                try {
                    Date date = sdf.parse(result.getData().getInfo().getInterview_time());
                    mCalendar.setTime(date);
                    long time = mCalendar.getTimeInMillis();
                    if (System.currentTimeMillis() > time) {
                        isTimeOver = true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                isTimeOver = true;
            }

            // Past the interview time only ll_bottom is shown. Codes 6 to 9 keep their own label,
            // and every other code, including 4 (waiting) and 5 (accepted), is reported as
            // expired.
            if (isTimeOver) {
                ll_bottom.setVisibility(View.VISIBLE);

                if (invStatus == 6) {
                    //对方已拒绝面试
                    tv_status.setText("对方已放弃本次面试");
                }
                if (invStatus == 8) {
                    //面试已通过
                    tv_status.setText("面试已通过");
                }
                if (invStatus == 7) {
                    //待面试完成，等待您的反馈
                    tv_status.setText("面试已完成，等待您的反馈");
                }
                if (invStatus == 9) {
                    //面试未通过
                    tv_status.setText("面试未通过");
                }
                if (invStatus < 6 || invStatus > 9) {
                    tv_status.setText("面试邀请已过期");
                }

            } else {
                if (invStatus == 4) {
                    //已邀请面试，等待对方确认
                    tv_status.setText("已邀请面试，等待对方确认");
                    ll_bottom.setVisibility(View.VISIBLE);
                }
                if (invStatus == 5) {
                    //对方已接受邀请，等待您面试
                    tv_status.setText("对方已接受邀请，等待您面试");
                    // An accepted invitation hides the waive row even when a waive time came back.
                    ll_cancel.setVisibility(View.GONE);
                    ll_bottom3.setVisibility(View.VISIBLE);
                    // For video (type 1) the button reads 开始视频面试, which the tv_inv_ok handler
                    // detects by its 视频面试 text and answers with the video dialog; for offline
                    // (type 2) it reads 面试完成 and sends the completion request. Both types relabel
                    // tv_video_chat to 在线沟通, so in this state that view opens chat.
                    if (result.getData().getInfo().getInterview_type() == 1) {
                        tv_video_chat.setText("在线沟通");
                        tv_inv_ok.setText("开始视频面试");
                    } else if (result.getData().getInfo().getInterview_type() == 2) {
                        tv_video_chat.setText("在线沟通");
                        tv_inv_ok.setText("面试完成");
                    }

                }
                if (invStatus == 6) {
                    //对方已拒绝面试
                    tv_status.setText("对方已放弃本次面试");
                    // Hides the accept row, so a declined invitation shows no accept time.
                    ll_attend.setVisibility(View.GONE);
                    ll_bottom5.setVisibility(View.VISIBLE);
                }
                if (invStatus == 7) {
                    //待面试完成，等待您的反馈
                    tv_status.setText("面试已完成，等待您的反馈");
                    ll_cancel.setVisibility(View.GONE);
                    // Code 7 swaps the generic bar for ll_bottom2.
                    ll_bottom.setVisibility(View.GONE);
                    ll_bottom2.setVisibility(View.VISIBLE);
                }
                if (invStatus == 8) {
                    //面试已通过
                    tv_status.setText("面试已通过");
                    ll_cancel.setVisibility(View.GONE);
                    // A passed interview hides the refuse row, then forces the pass row visible
                    // with its time even if the timeline step above had hidden it.
                    ll_pass.setVisibility(View.GONE);
                    ll_ok.setVisibility(View.VISIBLE);
                    tv_ok_time.setText(result.getData().getInfo().getPass_time());
                    ll_bottom4.setVisibility(View.VISIBLE);
                }
                if (invStatus == 9) {
                    //面试未通过
                    tv_status.setText("面试未通过");
                    ll_cancel.setVisibility(View.GONE);
                    ll_ok.setVisibility(View.GONE);
                }
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getHasPass(BaseResult result) {
        // Closes the progress dialog opened before the pass or fail request, whichever way the
        // request ended.
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Other screens listening on EventBus for "input_emp_result" get the change before
            // this page closes.
            EventBus.getDefault().post(new EventMessage("input_emp_result"));
            showMessage("操作成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getInvComplete(BaseResult result) {
        // Closes the progress dialog opened when 面试完成 was tapped; success posts the same
        // "input_emp_result" event as a pass or fail decision.
        hideProgressDialog();
        if (result.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("input_emp_result"));
            showMessage("操作成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @OnClick({R.id.tv_inv_ok, R.id.tv_no_pass, R.id.tv_pass, R.id.ll_return, R.id.rl_resume,
            R.id.ll_call, R.id.tv_call, R.id.tv_call4,
            R.id.tv_buheshi, R.id.llInappropriate,
            R.id.tv_chat, R.id.llChat, R.id.tv_chat4,
            R.id.tv_video_chat, R.id.llInvite, R.id.ll_detail1})
    public void onClick(View view) {
        // Several ids share one case because each bottom bar carries its own copy of the same
        // action.
        switch (view.getId()) {
            case R.id.tv_chat:
            case R.id.llChat:
            case R.id.tv_chat4://在线沟通
                // accid comes only from the detail callback; before it loads, the tap does
                // nothing.
                if (!TextUtils.isEmpty(accid)) {
                    MyImUtil.startToChat(accid, tv_cname.getText().toString());
                }
                break;
            case R.id.llInvite://再次邀请面试
                // The re-invite screen gets vote_id as "id", isAgain true and the job bean from
                // the intent; on return onRestart reloads the detail to show what the server now
                // holds.
                Bundle bundle = new Bundle();
                bundle.putString("id", vote_id);
                bundle.putBoolean("isAgain", true);
                bundle.putSerializable("job_data", jobInfoBean);
                UIUtils.intentActivity(InviteExaminationActivity.class, bundle, this);
                break;
            case R.id.llInappropriate:
            case R.id.tv_buheshi://不合适
                // On confirm the unsuitable decision is sent with vote_id parsed to an int, and
                // the answer arrives in getBuHeShi.
                TwoButtonNotTitleDialog dialog0 = new TwoButtonNotTitleDialog(this);
                dialog0.setContent("确定该用户不合适吗？");
                dialog0.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog0.hide();
                        showProgressDialog();
                        deliveryProgressPresenter.getBuHeShi(Integer.valueOf(vote_id));
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog0.hide();
                    }
                });
                break;
            case R.id.tv_video_chat:
                if (!TextUtils.isEmpty(accid)) {
                    // The action follows the label set in getDeliveryDetail: 在线沟通 opens chat, and
                    // any other label, such as 视频面试, opens the video prompt.
                    if (tv_video_chat.getText().toString().equals("在线沟通")) {
                        MyImUtil.startToChat(accid, tv_cname.getText().toString());
                    } else {
                        showVideoDialog();
                    }
                }
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.rl_resume:
                // resume_id is set only by a successful detail load, so the resume screen cannot
                // open with an empty id.
                if (!TextUtils.isEmpty(resume_id)) {
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("id", resume_id);
                    UIUtils.intentActivity(ResumeInfoActivity.class, bundle0, this);
                }
                break;
            case R.id.ll_call:
            case R.id.tv_call:
            case R.id.tv_call4:
                if (!TextUtils.isEmpty(phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone)));
                }
                break;
            case R.id.tv_inv_ok:
                // The choice depends on the button text set for status 5: with 开始视频面试 it opens the
                // video prompt once accid is known, otherwise it sends the completion request at
                // once.
                if (tv_inv_ok.getText().toString().contains("视频面试")) {
                    if (!TextUtils.isEmpty(accid)) {
                        showVideoDialog();
                    }
                } else {
                    showProgressDialog();
                    deliveryProgressPresenter.getInvComplete(Integer.valueOf(vote_id));
                }
                break;
            case R.id.ll_detail1:
                Bundle bundle1 = new Bundle();
                // Before a detail has loaded, job_id is still null and is passed on as such.
                bundle1.putString("id", job_id);
                UIUtils.intentActivity(JobDetailActivity.class, bundle1, this);
                break;
            case R.id.tv_pass://通过
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                dialog.setContent("确定面试通过吗？");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        showProgressDialog();
                        // Pass and fail use the same request, told apart by its second argument (1
                        // here, 2 for 未通过), and both are answered in getHasPass.
                        deliveryProgressPresenter.getHasPass(Integer.valueOf(vote_id), 1);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();

                    }
                });
                break;
            case R.id.tv_no_pass://未通过
                TwoButtonNotTitleDialog dialog2 = new TwoButtonNotTitleDialog(this);
                dialog2.setContent("确定面试未通过吗？");
                dialog2.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog2.hide();
                        showProgressDialog();
                        deliveryProgressPresenter.getHasPass(Integer.valueOf(vote_id), 2);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog2.hide();

                    }
                });
                break;
        }
    }

    /**
     * 弹出视频提示
     */
    private void showVideoDialog() {
        // Confirming stores vote_id in the shared static Constant.interview_id, posts "out_call"
        // with "2", and only then starts the call to accid; cancelling does nothing.
        new OneButtonDialog.Builder(DeliveryNewProgressActivity.this)
                .setBtnNo(true, "取消", R.color.color_6)
                .setBtnYes("确定", R.color.color_include_top_bg)
                .setContent("请电话或者在线聊天沟通好\n面试时间确定面试者在线", R.color.color_3)
                .setTitle(true, "提示", R.color.color_1f)
                .setListener(new OneButtonDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick() {
                        // vote_id is already a String, so appending "" changes nothing except that
                        // a null id is stored as the text "null".
                        Constant.interview_id = vote_id + "";
                        EventBus.getDefault().post(new EventMessage("out_call", "2"));
                        MyImUtil.startCall(DeliveryNewProgressActivity.this, accid);
                    }

                    @Override
                    public void OnItemClickCancel() {

                    }


                }).build();

    }

    @Override
    public void getBuHeShi(BaseResult result) {
        // Closes the progress dialog opened when the unsuitable choice was confirmed.
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("操作成功");
            // Unlike the pass and fail callbacks, success here posts "perfect_info_buheshi" rather
            // than "input_emp_result".
            EventBus.getDefault().post(new EventMessage("perfect_info_buheshi"));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }
}
