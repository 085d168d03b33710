/*
 * Shows one person's record as a fixed list of labelled rows and lets the user dial the phone
 * number from that record. onCreate binds the layout, injects the presenter, attaches this
 * activity as its view and then calls initView, which reads the record id from the intent, labels
 * each row and asks the presenter for the record. The presenter answers through
 * getPersonnelInfoResult, which fills the value views and stores the phone number. The call button
 * reads that stored number, and the retry handler repeats the same request with the same id.
 */
package com.almetia.interviewer.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.model.yujiang.PersonalInfoResult;
import com.almetia.interviewer.ui.main.presenter.PersonnelInfoPresenter;
import com.almetia.interviewer.ui.main.view.PersonnelInfoView;
import com.almetia.interviewer.utils.DialogUtils;

import javax.inject.Inject;

public class PersonnelInfoActivity extends BaseActivity implements PersonnelInfoView {

    /**
     * Assigned by the Dagger injector inside onCreate; it stays null until then, so nothing may
     * touch it earlier in onCreate.
     */
    @Inject
    PersonnelInfoPresenter personnelInfoPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * Record id taken from the "id" intent extra, or 0 when the extra is absent. The retry handler
     * reuses it, so a retry always requests the same record.
     */
    private int id;

    @BindView(R.id.layout_personnel_info_job)
    RelativeLayout layout_personnel_info_job;
    @BindView(R.id.layout_personnel_info_name)
    RelativeLayout layout_personnel_info_name;
    @BindView(R.id.layout_personnel_info_sex)
    RelativeLayout layout_personnel_info_sex;
    @BindView(R.id.layout_personnel_info_nation)
    RelativeLayout layout_personnel_info_nation;
    @BindView(R.id.layout_personnel_info_age)
    RelativeLayout layout_personnel_info_age;
    @BindView(R.id.layout_personnel_info_street)
    RelativeLayout layout_personnel_info_street;
    @BindView(R.id.layout_personnel_info_address)
    RelativeLayout layout_personnel_info_address;
    @BindView(R.id.layout_personnel_info_phone)
    RelativeLayout layout_personnel_info_phone;
    @BindView(R.id.layout_personnel_info_education)
    RelativeLayout layout_personnel_info_education;//文化程度
    @BindView(R.id.layout_personnel_info_industry_type)
    RelativeLayout layout_personnel_info_industry_type;//从事本地产业类型
    @BindView(R.id.layout_personnel_info_work_province)
    RelativeLayout layout_personnel_info_work_province;//工作省份
    @BindView(R.id.layout_personnel_info_statue)
    RelativeLayout layout_personnel_info_statue;//当前状态
    @BindView(R.id.layout_personnel_info_insured)
    RelativeLayout layout_personnel_info_insured;//参保情况
    @BindView(R.id.layout_personnel_info_employment_status)
    RelativeLayout layout_personnel_info_employment_status;//就业状态
    @BindView(R.id.layout_personnel_info_old_company)
    RelativeLayout layout_personnel_info_old_company;//原单位名称
    @BindView(R.id.layout_personnel_info_old_job)
    RelativeLayout layout_personnel_info_old_job;//原职业工种
    @BindView(R.id.layout_personnel_info_unemployment_date)
    RelativeLayout layout_personnel_info_unemployment_date;//失业时间
    @BindView(R.id.layout_personnel_info_unemployment_reason)
    RelativeLayout layout_personnel_info_unemployment_reason;//失业原因


    /**
     * Each of these is the "value" child of its row, looked up in initView. They are null until
     * initView runs, so getPersonnelInfoResult depends on initView having finished first.
     */
    private TextView tv_personnel_info_job;
    private TextView tv_personnel_info_name;
    private TextView tv_personnel_info_sex;
    private TextView tv_personnel_info_nation;
    private TextView tv_personnel_info_age;
    private TextView tv_personnel_info_street;
    private TextView tv_personnel_info_address;
    private TextView tv_personnel_info_phone;
    private TextView tv_personnel_info_education;
    private TextView tv_personnel_info_industry_type;
    private TextView tv_personnel_info_work_province;
    private TextView tv_personnel_info_statue;
    private TextView tv_personnel_info_insured;
    private TextView tv_personnel_info_employment_status;
    private TextView tv_personnel_info_old_company;
    private TextView tv_personnel_info_old_job;
    private TextView tv_personnel_info_unemployment_date;
    private TextView tv_personnel_info_unemployment_reason;

