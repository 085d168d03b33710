/*
 * Shows one candidate's CV for an interview record and lets the interviewer act on it. onCreate
 * binds the views, injects the presenter, attaches this activity as the presenter's view, and then
 * requests the CV using the intent's id. The presenter answers through getCVInfo, getCVNotFit and
 * getCVFit. The status field is set from the server reply and changed by those callbacks and by
 * clicks. It decides what the two bottom buttons show and what clicking them does. Outcomes are
 * shared outward through EventBus messages and the static Constant.interview_id.
 */
package com.almetia.interviewer.ui.send_cv.cv_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.dialog.OneButtonDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.CVInfo;
import com.almetia.interviewer.model.cv.UserInfoResult;
import com.almetia.interviewer.ui.send_cv.cv_info.presenter.CVInfoPresenter;
import com.almetia.interviewer.ui.send_cv.cv_info.view.CvInfoView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.widget.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CVInfoActivity extends BaseActivity implements CvInfoView {

    private String name;
    private String accid;
    /**
     * Review status of the CV, as labelled in the comments below: 0 or 1 new, 2 not suitable, 3
     * interviewing, 4 passed, 5 failed. It starts at 0, so until getCVInfo sets it, clicks are
     * handled as for a new CV.
     */
    private int status = 0;
    /**
     * Record id sent with every presenter request. It starts as the "id" intent extra and is
     * replaced by the id in a successful CV reply.
     */
    private String interview_id;

    /**
     * Assigned by the activity component's inject call in onCreate and null before it.
     */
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
    TextView tv_one;  //不合适

    @BindView(R.id.tv_two)
    TextView tv_two;  //通过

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
        // Makes the status bar transparent and lets content draw under it, with light status bar
        // text.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1.0f).init();
        setToolBar(R.layout.include_top);
        // Must follow setContentView, because the binding looks the annotated views up in the
        // inflated layout, and a missing id fails here.
        ButterKnife.bind(this);
        // Injection has to come before attachView and initView, because both use cvInfoPresenter.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        cvInfoPresenter.attachView(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("简历详情");
        // If the extra is absent, interview_id is null and is still passed to the presenter.
        interview_id = getIntent().getStringExtra("id");
        // The loading state is shown before the request, so the reply's own setPageState call
        // replaces it.
        setPageState(PageState.LOADING);
        cvInfoPresenter.getCVInfo(interview_id);
        // Retrying from the error page repeats the same load with the current interview_id, which
        // a successful reply may already have replaced.
        setReloadInterface(()->{
            setPageState(PageState.LOADING);
            cvInfoPresenter.getCVInfo(interview_id);
        });

    }

    @OnClick({R.id.ll_return, R.id.tv_one, R.id.tv_two})
    public void onClick(View view) {
        // The binding class wires three views to this method. The branch taken depends on the view
        // and on status, and with status 2, 4 or 5 neither button does anything here.
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            // For a new CV, rejection is only sent after the user confirms in the dialog.
            // Cancelling does nothing, and the server's answer arrives in getCVNotFit.
            if(status == 0 || status == 1){//新简历
                new OneButtonDialog.Builder(this)
                        .setBtnNo(true,"取消",R.color.color_6)
                        .setBtnYes("确定",R.color.color_include_top_bg)
                        .setContent("确定该面试者不适合？\n点击确认后就撤不回！",R.color.color_3)
                        .setTitle(true,"提示",R.color.color_1f)
                        .setListener(new OneButtonDialog.OnItemClickListener(){

                            @Override
                            public void OnItemClick() {
                                cvInfoPresenter.getCVNotFit(interview_id);
                            }

                            @Override
                            public void OnItemClickCancel() {
                            }
                        }).build();

            }else if(status == 3){//面试中
                // During an interview, a fail click sends no presenter request. It posts a hang_up
                // event with value 2 to EventBus subscribers and updates this screen locally.
                // Setting status to 5 means later clicks fall through every branch.
                EventBus.getDefault().post(new EventMessage("hang_up", "2"));
                status = 5;
                tv_one.setVisibility(View.GONE);
                tv_two.setText("面试不通过");
                tv_two.setTextColor(getResources().getColor(R.color.color_white));
                tv_one.setBackgroundResource(R.drawable.shape_dialog_bg);
                tv_two.setBackgroundResource(R.drawable.shape_dialog_bg);
                tv_two.setEnabled(false);
                // Feedback is a Toast with a custom layout, inflated without a parent, that shows
                // the outcome's text and icon.
                Toast toast = new Toast(getApplicationContext());
                View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
                TextView tv_load_dialog = view2.findViewById(R.id.tv_load_dialog);
                ImageView iv_dialog = view2.findViewById(R.id.iv);
                tv_load_dialog.setText("面试不通过");
                iv_dialog.setImageResource(R.mipmap.not_fit);
                toast.setView(view2);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (view.getId() == R.id.tv_two) {
            if(status == 0 || status == 1){//新简历
                // Inviting a new CV needs no confirmation, and the server's answer arrives in
                // getCVFit.
                cvInfoPresenter.getCVFit(interview_id);
            }else if(status == 3){//面试中
                // Mirrors the fail branch above with hang_up value 1 and status 4 (passed).
                EventBus.getDefault().post(new EventMessage("hang_up", "1"));
                status = 4;
                tv_one.setVisibility(View.GONE);
                tv_two.setText("面试通过");
                tv_two.setTextColor(getResources().getColor(R.color.color_white));
                tv_one.setBackgroundResource(R.drawable.shape_dialog_bg);
                tv_two.setBackgroundResource(R.drawable.shape_dialog_bg);
                tv_two.setEnabled(false);
                Toast toast = new Toast(getApplicationContext());
                View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
                TextView tv_load_dialog = view2.findViewById(R.id.tv_load_dialog);
                ImageView iv_dialog = view2.findViewById(R.id.iv);
                tv_load_dialog.setText("面试通过");
                iv_dialog.setImageResource(R.mipmap.select_right);
                toast.setView(view2);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    @Override
    public void getCVInfo(CVInfo baseResult) {
        // Loading ends on every reply. For a failed reply, the error branch below then switches to
        // the error page.
        setPageState(PageState.NORMAL);
        // Reply code 1 means success, and -2 opens the dialog from DialogUtils.showTokenAccess.
        // Any other code shows the error page and the server message.
        if (baseResult.getCode() == 1) {
            name = baseResult.getData().getName();
            accid = baseResult.getData().getAccid();
            tv_personal_age.setText(baseResult.getData().getAge()+" 岁");
            tv_personal_data_name.setText(baseResult.getData().getName());
            // The server's interview id replaces the intent value and is copied into the static
            // Constant.interview_id. Code outside this activity can therefore read the id of the
            // most recently loaded CV.
            interview_id = baseResult.getData().getInterview_id()+"";
            Constant.interview_id = ""+interview_id;
            // When there is no picture URL, the default header image is set directly instead of
            // being loaded.
            if (baseResult.getData().getPicture() != null) {
                GlideDisplay.load(this, baseResult.getData().getPicture(), circleImageView,R.mipmap.fragment_mine_header);
            } else {
                circleImageView.setImageResource(R.mipmap.fragment_mine_header);
            }
            tv_personal_data_birthday.setText(baseResult.getData().getBirthday());

            // Sex codes "1" and "2" map to labels, and any other value leaves the text view as the
            // layout set it.
            if (baseResult.getData().getSex().equals("1")) {
                tv_personal_data_sex.setText("男");
            } else if (baseResult.getData().getSex().equals("2")) {
                tv_personal_data_sex.setText("女");
            }

            tv_personal_data_telephone.setText(baseResult.getData().getPhone());

            tv_personal_work.setText(baseResult.getData().getWork_age());

            // An empty or null education or salary shows 无 instead of a blank.
            if(!TextUtils.isEmpty(baseResult.getData().getEducation())){
                tv_personal_edu.setText(baseResult.getData().getEducation());
            }else{
                tv_personal_edu.setText("无");
            }

            if(!TextUtils.isEmpty(baseResult.getData().getMoney_inter())){
                tv_personal_money.setText(baseResult.getData().getMoney_inter());
            }else{
                tv_personal_money.setText("无");
            }


            // Expected cities are joined with commas, so [A, B, C] gives "A,B,C". A single city is
            // shown as it is, and a null or empty list shows 无.
            if(baseResult.getData().getExpect_city() != null && baseResult.getData().getExpect_city().size() > 0){
                if(baseResult.getData().getExpect_city().size() == 1){
                    tv_personal_addr.setText(baseResult.getData().getExpect_city().get(0));
                }else if(baseResult.getData().getExpect_city().size() > 1){
                    String text = "";
                    // The first element starts the text so that no separator comes before it. Each
                    // later element adds a comma and itself.
                    for(int i = 0 ; i< baseResult.getData().getExpect_city().size() ; i++){
                        if(i == 0){
                            text = baseResult.getData().getExpect_city().get(i);
                        }else{
                            text = text + "," + baseResult.getData().getExpect_city().get(i);
                        }
                    }
                    tv_personal_addr.setText(text);
                }
            }else{
                tv_personal_addr.setText("无");
            }

            // Job names use the same join with "|" as the separator, so [A, B] gives "A|B", and a
            // null or empty list shows 无.
            if(baseResult.getData().getJob_name() != null && baseResult.getData().getJob_name().size() > 0){
                if(baseResult.getData().getJob_name().size() == 1){
                    tv_personal_job.setText(baseResult.getData().getJob_name().get(0));
                }else if(baseResult.getData().getJob_name().size() > 1){
                    String text = "";
                    for(int i = 0 ; i< baseResult.getData().getJob_name().size() ; i++){
                        if(i == 0){
                            text = baseResult.getData().getJob_name().get(i);
                        }else{
                            text = text + "|" + baseResult.getData().getJob_name().get(i);
                        }
                    }
                    tv_personal_job.setText(text);
                }
            }else{
                tv_personal_job.setText("无");
            }

            // Stored so that onClick can choose its action; the branches below only set how the
            // buttons look.
            status = baseResult.getData().getStatus();

            // Status 0 and 1 offer both choices, and 3 keeps both buttons for the interview
            // result. Status 2, 4 and 5 hide tv_one and leave a single label. Any other value
            // leaves the buttons as the layout defines them.
            if(baseResult.getData().getStatus() == 0 || baseResult.getData().getStatus() == 1){//未处理
                tv_one.setText("不合适");
                tv_one.setTextColor(getResources().getColor(R.color.color_include_top_bg));
                tv_one.setBackgroundResource(R.drawable.cv_info_not_fit);
                tv_two.setText("邀面试");
                tv_two.setTextColor(getResources().getColor(R.color.color_white));
                tv_two.setBackgroundResource(R.drawable.btn_login_seletor);
            }else if(baseResult.getData().getStatus() == 2){//不合适
                tv_one.setVisibility(View.GONE);
                tv_two.setText("不合适");
                tv_two.setTextColor(getResources().getColor(R.color.color_white));
                tv_two.setBackgroundResource(R.drawable.shape_dialog_bg);
            }else if(baseResult.getData().getStatus() == 3){//面试中
                tv_one.setText("未通过");
                tv_two.setText("已通过");
                tv_two.setTextColor(getResources().getColor(R.color.color_white));
                tv_two.setBackgroundResource(R.drawable.btn_login_seletor);
            }else if(baseResult.getData().getStatus() == 4){//面试通过
                tv_one.setVisibility(View.GONE);
                tv_two.setText("面试通过");
                tv_two.setEnabled(false);
                tv_two.setBackgroundResource(R.drawable.shape_dialog_bg);
                tv_two.setTextColor(getResources().getColor(R.color.color_white));
            }else if(baseResult.getData().getStatus() == 5){//面试失败
                tv_one.setVisibility(View.GONE);
                tv_two.setText("面试失败");
                tv_two.setTextColor(getResources().getColor(R.color.color_white));
                tv_two.setBackgroundResource(R.drawable.interview_failed);
            }
        }else if(baseResult.getCode() == -2){
            DialogUtils.showTokenAccess(this);
        } else {
            setPageState(PageState.ERROR);
            showMessage(baseResult.getMsg());
        }

    }

    @Override
    public void getUserInfo(UserInfoResult userInfoResult) {

    }

    @Override
    public void getCVNotFit(BaseResult baseResult) {
        // On success, a perfect_info event is posted, status moves to 2, tv_one is hidden and
        // tv_two is disabled, so the rejection cannot be repeated from this screen.
        if(baseResult.getCode() == 1){
            EventBus.getDefault().post(new EventMessage("perfect_info"));
            status = 2;
            tv_one.setVisibility(View.GONE);
            tv_two.setText("不合适");
            tv_two.setTextColor(getResources().getColor(R.color.color_white));
            tv_one.setBackgroundResource(R.drawable.shape_dialog_bg);
            tv_two.setBackgroundResource(R.drawable.shape_dialog_bg);
            tv_two.setEnabled(false);
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tv_load_dialog = view.findViewById(R.id.tv_load_dialog);
            ImageView iv_dialog = view.findViewById(R.id.iv);
            tv_load_dialog.setText("不合适");
            iv_dialog.setImageResource(R.mipmap.not_fit);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }else if(baseResult.getCode() == -2){
            DialogUtils.showTokenAccess(this);
        }else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getCVFit(BaseResult baseResult) {
        if(baseResult.getCode() == 1){
            // Status becomes 3, but tv_one is hidden and tv_two is disabled. The interview pass
            // and fail branches in onClick cannot be reached until the page is loaded again.
            status = 3;
            tv_one.setVisibility(View.GONE);
            tv_two.setText("已邀请");
            tv_two.setEnabled(false);
            tv_two.setBackgroundResource(R.drawable.shape_dialog_bg);
            tv_two.setTextColor(getResources().getColor(R.color.color_white));
            tv_one.setBackgroundResource(R.drawable.btn_login_seletor);
            Toast toast = new Toast(getApplicationContext());
            View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tv_load_dialog = view2.findViewById(R.id.tv_load_dialog);
            ImageView iv_dialog = view2.findViewById(R.id.iv);
            tv_load_dialog.setText("邀请成功");
            iv_dialog.setImageResource(R.mipmap.select_right);
            toast.setView(view2);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }else if(baseResult.getCode() == -2){
            DialogUtils.showTokenAccess(this);
        }else {
            showMessage(baseResult.getMsg());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView call made in onCreate when the activity is destroyed.
        cvInfoPresenter.detachView();
    }
}
