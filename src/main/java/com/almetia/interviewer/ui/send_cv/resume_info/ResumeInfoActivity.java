/*
 * Loads one delivered resume through the presenter and renders it. The page has a header shown in
 * two copies, a self-introduction, an intention block and six list sections, each hidden when
 * empty, then a bottom action bar. The status field drives that bar: getUserResumeInfo sets it
 * from the server, a successful getBuHeShi sets it to 3, and an InviteExamEvent sets it to 4, with
 * initBottom re-reading it every time. Presenter answers arrive through the ResumeInfoView methods
 * after attachView, and EventBus stays registered from onCreate to onDestroy.
 */
package com.almetia.interviewer.ui.send_cv.resume_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.event.InviteExamEvent;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryNewListResult;
import com.almetia.interviewer.tuim.MyImUtil;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeIntentionAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeLangAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeProjectAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeSchoolAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeSkillAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeSufferAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.adapter.ResumeTrainAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.IntentionModle;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ResumeBaseInfo;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ResumeInfoResult;
import com.almetia.interviewer.ui.send_cv.resume_info.p.ResumeInfoPresenter;
import com.almetia.interviewer.ui.send_cv.resume_info.v.ResumeInfoView;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one delivered resume, loaded by the "id" extra (the delivery id), with chat, invite to
 * interview and unsuitable actions. "job_data" (optional) is handed on to the invite screen.
 */