    /**
     * Set only by a successful result. Before that it is null, and TextUtils.isEmpty(null) is
     * true, so the call button does nothing.
     */
    private String name;
    private String accid;
    private String phone;
    private String personnel_id;
    /**
     * Read from the "type" intent extra and defaults to 0 when the extra is missing.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up every
        // @BindView id in the current content view and fails if any is missing.
        setContentView(R.layout.activity_personnal_info);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);

        // Injection must run before attachView: until then personnelInfoPresenter is null and
        // attachView would throw a NullPointerException.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        personnelInfoPresenter.attachView(this);

        // Runs last because it starts the request, and the presenter needs an attached view to
        // report the result to.
        initView();
    }

    /**
     * Gives each row its label, keeps its value view, starts the first load and installs the retry
     * handler.
     */
    private void initView() {

        tv_page_name.setText("人才资料");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);

        // The loading state is shown before the request goes out, so the page is never blank while
        // it waits.
        setPageState(PageState.LOADING);

        ((TextView) layout_personnel_info_job.findViewById(com.almetia.interviewer.R.id.key)).setText("匹配岗位");
        // Every row layout has children with the same "key" and "value" ids. findViewById is
        // called on the row itself, not the activity, so these shared ids never resolve to another
        // row's views.
        tv_personnel_info_job = layout_personnel_info_job.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_name.findViewById(com.almetia.interviewer.R.id.key)).setText("姓名");
        tv_personnel_info_name = layout_personnel_info_name.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_sex.findViewById(com.almetia.interviewer.R.id.key)).setText("性别");
        tv_personnel_info_sex = layout_personnel_info_sex.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_nation.findViewById(com.almetia.interviewer.R.id.key)).setText("民族");
        tv_personnel_info_nation = layout_personnel_info_nation.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_age.findViewById(com.almetia.interviewer.R.id.key)).setText("年龄");
        tv_personnel_info_age = layout_personnel_info_age.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_street.findViewById(com.almetia.interviewer.R.id.key)).setText("乡(镇、街道）");
        tv_personnel_info_street = layout_personnel_info_street.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_address.findViewById(com.almetia.interviewer.R.id.key)).setText("居住住址");
        tv_personnel_info_address = layout_personnel_info_address.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_phone.findViewById(com.almetia.interviewer.R.id.key)).setText("联系电话");
        tv_personnel_info_phone = layout_personnel_info_phone.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_education.findViewById(com.almetia.interviewer.R.id.key)).setText("文化程度");
        tv_personnel_info_education = layout_personnel_info_education.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_industry_type.findViewById(com.almetia.interviewer.R.id.key)).setText("从事本地产业类型");
        tv_personnel_info_industry_type = layout_personnel_info_industry_type.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_work_province.findViewById(com.almetia.interviewer.R.id.key)).setText("工作省份");
        tv_personnel_info_work_province = layout_personnel_info_work_province.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_statue.findViewById(com.almetia.interviewer.R.id.key)).setText("当前状态");
        tv_personnel_info_statue = layout_personnel_info_statue.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_insured.findViewById(com.almetia.interviewer.R.id.key)).setText("参保情况");
        tv_personnel_info_insured = layout_personnel_info_insured.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_employment_status.findViewById(com.almetia.interviewer.R.id.key)).setText("就业状态");
        tv_personnel_info_employment_status = layout_personnel_info_employment_status.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_old_company.findViewById(com.almetia.interviewer.R.id.key)).setText("原单位名称");
        tv_personnel_info_old_company = layout_personnel_info_old_company.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_old_job.findViewById(com.almetia.interviewer.R.id.key)).setText("原职业工种");
        tv_personnel_info_old_job = layout_personnel_info_old_job.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_unemployment_date.findViewById(com.almetia.interviewer.R.id.key)).setText("失业时间");
        tv_personnel_info_unemployment_date = layout_personnel_info_unemployment_date.findViewById(com.almetia.interviewer.R.id.value);

        ((TextView) layout_personnel_info_unemployment_reason.findViewById(com.almetia.interviewer.R.id.key)).setText("失业原因");
        tv_personnel_info_unemployment_reason = layout_personnel_info_unemployment_reason.findViewById(com.almetia.interviewer.R.id.value);


        // Fires the request once; the answer comes back asynchronously through
        // getPersonnelInfoResult.
        personnelInfoPresenter.getPersonal(id);


        //点击重试按钮，执行重新加载网络请求
        setReloadInterface(() -> {
            // On retry the page goes back to loading and the same id is requested again, just like
            // the first load.
            setPageState(PageState.LOADING);
            personnelInfoPresenter.getPersonal(id);
        });

    }

    /**
     * Both buttons lead here, and the view id decides which action runs.
     */
    @OnClick({com.almetia.interviewer.R.id.ll_return, com.almetia.interviewer.R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.almetia.interviewer.R.id.ll_return:
                finish();
                break;
            case com.almetia.interviewer.R.id.tv_call:
                // No dialog appears until a successful result has stored a non-empty number. A tap
                // that comes earlier, or on a record whose phone is empty, is ignored.
                if (!TextUtils.isEmpty(phone))
                    DialogUtils.showPhoneAccess(this, phone);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to this activity, so a late result is
        // not delivered to a destroyed screen.
        personnelInfoPresenter.detachView();
    }

    @Override
    public void getPersonnelInfoResult(PersonalInfoResult personalInfoResult) {
        System.out.println(personalInfoResult);
        // The record is applied only when the code is 1. Any other code leaves every value view
        // and the phone field exactly as they were.
        if (personalInfoResult.getCode() == 1) {
            // Job, name, sex, nation and age are shown as received, with no placeholder when they
            // are empty.
            tv_personnel_info_job.setText(personalInfoResult.getData().getInfo().getJob());
            tv_personnel_info_name.setText(personalInfoResult.getData().getInfo().getName());
            tv_personnel_info_sex.setText(personalInfoResult.getData().getInfo().getSex());
            tv_personnel_info_nation.setText(personalInfoResult.getData().getInfo().getNation());
            // The age is concatenated with a unit suffix, so an age of 35 is shown as "35岁".
            tv_personnel_info_age.setText(personalInfoResult.getData().getInfo().getAge() + "岁");

            // From here on each field follows one rule: a null or empty string shows "无", anything
            // else is shown as received. For example, a street of "" shows "无", while "东街" shows
            // "东街".
            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getStreet()))
                tv_personnel_info_street.setText(personalInfoResult.getData().getInfo().getStreet());
            else
                tv_personnel_info_street.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getAddress()))
                tv_personnel_info_address.setText(personalInfoResult.getData().getInfo().getAddress());
            else
                tv_personnel_info_address.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getPhone()))
                tv_personnel_info_phone.setText(personalInfoResult.getData().getInfo().getPhone());
            else
                tv_personnel_info_phone.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getWenhua()))
                tv_personnel_info_education.setText(personalInfoResult.getData().getInfo().getWenhua());
            else
                tv_personnel_info_education.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getEmployment_industry()))
                tv_personnel_info_industry_type.setText(personalInfoResult.getData().getInfo().getEmployment_industry());
            else
                tv_personnel_info_industry_type.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getWork_province()))
                tv_personnel_info_work_province.setText(personalInfoResult.getData().getInfo().getWork_province());
            else
                tv_personnel_info_work_province.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getStatus()))
                tv_personnel_info_statue.setText(personalInfoResult.getData().getInfo().getStatus());
            else
                tv_personnel_info_statue.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getIs_canbao_string()))
                tv_personnel_info_insured.setText(personalInfoResult.getData().getInfo().getIs_canbao_string());
            else
                tv_personnel_info_insured.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getEmp_status()))
                tv_personnel_info_employment_status.setText(personalInfoResult.getData().getInfo().getEmp_status());
            else
                tv_personnel_info_employment_status.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getReg_danwei()))
                tv_personnel_info_old_company.setText(personalInfoResult.getData().getInfo().getReg_danwei());
            else
                tv_personnel_info_old_company.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getReg_gongzhong()))
                tv_personnel_info_old_job.setText(personalInfoResult.getData().getInfo().getReg_gongzhong());
            else
                tv_personnel_info_old_job.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getReg_time()))
                tv_personnel_info_unemployment_date.setText(personalInfoResult.getData().getInfo().getReg_time());
            else
                tv_personnel_info_unemployment_date.setText("无");

            if (!TextUtils.isEmpty(personalInfoResult.getData().getInfo().getReg_why()))
                tv_personnel_info_unemployment_reason.setText(personalInfoResult.getData().getInfo().getReg_why());
            else
                tv_personnel_info_unemployment_reason.setText("无");


            // Stores the raw phone value, not the displayed text. When the phone is empty the row
            // shows "无", but this field holds the empty or null value, so the call button stays
            // inert.
            phone=personalInfoResult.getData().getInfo().getPhone();

        }
    }

}
