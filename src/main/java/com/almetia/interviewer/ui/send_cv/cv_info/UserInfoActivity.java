/*
 * Loads a person's profile by the id extra and fills the page. onCreate binds views, injects and
 * attaches the presenter, then calls load, which starts the request and installs that same request
 * as the reload action. The presenter answers through getUserInfo, and a success goes to show,
 * which also keeps name, accid and phone for the chat and phone buttons. Subclasses override load
 * and the CvInfoView callbacks to fetch different data, but reuse show and the buttons.
 */
package com.almetia.interviewer.ui.send_cv.cv_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.util.List;

import javax.inject.Inject;

/**
 * Job seeker's profile (Server_Resume.info) for the user id in the "id" extra, with online chat
 * (tv_one) and phone (tv_two).
 */
public class UserInfoActivity extends BaseActivity implements CvInfoView {

    private String user_id;
    /**
     * accid, name and phone stay null until show runs, so the chat and phone buttons do nothing
     * before a successful load.
     */
    private String accid;
    private String name;
    private String phone;

    @Inject
    CVInfoPresenter cvInfoPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.civ_header)
    CircleImageView circleImageView;
    @BindView(R.id.tv_personal_data_name)
    TextView tv_personal_data_name;//姓名
    @BindView(R.id.tv_personal_data_sex)
    TextView tv_personal_data_sex;//性别
    @BindView(R.id.tv_personal_data_birthday)
    TextView tv_personal_data_birthday;//生日
    @BindView(R.id.tv_personal_data_telephone)
    TextView tv_personal_data_telephone;//电话
    @BindView(R.id.tv_personal_work)
    TextView tv_personal_work;
    @BindView(R.id.tv_personal_job)
    TextView tv_personal_job;
    @BindView(R.id.tv_one)
    TextView tv_one;  //在线沟通
    @BindView(R.id.tv_two)
    TextView tv_two;  //电话联系
    @BindView(R.id.tv_personal_age)
    TextView tv_personal_age;
    @BindView(R.id.tv_personal_edu)
    TextView tv_personal_edu;
    @BindView(R.id.tv_personal_money)
    TextView tv_personal_money;
    @BindView(R.id.tv_personal_addr)
    TextView tv_personal_addr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cvinfo);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1.0f).init();
        setToolBar(R.layout.include_top);
        // Views must be bound before load touches them, and injection must come before attachView,
        // which needs the presenter.
        ButterKnife.bind(this);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        cvInfoPresenter.attachView(this);

        // Set here rather than in load, so subclasses that override load keep these labels.
        tv_one.setText("在线沟通");
        tv_two.setText("电话联系");
        // Called last, after every view and the presenter are ready; subclasses replace it to
        // change the title and the request.
        load();
    }

    protected void load() {
        tv_page_name.setText("个人信息");
        user_id = getIntent().getStringExtra("id");
        setPageState(PageState.LOADING);
        cvInfoPresenter.getUserInfo(user_id);
        // The reload action repeats the same request with the same id, so a retry after an error
        // needs no new intent.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            cvInfoPresenter.getUserInfo(user_id);
        });
    }

    @OnClick({R.id.ll_return, R.id.tv_one, R.id.tv_two})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            // An empty accid means no profile has loaded, or the profile had none; the tap is then
            // ignored.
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
    public void getUserInfo(UserInfoResult userInfoResult) {
        // Code 1 shows the data, -2 opens the token dialog, and any other code switches to the
        // error state and shows the server message.
        if (userInfoResult.getCode() == 1) {
            show(userInfoResult.getData());
        } else if (userInfoResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            setPageState(PageState.ERROR);
            showMessage(userInfoResult.getMsg());
        }
    }

    /**
     * Shows the person: name, age, sex, birthday, phone, work age, education, salary, cities, jobs.
     */
    protected void show(CVInfo.DataBean data) {
        name = data.getName();
        accid = data.getAccid();
        phone = data.getPhone();
        GlideDisplay.load(this, data.getPicture(), circleImageView, R.mipmap.fragment_mine_header);
        tv_personal_data_name.setText(name);
        tv_personal_age.setText(data.getAge() + " 岁");
        // Sex arrives as text: "1" gives 男, "2" gives 女, and anything else, null included, leaves
        // the field blank.
        tv_personal_data_sex.setText("1".equals(data.getSex()) ? "男" : "2".equals(data.getSex()) ? "女" : "");
        tv_personal_data_birthday.setText(data.getBirthday());
        tv_personal_data_telephone.setText(phone);
        tv_personal_work.setText(data.getWork_age());
        tv_personal_edu.setText(orNone(data.getEducation()));
        tv_personal_money.setText(orNone(data.getMoney_inter()));
        tv_personal_addr.setText(join(",", data.getExpect_city()));
        tv_personal_job.setText(join("|", data.getJob_name()));
    }

    /**
     * Null or empty text gives "无", e.g. "" becomes "无" while "本科" stays as it is.
     */
    static String orNone(String text) {
        return TextUtils.isEmpty(text) ? "无" : text;
    }

    /**
     * Joins the list with the separator, e.g. ["A","B"] and "|" give "A|B"; null or empty gives "无".
     */
    static String join(String separator, List<String> list) {
        return list == null || list.size() == 0 ? "无" : TextUtils.join(separator, list);
    }

    /**
     * Left empty because this screen only requests user info; DeviceCVInfoActivity overrides
     * getCVInfo for its own request.
     */
    @Override
    public void getCVInfo(CVInfo cvInfo) {

    }

    /**
     * No action on this screen triggers the fit or not-fit requests, so these answers are ignored.
     */
    @Override
    public void getCVNotFit(BaseResult baseResult) {

    }

    @Override
    public void getCVFit(BaseResult baseResult) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onCreate.
        cvInfoPresenter.detachView();
    }
}
