package com.almetia.interviewer.ui.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.dialog.CertificationDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.UpDataResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.ui.certification_company.CertificationCompanyActivity;
import com.almetia.interviewer.ui.emp_manager.EmpManagerListActivity;
import com.almetia.interviewer.ui.interview_history.DeviceInterviewListActivity;
import com.almetia.interviewer.ui.job_manager.JobManagerActivity;
import com.almetia.interviewer.ui.main.presenter.MinePresenter;
import com.almetia.interviewer.ui.main.view.MineView;
import com.almetia.interviewer.ui.message_center.MessageCenterActivity;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity;
import com.almetia.interviewer.ui.reward_list.RewardListActivity;
import com.almetia.interviewer.ui.send_cv.SendCVActivity;
import com.almetia.interviewer.ui.setting.SettingActivity;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends LazyLoadFragment implements MineView{

    @BindView(R.id.ll_main_release_job)
    LinearLayout ll_main_release_job;
    @BindView(R.id.ll_main_job_manager)
    LinearLayout ll_main_job_manager;
    @BindView(R.id.ll_main_message_center)
    LinearLayout ll_main_message_center;
    @BindView(R.id.ll_main_jianli_manager)
    LinearLayout ll_main_jianli_manager;
    @BindView(R.id.ll_main_system_setting)
    LinearLayout ll_main_system_setting;
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;
    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;
    @BindView(R.id.ll_main_company)
    LinearLayout ll_main_company;
    @BindView(R.id.iv_main_certification)
    ImageView iv_main_certification;
    @BindView(R.id.tv_main_mine_info)
    TextView tv_main_mine_info;
    @BindView(R.id.switch_zp)
    Switch switchBtn;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_mianshi_num)
    TextView tv_mianshi_num;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    TextView tv_message_number;


    private String noiceStatus="";
    //状态 -1,未通过 0,未认证 1,审核中
    private String status;
    private int unreadNum=0;
    private int message_num=0;

    @Inject
    MinePresenter minePresenter;
    public static Activity mActivity;

    @Override
    protected void lazyLoad() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main2, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();


    }
     private void initData(){
        Constant.mainType=1;
         minePresenter.attachView(this);
        setReloadInterface(() -> minePresenter.getCertificationInfoResult());
        minePresenter.getCertificationInfoResult();

         srl.setEnableLoadMore(false);
         srl.setOnRefreshListener(refreshlayout -> {
             minePresenter.getCertificationInfoResult();
         });

         switchBtn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 showProgressDialog();
                 minePresenter.noticeResult();
             }
         });

    }

    @Override
    public void onStart() {
        super.onStart();
        loginIm();
    }
    /**
     * IM未读消息监听
     */

    private void loginIm(){
        tv_message_number = (TextView) getActivity().findViewById(R.id.tv_message_number);
        initUnreadCover();

    }

    @Override
    public void getNoticeResult(BaseResult model) {
        hideProgressDialog();
        if(model.getCode()==1){
            if(noiceStatus.equals("0")){
                noiceStatus="1";
            } else{
                noiceStatus="0";
            }
            SPUtils.putString(getActivity(), "notice", noiceStatus);
        }else{
            showMessage(model.getMsg());
        }
    }

    private void initView(String status){
        if(status.equals("-1")){
            CertificationDialog dialog =new CertificationDialog(getActivity());
            dialog.setTitle("您的账号审核未通过");
            dialog.setButton("再次认证");
            dialog.setOnClickCallBack(() ->{
                UIUtils.intentActivity(CertificationCompanyActivity.class, null,getActivity());
            });

        }else if(status.equals("0")){
            CertificationDialog dialog =new CertificationDialog(getActivity());
            dialog.setTitle("您的账号未审核");
            dialog.setButton("立刻认证");
            tv_main_mine_name.setText(SPUtils.getString(getActivity(), "phone", ""));
            dialog.setOnClickCallBack(() ->{
                UIUtils.intentActivity(CertificationCompanyActivity.class, null,getActivity());
            });
        }else if(status.equals("1")){
            CertificationDialog dialog =new CertificationDialog(getActivity());
            dialog.setTitle("您的账号正在审核中");
            dialog.setButton("我知道了");
            dialog.setOnClickCallBack(() ->{
                UIUtils.intentActivity(CertificationCompanyActivity.class, null,getActivity());
            });
        }
    }

    @OnClick({R.id.ll_main_release_job, R.id.ll_main_job_manager, R.id.ll_main_message_center,
            R.id.ll_main_jianli_manager, R.id.ll_main_company, R.id.ll_main_system_setting,
            R.id.ll_main_interview_history,R.id.ll_emp_manager,R.id.ll_money_manager,R.id.iv_message})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_main_release_job) {

            if (TextUtils.isEmpty(status)){
                return;
            }

            if (status.equals("-1")){
                showMessage("您的账号审核未通过,暂无操作权限");
                return;
            }

            if (status.equals("0")){
                showMessage("您的账号未审核,暂无操作权限");
                return;
            }

            if (status.equals("1")){
                showMessage("您的账号待审核,暂无操作权限");
                return;
            }

            Bundle mBundle = new Bundle();
            mBundle.putString("id","");
            mBundle.putInt("type",1);
            UIUtils.intentActivity(ReleaseJobActivity.class, mBundle, getActivity());
        } else if (view.getId() == R.id.ll_main_job_manager) {
            if (TextUtils.isEmpty(status)){
                return;
            }

            if (status.equals("-1")){
                showMessage("您的账号审核未通过,请重新认证企业");
                return;
            }

            if (status.equals("0")){
                showMessage("您的账号未审核,请先去认证企业");
                return;
            }

            if (status.equals("1")){
                showMessage("您的账号待审核,请等待审核通过");
                return;
            }

            UIUtils.intentActivity(JobManagerActivity.class, null, getActivity());
        } else if (view.getId() == R.id.ll_main_message_center) {
            if (TextUtils.isEmpty(status)){
                return;
            }

            if (status.equals("-1")){
                showMessage("您的账号审核未通过,请重新认证企业");
                return;
            }

            if (status.equals("0")){
                showMessage("您的账号未审核,请先去认证企业");
                return;
            }

            if (status.equals("1")){
                showMessage("您的账号正在审核中,请等待审核通过");
                return;
            }

            UIUtils.intentActivity(MessageCenterActivity.class, null, getActivity());
        } else if (view.getId() == R.id.ll_main_jianli_manager) {
            if (TextUtils.isEmpty(status)){
                return;
            }

            if (status.equals("-1")){
                showMessage("您的账号审核未通过,请重新认证企业");
                return;
            }

            if (status.equals("0")){
                showMessage("您的账号未审核,请先去认证企业");
                return;
            }

            if (status.equals("1")){
                showMessage("您的账号待审核,请等待审核通过");
                return;
            }
            UIUtils.intentActivity(SendCVActivity.class, null, getActivity());
        } else if (view.getId() == R.id.ll_main_company) {
            UIUtils.intentActivity(CertificationCompanyActivity.class, null, getActivity());
        } else if (view.getId() == R.id.ll_main_system_setting) {
            UIUtils.intentActivity(SettingActivity.class, null, getActivity());
        } else if (view.getId() == R.id.ll_main_interview_history) {
            UIUtils.intentActivity(DeviceInterviewListActivity.class, null, getActivity());
        }else if (view.getId() == R.id.ll_emp_manager) {
            UIUtils.intentActivity(EmpManagerListActivity.class, null, getActivity());
        }else if (view.getId() == R.id.ll_money_manager) {
            UIUtils.intentActivity(RewardListActivity.class, null, getActivity());
        }else if(view.getId() == R.id.iv_message){
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SPUtils.putBoolean("first_show_notice",false);
        minePresenter.detachView();
        mActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 系统设置 may have changed the notice setting since the tab last showed.
        noiceStatus = SPUtils.getString(getActivity(), "notice", "1");
        switchBtn.setChecked(noiceStatus.equals("1"));
    }

    @Override
    public void getCertificationInfo(CertificationInfoResult model) {
        if (getActivity()==null){
            return;
        }
        srl.finishRefresh();


        if(model.getCode()==1){
            SPUtils.putString(getActivity(), "status", model.getData().getIs_certification());
            status=model.getData().getIs_certification();
            initView(status);

            //未读消息数
             setMsgNum(unreadNum+model.getData().getMessage_num());

            if (model.getData().getInterviewer_num() == 0) {
                tv_mianshi_num.setBackground(getContext().getResources().getDrawable(R.drawable.shape_fabu_bg));
                tv_mianshi_num.setTextColor(getContext().getResources().getColor(R.color.color_595959));
                tv_mianshi_num.setText("去看看");
            } else {
                tv_mianshi_num.setBackground(getContext().getResources().getDrawable(R.drawable.shape_fabu_s_bg));
                tv_mianshi_num.setTextColor(getContext().getResources().getColor(R.color.color_red_f04c62));
                tv_mianshi_num.setText(model.getData().getInterviewer_num() + "条未读");
            }

            if(!model.getData().getIs_certification().equals("0")) {
                if(model.getData().getLogo()!=null){
                    GlideDisplay.loadRound(getActivity(), model.getData().getLogo(), civ_main_mine,R.mipmap.fragment_mine_header);
                }else{
                    civ_main_mine.setImageResource(R.mipmap.fragment_mine_header);
                }

                if(model.getData().getCompanyName() != null&&!model.getData().getCompanyName().equals("")){
                    tv_main_mine_name.setText(model.getData().getCompanyName());
                }
                StringBuffer buffer = new StringBuffer();
                if(model.getData().getCompanySize_name() != null&&!model.getData().getCompanySize_name().equals("")){
                    buffer.append(model.getData().getCompanySize_name());
                    buffer.append(" I ");
                }
                if (model.getData().getType_name() != null&&!model.getData().getType_name().equals("")) {
                    buffer.append(model.getData().getType_name());
                }
                tv_main_mine_info.setText(buffer.toString());
                SPUtils.putString(getActivity(), "status", model.getData().getIs_certification());
                // 状态 -1,未通过 0,未认证 1,审核中 2,已认证
                if(model.getData().getIs_certification().equals("2")){
                    iv_main_certification.setVisibility(View.VISIBLE);
                    tv_main_mine_info.setTextColor(getResources().getColor(R.color.white));
                }else{
                    iv_main_certification.setVisibility(View.GONE);
                    tv_main_mine_info.setTextColor(getResources().getColor(R.color.color_7fFFFFFF));
                }
            }else{
                iv_main_certification.setVisibility(View.GONE);
                tv_main_mine_info.setTextColor(getResources().getColor(R.color.color_7fFFFFFF));
            }

        }else if(model.getCode()==-2){
            DialogUtils.showTokenAccess(getActivity());
        } else{
            showMessage(model.getMsg());
        }
    }

    @Override
    public void getInterviewResult(BaseResult model) {
        if(model.getCode()==1){
            EventBus.getDefault().post(new EventMessage("perfect_info"));
        }else{
            showMessage(model.getMsg());
        }
    }

    @Override
    public void bindDevice(BaseResult model) {

    }

    @Override
    public void getUpdateResult(UpDataResult item) {

    }

    private void setMsgNum(int num) {
        Log.i("TAG", "暂无未读:" + num);
        if (num == 0) {
            tv_unread.setBackground(getResources().getDrawable(R.drawable.shape_fabu_bg));
            tv_unread.setTextColor(getResources().getColor(R.color.color_595959));
            tv_unread.setText("去看看");
        } else {
            tv_unread.setBackground(getResources().getDrawable(R.drawable.shape_fabu_s_bg));
            tv_unread.setTextColor(getResources().getColor(R.color.color_red_f04c62));
            tv_unread.setText(num + "条未读");
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (TextUtils.isEmpty(eventMessage.Tagname))return;
        if (eventMessage.Tagname.equals("updata_persion_data")){
            minePresenter.getCertificationInfoResult();
        }
    }


    private void initUnreadCover() {
    }
}
