package com.almetia.interviewer.ui.send_cv.cv_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.CVInfo;
import com.almetia.interviewer.model.cv.UserInfoResult;
import com.almetia.interviewer.tuim.MyImUtil;
import com.almetia.interviewer.ui.send_cv.cv_info.presenter.CVInfoPresenter;
import com.almetia.interviewer.ui.send_cv.cv_info.view.CvInfoView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.widget.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;

import javax.inject.Inject;

/**
 * CV of one video-interview record ("id" extra, from DeviceInterviewListAdapter). The "type" extra
 * is the list tab: 0 not connected, 1 passed, 2 failed; chat (tv_one) and phone (tv_two) are
 * offered for 0 and 1, as on the list.
 */
public class DeviceCVInfoActivity extends BaseActivity implements CvInfoView, View.OnClickListener {

    private String interview_id;
    private String accid;
    private String name;
    private String phone;

    @Inject
    CVInfoPresenter cvInfoPresenter;

    private CircleImageView circleImageView;
    private TextView tv_personal_data_name;
    private TextView tv_personal_data_sex;
    private TextView tv_personal_data_birthday;
    private TextView tv_personal_data_telephone;
    private TextView tv_personal_work;
    private TextView tv_personal_job;
    private TextView tv_personal_age;
    private TextView tv_personal_edu;
    private TextView tv_personal_money;
    private TextView tv_personal_addr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cvinfo);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1.0f).init();
        setToolBar(R.layout.include_top);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        cvInfoPresenter.attachView(this);

        ((TextView) findViewById(R.id.tv_page_name)).setText("简历详情");
        circleImageView = findViewById(R.id.civ_header);
        tv_personal_data_name = findViewById(R.id.tv_personal_data_name);
        tv_personal_data_sex = findViewById(R.id.tv_personal_data_sex);
        tv_personal_data_birthday = findViewById(R.id.tv_personal_data_birthday);
        tv_personal_data_telephone = findViewById(R.id.tv_personal_data_telephone);
        tv_personal_work = findViewById(R.id.tv_personal_work);
        tv_personal_job = findViewById(R.id.tv_personal_job);
        tv_personal_age = findViewById(R.id.tv_personal_age);
        tv_personal_edu = findViewById(R.id.tv_personal_edu);
        tv_personal_money = findViewById(R.id.tv_personal_money);
        tv_personal_addr = findViewById(R.id.tv_personal_addr);
        TextView tv_one = findViewById(R.id.tv_one);
        TextView tv_two = findViewById(R.id.tv_two);
        tv_one.setText("在线沟通");
        tv_two.setText("电话联系");
        if (getIntent().getIntExtra("type", 0) == 2) {
            tv_one.setVisibility(View.GONE);
            tv_two.setVisibility(View.GONE);
        }
        findViewById(R.id.ll_return).setOnClickListener(this);
        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);

        interview_id = getIntent().getStringExtra("id");
        setPageState(PageState.LOADING);
        cvInfoPresenter.getCVInfo(interview_id);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            cvInfoPresenter.getCVInfo(interview_id);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            if (!TextUtils.isEmpty(accid)) {
                MyImUtil.startToChat(accid, name);
            }
        } else if (view.getId() == R.id.tv_two) {
            if (!TextUtils.isEmpty(phone)) {
                DialogUtils.showPhoneAccess(this, phone);
            }
        }
    }

    @Override
    public void getCVInfo(CVInfo cvInfo) {
        if (cvInfo.getCode() == 1) {
            CVInfo.DataBean data = cvInfo.getData();
            name = data.getName();
            accid = data.getAccid();
            phone = data.getPhone();
            GlideDisplay.load(this, data.getPicture(), circleImageView, R.mipmap.fragment_mine_header);
            tv_personal_data_name.setText(name);
            tv_personal_age.setText(data.getAge() + " 岁");
            tv_personal_data_sex.setText("1".equals(data.getSex()) ? "男" : "2".equals(data.getSex()) ? "女" : "");
            tv_personal_data_birthday.setText(data.getBirthday());
            tv_personal_data_telephone.setText(phone);
            tv_personal_work.setText(data.getWork_age());
            tv_personal_edu.setText(UserInfoActivity.orNone(data.getEducation()));
            tv_personal_money.setText(UserInfoActivity.orNone(data.getMoney_inter()));
            tv_personal_addr.setText(UserInfoActivity.join(",", data.getExpect_city()));
            tv_personal_job.setText(UserInfoActivity.join("|", data.getJob_name()));
        } else if (cvInfo.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            setPageState(PageState.ERROR);
            showMessage(cvInfo.getMsg());
        }
    }

    @Override
    public void getUserInfo(UserInfoResult userInfoResult) {

    }

    @Override
    public void getCVNotFit(BaseResult baseResult) {

    }

    @Override
    public void getCVFit(BaseResult baseResult) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cvInfoPresenter.detachView();
    }
}
