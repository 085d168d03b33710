/*
 * Shows one candidate's resume and lets the employer send that candidate a job invitation.
 * onCreate gives each of the seven resume sections a list and adapter, then asks the presenter for
 * the resume by the intent's id. The presenter answers through getUserResumeInfo, which fills the
 * header, shows or hides each section and sets the invite button. Tapping the button loads the job
 * list through getJobListResult when none is cached, then opens a bottom sheet of job names.
 * Picking one sends the invite, and getYaoQingResult marks the button as sent.
 */
package com.almetia.interviewer.ui.send_cv.resume_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.event.LookPersionNumEvent;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ProvinceAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeIntentionAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeLangAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeProjectAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeSchoolAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeSkillAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeSufferAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeTrainAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ComJobListResult;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.IntentionModle;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ResumeInfoResult;
import com.almetia.interviewer.ui.send_cv.resume_info.p.ResumeRenCaiInfoPresenter;
import com.almetia.interviewer.ui.send_cv.resume_info.v.ResumeRenCaiInfoView;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.widget.BottomSheetListView;
import com.almetia.interviewer.widget.CircleImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ResumeRenCaiListInfoActivity extends BaseActivity implements ResumeRenCaiInfoView {
    /**
     * Filled by the Dagger component in onCreate; it stays null until the inject call there has
     * run, so nothing may use it before that point.
     */
    @Inject
    ResumeRenCaiInfoPresenter resumeInfoPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_desc)
    TextView tv_user_desc;
    @BindView(R.id.civ_header)
    CircleImageView civ_header;//头像
    @BindView(R.id.tv_user_status)
    TextView tv_user_status;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_user_email)
    TextView tv_user_email;
    @BindView(R.id.tv_user_self)
    TextView tv_user_self;
    @BindView(R.id.tv_yq)
    TextView tv_yq;
    @BindView(R.id.rcv_intention)
    RecyclerView rcv_intention;
    @BindView(R.id.rcv_school)
    RecyclerView rcv_school;
    @BindView(R.id.rcv_work)
    RecyclerView rcv_work;
    @BindView(R.id.rcv_project)
    RecyclerView rcv_project;
    @BindView(R.id.rcv_train)
    RecyclerView rcv_train;
    @BindView(R.id.rcv_lang)
    RecyclerView rcv_lang;
    @BindView(R.id.rcv_skill)
    RecyclerView rcv_skill;
    /**
     * Resume id read from the "id" intent extra; the same value is sent both when loading the
     * resume and when sending an invite, so a missing extra leaves it null for both requests.
     */
    private String interview_id;
    private ResumeIntentionAdapter intentionAdapter;
    private ResumeSchoolAdapter resumeSchoolAdapter;
    private ResumeSufferAdapter resumeSufferAdapter;
    private ResumeProjectAdapter resumeProjectAdapter;
    private ResumeTrainAdapter resumeTrainAdapter;
    private ResumeLangAdapter resumeLangAdapter;
    private ResumeSkillAdapter resumeSkillAdapter;
    @BindView(R.id.llIntent)
    LinearLayout llIntention;
    @BindView(R.id.llSchool)
    LinearLayout llSchool;
    @BindView(R.id.llWork)
    LinearLayout llWork;
    @BindView(R.id.llProject)
    LinearLayout llProject;
    @BindView(R.id.llPeiXun)
    LinearLayout llPeiXun;
    @BindView(R.id.llLanguage)
    LinearLayout llLanguage;
    @BindView(R.id.llSkill)
    LinearLayout llSkill;
    /**
     * Read from the "isLook" extra with 0 as the default, so a caller that omits the extra is
     * treated as 0; every successful load while it is 0 posts a LookPersionNumEvent.
     */
    private int isLook;//是否查看了

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_rencai_info);
        setToolBar(R.layout.include_top_white);
        // Binding must follow setContentView so the ids it looks up already exist; a missing id
        // makes the binding throw right here.
        ButterKnife.bind(this);
        // The activity component is created and then used to inject, which sets
        // resumeInfoPresenter; attachView below depends on this order.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);

        tv_page_name.setText("简历详情");
        resumeInfoPresenter.attachView(this);
        interview_id = getIntent().getStringExtra("id");
        isLook = getIntent().getIntExtra("isLook",0);
        // Each section list gets a vertical LinearLayoutManager and an empty adapter now, so
        // getUserResumeInfo only has to hand the adapters their data.
        rcv_intention.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        intentionAdapter = new ResumeIntentionAdapter(this);
        rcv_intention.setAdapter(intentionAdapter);

        rcv_school.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resumeSchoolAdapter = new ResumeSchoolAdapter(this);
        rcv_school.setAdapter(resumeSchoolAdapter);

        rcv_work.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resumeSufferAdapter = new ResumeSufferAdapter(this);
        rcv_work.setAdapter(resumeSufferAdapter);

        rcv_project.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resumeProjectAdapter = new ResumeProjectAdapter(this);
        rcv_project.setAdapter(resumeProjectAdapter);

        rcv_train.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resumeTrainAdapter = new ResumeTrainAdapter(this);
        rcv_train.setAdapter(resumeTrainAdapter);

        rcv_lang.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resumeLangAdapter = new ResumeLangAdapter(this);
        rcv_lang.setAdapter(resumeLangAdapter);

        rcv_skill.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resumeSkillAdapter = new ResumeSkillAdapter(this);
        rcv_skill.setAdapter(resumeSkillAdapter);
        setPageState(PageState.LOADING);
        resumeInfoPresenter.getResumeRenCaiInfo(interview_id);

        // Reload repeats the same two steps with the same id, so a successful reload also posts
        // LookPersionNumEvent again while isLook is 0.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            resumeInfoPresenter.getResumeRenCaiInfo(interview_id);
        });
    }

    @Override
    public void getUserResumeInfo(ResumeInfoResult result) {
        // Code 1 is the only success value; any other code falls through to the message handling
        // at the end.
        if (result.getCode() == 1) {
            //简历查看数量
            if(isLook==0){
                EventBus.getDefault().post(new LookPersionNumEvent());
            }
            tv_user_name.setText(result.getData().getBasic().getName());

            // Sex defaults to 女 and becomes 男 only for the exact string "1"; "0", "2" or an empty
            // string all show 女.
            String sex = "女";
            if (result.getData().getBasic().getSex().equals("1")) {
                sex = "男";
            }

            // Four parts joined by " · ", e.g. sex "1", age 28 and the two text fields give "男 ·
            // 28岁 · <work age text> · <education text>".
            tv_user_desc.setText(sex + " · " + result.getData().getBasic().getAge() + "岁 · " + result.getData().getBasic().getWork_age_str() + " · " + result.getData().getBasic().getEducation_str());

            GlideDisplay.loadRound(this, result.getData().getBasic().getLogo_str(), civ_header, R.mipmap.ic_logo);


            tv_user_status.setText(result.getData().getBasic().getJob_status_str());

            // Phone, email and self-introduction each fall back to placeholder text, and
            // TextUtils.isEmpty treats null and "" alike here.
            if (!TextUtils.isEmpty(result.getData().getBasic().getPhone())) {
                tv_user_phone.setText(result.getData().getBasic().getPhone());
            } else {
                tv_user_phone.setText("暂无设置");
            }

            if (!TextUtils.isEmpty(result.getData().getBasic().getEmail())) {
                tv_user_email.setText(result.getData().getBasic().getEmail());
            } else {
                tv_user_email.setText("暂无设置");
            }

            if (!TextUtils.isEmpty(result.getData().getBasic().getIntroduce())) {
                tv_user_self.setText(result.getData().getBasic().getIntroduce());
            } else {
                tv_user_self.setText("暂无自我介绍");
            }
            // The intention section holds at most one entry, so the object is wrapped in a
            // one-element list for setNewData; that list is only handed over in the non-null
            // branch.
            List<IntentionModle> listIntent = new ArrayList<>();
            listIntent.add(result.getData().getIntention());
            if (result.getData().getIntention() == null) {
                setAdapterHint(intentionAdapter);
                llIntention.setVisibility(View.GONE);
            } else {
                intentionAdapter.setNewData(listIntent);
                llIntention.setVisibility(View.VISIBLE);
            }


            // Each remaining section follows one pattern: a null or empty list clears the adapter
            // and hides the section's outer layout, otherwise the list replaces the adapter data
            // and the layout is shown. Clearing matters on reload, where a section that had rows
            // before must not keep them.
            if (result.getData().getEducation() == null || result.getData().getEducation().size() == 0) {
                setAdapterHint(resumeSchoolAdapter);
                llSchool.setVisibility(View.GONE);
            } else {
                resumeSchoolAdapter.setNewData(result.getData().getEducation());
                llSchool.setVisibility(View.VISIBLE);
            }

            if (result.getData().getSuffer() == null || result.getData().getSuffer().size() == 0) {
                setAdapterHint(resumeSufferAdapter);
                llWork.setVisibility(View.GONE);
            } else {
                resumeSufferAdapter.setNewData(result.getData().getSuffer());
                llWork.setVisibility(View.VISIBLE);
            }

            if (result.getData().getProject() == null || result.getData().getProject().size() == 0) {
                setAdapterHint(resumeProjectAdapter);
                llProject.setVisibility(View.GONE);
            } else {
                resumeProjectAdapter.setNewData(result.getData().getProject());
                llProject.setVisibility(View.VISIBLE);
            }

            if (result.getData().getTrain() == null || result.getData().getTrain().size() == 0) {
                setAdapterHint(resumeTrainAdapter);
                llPeiXun.setVisibility(View.GONE);
            } else {
                resumeTrainAdapter.setNewData(result.getData().getTrain());
                llPeiXun.setVisibility(View.VISIBLE);
            }

            if (result.getData().getLanguage() == null || result.getData().getLanguage().size() == 0) {
                setAdapterHint(resumeLangAdapter);
                llLanguage.setVisibility(View.GONE);
            } else {
                resumeLangAdapter.setNewData(result.getData().getLanguage());
                llLanguage.setVisibility(View.VISIBLE);
            }


            // The skill section is filled from getCert().
            if (result.getData().getCert() == null || result.getData().getCert().size() == 0) {
                setAdapterHint(resumeSkillAdapter);
                llSkill.setVisibility(View.GONE);
            } else {
                resumeSkillAdapter.setNewData(result.getData().getCert());
                llSkill.setVisibility(View.VISIBLE);
            }


            // Is_invite 0 leaves the button in its blue style; any other value shows the sent text
            // and grey style and disables the button so a second invite cannot start from it.
            if (result.getData().getIs_invite() == 0) {
                tv_yq.setText("向Ta发起职位邀请");
                tv_yq.setBackground(getResources().getDrawable(R.drawable.shape_selector_more_blue_blue50));
            } else {

                tv_yq.setText("已发起职位邀请");
                tv_yq.setBackground(getResources().getDrawable(R.drawable.shape_grey_505));
                tv_yq.setEnabled(false);
            }
        } else {
            // Only a message containing 不存在 gets the two-button dialog, whose buttons both hide it
            // and finish the activity; a null or empty message goes to showMessage instead.
            if (!TextUtils.isEmpty(result.getMsg())&&result.getMsg().contains("不存在")){
                TwoButtonNotTitleDialog dialog =new TwoButtonNotTitleDialog(this);
                dialog.setContent("抱歉，简历信息不存在了！");
                dialog.setNoText("退出");
                dialog.setYesText("知道了");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        finish();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                        finish();
                    }
                });
            }else {
                showMessage(result.getMsg());
            }
        }
    }

    /**
     * Hides the progress dialog opened when a job was picked, then puts the button in the same
     * sent state getUserResumeInfo uses for an invited candidate.
     */
    @Override
    public void getYaoQingResult(BaseResult result) {
        hideProgressDialog();
        showMessage("职位邀请成功!");
        tv_yq.setText("已发起职位邀请");
        tv_yq.setBackground(getResources().getDrawable(R.drawable.shape_grey_505));
        tv_yq.setEnabled(false);

    }

    /**
     * Empties the adapter's backing list in place, redraws it and installs an empty-state image
     * view; the view is inflated without a parent.
     */
    public void setAdapterHint(BaseQuickAdapter adapter) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.app_no_message_img, null));
    }

    @OnClick({R.id.ll_return, R.id.tv_yq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_yq:
                // A request runs only while nothing is cached; after a successful fetch listJob
                // stays set, so later taps open the sheet without a request.
                if (listJob == null || listJob.size() == 0) {
                    showProgressDialog();
                    resumeInfoPresenter.getJobList();
                } else {
                    ShowBottomSheet();
                }
                break;
        }
    }

    //岗位列表
    private List<ComJobListResult.JobModle> listJob;
    /**
     * Job names shown in the bottom sheet, in listJob's order; a tapped row's position is used as
     * the index into listJob, so the two lists must stay aligned.
     */
    List<String> listProvinceName = new ArrayList<>();
    @Override
    public void getJobListResult(ComJobListResult result) {
        // Closes the progress dialog opened in onClick before either outcome is handled.
        hideProgressDialog();
        // On success the jobs are cached and each job title is copied into listProvinceName before
        // the sheet opens; on any other code only the message is shown and nothing is cached, so
        // the next tap fetches again.
        if (result.getCode() == 1) {
            listJob = result.getData().getList();
            for (ComJobListResult.JobModle modle : result.getData().getList()) {
                listProvinceName.add(modle.getJob());
            }

            ShowBottomSheet();
        } else {
            showMessage(result.getMsg());
        }
    }

    //底部弹窗
    BottomSheetDialog bottomSheetDialog;
    BottomSheetListView bottomSheetListView;

    private void ShowBottomSheet() {
        // Any sheet left from an earlier call is dismissed first so only one is on screen.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        // With no job names it shows a message and returns before building any view.
        if (listProvinceName == null || listProvinceName.size() < 1) {
            showMessage("暂无岗位数据");
            return;
        }


        View view = ResumeRenCaiListInfoActivity.this.getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = view.findViewById(R.id.lv_country);

        ProvinceAdapter provinceAdapter = new ProvinceAdapter(ResumeRenCaiListInfoActivity.this, listProvinceName);
        bottomSheetListView.setAdapter(provinceAdapter);

        bottomSheetDialog = new BottomSheetDialog(ResumeRenCaiListInfoActivity.this);
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // The behavior is read from that same container, which only exists once setContentView has
        // run.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(1200);

        mDialogBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();

        // The row position picks the job from listJob, and its id is sent as a string together
        // with interview_id; the sheet closes and a progress dialog stays up until
        // getYaoQingResult hides it.
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                showProgressDialog();
                resumeInfoPresenter.getYaoQingInfo(interview_id,listJob.get(position).getId()+"");
            }
        });
    }
}