public class ResumeInfoActivity extends BaseActivity implements ResumeInfoView {
    @Inject
    ResumeInfoPresenter resumeInfoPresenter;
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
    @BindView(R.id.tv_buheshi)
    TextView tv_buheshi;
    @BindView(R.id.ll_nomal)
    LinearLayout ll_nomal;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.llDesc)
    LinearLayout llDesc;
    @BindView(R.id.llIntention)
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
    @BindView(R.id.tv_user_name2)
    TextView tv_user_name2;
    @BindView(R.id.tv_user_desc2)
    TextView tv_user_desc2;
    @BindView(R.id.tv_user_phone2)
    TextView tv_user_phone2;
    @BindView(R.id.civ_header2)
    CircleImageView civ_header2;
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
     * All resume content inside sv; hidden until a resume has loaded.
     */
    @BindView(R.id.llTot)
    LinearLayout llTot;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Kept as the extra's text: the invite screen receives it unchanged, while the unsuitable
     * request parses it with Integer.valueOf, which throws on null or non-numeric text.
     */
    private String resume_id;
    /**
     * Null when the extra is absent; it is never read here, only handed on to the invite screen.
     */
    private DeliveryNewListResult.DataBean.ListBean jobInfoBean;
    /**
     * accid and name are filled by a successful load; until then the chat button does nothing.
     */
    private String accid;
    private String name;
    /**
     * Delivery status from the server: 0 new, 1 seen, 3 unsuitable; -1 until loaded.
     */
    private int status = -1;
    /**
     * One adapter per section, created once in onCreate and refilled on each load.
     */
    private ResumeIntentionAdapter intentionAdapter;
    private ResumeSchoolAdapter resumeSchoolAdapter;
    private ResumeSufferAdapter resumeSufferAdapter;
    private ResumeProjectAdapter resumeProjectAdapter;
    private ResumeTrainAdapter resumeTrainAdapter;
    private ResumeLangAdapter resumeLangAdapter;
    private ResumeSkillAdapter resumeSkillAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout carries its own include_top_white bar, so no setToolBar here.
        setContentView(R.layout.activity_resume_info);
        // Views are bound before any are touched, and injection comes before attachView, which
        // needs the presenter.
        ButterKnife.bind(this);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        resumeInfoPresenter.attachView(this);
        // Registered so onInviteExam hears invitations sent while this screen is open;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        tv_page_name.setText("简历详情");
        resume_id = getIntent().getStringExtra("id");
        // getSerializableExtra returns null when the extra is missing, and the cast then keeps
        // null.
        jobInfoBean = (DeliveryNewListResult.DataBean.ListBean) getIntent().getSerializableExtra("job_data");

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can belong
        // to only one RecyclerView.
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

        // INVISIBLE hides the content but keeps its space, unlike GONE; the bar stays gone until
        // initBottom decides from the loaded status.
        llTot.setVisibility(View.INVISIBLE);
        ll_btm.setVisibility(View.GONE);

        // The reload action repeats the same request, so a retry needs no new extras.
        setPageState(PageState.LOADING);
        resumeInfoPresenter.getResumeInfo(resume_id);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            resumeInfoPresenter.getResumeInfo(resume_id);
        });
    }

    @Override
    public void getUserResumeInfo(ResumeInfoResult result) {
        // Any code other than 1 is a failure; nothing below runs, so status and the shown views
        // keep their previous values.
        if (result.getCode() != 1) {
            // Only a message containing 不存在 opens the dialog; any other failure just shows the
            // server message and stays on the page.
            if (!TextUtils.isEmpty(result.getMsg()) && result.getMsg().contains("不存在")) {
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                dialog.setContent("抱歉，简历信息不存在了！");
                dialog.setNoText("退出");
                dialog.setYesText("知道了");
                // Both buttons hide the dialog and close the screen, since there is no resume left
                // to show.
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
            } else {
                showMessage(result.getMsg());
            }
            return;
        }
        ResumeInfoResult.DataBean data = result.getData();
        ResumeBaseInfo basic = data.getBasic();
        accid = data.getAccid();
        name = basic.getName();
        status = data.getStatus();
        // Content becomes visible only on success, after status is set.
        llTot.setVisibility(View.VISIBLE);

        // Only "1" maps to 男; every other value, null included, shows 女.
        String sex = "1".equals(basic.getSex()) ? "男" : "女";
        // E.g. 男, age 28, work age "5年" and education "本科" give "男 · 28岁 · 5年 · 本科".
        String desc = sex + " · " + basic.getAge() + "岁 · " + basic.getWork_age_str() + " · " + basic.getEducation_str();
        // The same phone text fills both headers; a null or empty phone shows 暂无设置.
        String phone = TextUtils.isEmpty(basic.getPhone()) ? "暂无设置" : basic.getPhone();
        tv_user_name.setText(name);
        tv_user_name2.setText(name);
        tv_user_desc.setText(desc);
        tv_user_desc2.setText(desc);
        tv_user_phone.setText(phone);
        tv_user_phone2.setText(phone);
        // Both avatar views load the same logo URL.
        GlideDisplay.loadRound(this, basic.getLogo_str(), civ_header, R.mipmap.ic_logo);
        GlideDisplay.loadRound(this, basic.getLogo_str(), civ_header2, R.mipmap.ic_logo);
        tv_user_status.setText(basic.getJob_status_str());
        tv_user_email.setText(TextUtils.isEmpty(basic.getEmail()) ? "暂无设置" : basic.getEmail());
        // The self-introduction block appears only when there is text.
        if (!TextUtils.isEmpty(basic.getIntroduce())) {
            tv_user_self.setText(basic.getIntroduce());
            llDesc.setVisibility(View.VISIBLE);
        } else {
            llDesc.setVisibility(View.GONE);
        }

        // Intention is a single object, not a list, so it is wrapped in a one-element list for the
        // adapter; null hides the block.
        if (data.getIntention() == null) {
            setAdapterHint(intentionAdapter);
            llIntention.setVisibility(View.GONE);
        } else {
            List<IntentionModle> listIntent = new ArrayList<>();
            listIntent.add(data.getIntention());
            intentionAdapter.setNewData(listIntent);
            llIntention.setVisibility(View.VISIBLE);
        }
        // Each section follows the same rule in setSection, and the certificate list fills the
        // skill section.
        setSection(resumeSchoolAdapter, data.getEducation(), llSchool);
        setSection(resumeSufferAdapter, data.getSuffer(), llWork);
        setSection(resumeProjectAdapter, data.getProject(), llProject);
        setSection(resumeTrainAdapter, data.getTrain(), llPeiXun);
        setSection(resumeLangAdapter, data.getLanguage(), llLanguage);
        setSection(resumeSkillAdapter, data.getCert(), llSkill);

        // Runs last so the bar reflects the status just read.
        initBottom();
    }

    /**
     * A null or empty list clears the adapter and hides its section; otherwise the list is shown.
     */
    private void setSection(BaseQuickAdapter adapter, List list, LinearLayout section) {
        // Raw types let one helper serve every adapter, and the list is handed over as it is. E.g.
        // a list of two education entries makes the section visible with those entries, while null
        // or zero entries empty the adapter and hide the section.
        if (list == null || list.size() == 0) {
            setAdapterHint(adapter);
            section.setVisibility(View.GONE);
        } else {
            adapter.setNewData(list);
            section.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The action bar is shown for new, seen and unsuitable resumes; later statuses are handled on
     * the progress screen.
     */
    private void initBottom() {
        // E.g. status 1 shows the bar labelled 不合适 and 3 shows it labelled 已不合适; -1 before loading
        // and 4 after an invitation both hide it.
        if (status == 0 || status == 1) {
            ll_btm.setVisibility(View.VISIBLE);
            tv_buheshi.setText("不合适");
        } else if (status == 3) {
            ll_btm.setVisibility(View.VISIBLE);
            tv_buheshi.setText("已不合适");
        } else {
            ll_btm.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the adapter's own list and notifies it, then sets an empty view, so a reload that
     * finds no data does not leave old entries showing.
     */
    public void setAdapterHint(BaseQuickAdapter adapter) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.app_no_message_img, null));
    }

    @Override
    public void getBuHeShi(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            // On success, status becomes 3, so the bar shows 已不合适 and further taps on it are
            // ignored; two EventMessage events are then posted for any subscribers.
            showMessage("操作成功");
            status = 3;
            initBottom();
            EventBus.getDefault().post(new EventMessage("perfect_info"));
            EventBus.getDefault().post(new EventMessage("perfect_info_buheshi"));
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * The candidate was invited from here: the resume is no longer pending, so its actions go.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteExam(InviteExamEvent event) {
        // 4 matches no case in initBottom, so the bar is hidden.
        status = 4;
        initBottom();
    }

    @OnClick({R.id.ll_return, R.id.tv_chat, R.id.ll_mianshi, R.id.ll_buheshi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_chat://在线沟通
                // Ignored until a resume with an accid has loaded.
                if (!TextUtils.isEmpty(accid)) {
                    MyImUtil.startToChat(accid, name);
                }
                break;
            case R.id.ll_mianshi://邀请面试
                Bundle bundle = new Bundle();
                // The invite screen gets the same delivery id and job data this screen received.
                bundle.putString("id", resume_id);
                bundle.putSerializable("job_data", jobInfoBean);
                UIUtils.intentActivity(InviteExaminationActivity.class, bundle, this);
                break;
            case R.id.ll_buheshi://不合适
                // Only new or seen resumes can be marked; at status 3 the bar reads 已不合适 and this
                // tap does nothing, as before loading.
                if (status != 0 && status != 1) {
                    break;
                }
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                dialog.setContent("确定该用户不合适吗？");
                // Confirm sends the request, while cancel only closes the dialog.
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        // The progress dialog is shown before the request, and the answer comes
                        // back in getBuHeShi.
                        showProgressDialog();
                        resumeInfoPresenter.getBuHeShi(Integer.valueOf(resume_id));
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration and attachView in onCreate.
        EventBus.getDefault().unregister(this);
        resumeInfoPresenter.detachView();
    }
}
