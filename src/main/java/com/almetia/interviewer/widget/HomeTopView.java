/*
 * Inflates a layout of eight tappable rows and sends each tap to a screen. Rows 6 to 8 open their
 * activities at once. Rows 1 to 5 go through toNext, which does nothing until setHomeData has
 * given non-null data. It then checks the account state passed in by setStatus and the permission
 * tags held by BaseApplication. While the account is not cleared, a tap either shows the
 * permission dialog or, with tag "2", shows a toast and opens AuthCompanyActivity. Every
 * navigation casts the constructor's context to Activity, so the view must be inflated with an
 * Activity context.
 */
package com.almetia.interviewer.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.model.MainDateResult;
import com.almetia.interviewer.ui.addr.ComAddrListActivity;
import com.almetia.interviewer.ui.certification_company.AuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.ComHomePageActivity;
import com.almetia.interviewer.ui.job_manager.JobManagerActivity;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity;
import com.almetia.interviewer.ui.send_cv.ResumeListActivity;
import com.almetia.interviewer.ui.setting.SettingActivity;
import com.almetia.interviewer.ui.setting.about_me.AboutMeActivity;
import com.almetia.interviewer.ui.setting.modify_password.ModifyPasswordActivity;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.utils.UIUtils;

public class HomeTopView extends RelativeLayout {


    private MainDateResult.DataBean homeData;
    // 认证状态
    private int is_submit=-1;
    /**
     * Both values start at -1 until setStatus runs. Since -1 is neither 0 nor 2, a tap on rows 1
     * to 5 before then (with data set) takes the authentication branch in toNext.
     */
    private int status=-1,check_status=-1;
    /**
     * Toast text shown each time toNext redirects to AuthCompanyActivity.
     */
    private String hitMsg="您的账号未审核,请先去认证企业";
    public interface OnHeadClickListener{
        void onOkClick();
        void onCancelClick();
    }
    // 发布职位
    private LinearLayout ll_cation1;
    // 岗位管理
    private LinearLayout ll_cation2;
    // 收到的简历
    private LinearLayout ll_cation3;
    // 企业主页
    private LinearLayout ll_cation4;
    // 管理地址
    private LinearLayout ll_cation5;
    // 修改密码
    private LinearLayout ll_cation6;
    // 关于我们
    private LinearLayout ll_cation7;
    // 设置
    private LinearLayout ll_cation8;

    public HomeTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HomeTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeTopView(Context context) {
        super(context);
        init(context);
    }
    private void init(Context context){
        // Passing this as the root attaches the layout's children straight to this view, so the
        // findViewById calls below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_top, this);
        ll_cation1 = view.findViewById(R.id.ll_cation1);
        ll_cation2 = view.findViewById(R.id.ll_cation2);
        ll_cation3 = view.findViewById(R.id.ll_cation3);
        ll_cation4 = view.findViewById(R.id.ll_cation4);
        ll_cation5 = view.findViewById(R.id.ll_cation5);
        ll_cation6 = view.findViewById(R.id.ll_cation6);
        ll_cation7 = view.findViewById(R.id.ll_cation7);
        ll_cation8 = view.findViewById(R.id.ll_cation8);

        // Rows 1 to 5 pass their own number as the type code that toNext switches on; the
        // listeners capture the constructor's context for later navigation.
        ll_cation1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toNext(context,1);
            }
        });
        ll_cation2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toNext(context,2);
            }
        });
        ll_cation3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toNext(context,3);
            }
        });
        ll_cation4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toNext(context,4);
            }
        });
        ll_cation5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toNext(context,5);
            }
        });
        // Rows 6 to 8 bypass the data, status and tag checks entirely.
        ll_cation6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(ModifyPasswordActivity.class,null,(Activity) context);
            }
        });
        ll_cation7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(AboutMeActivity.class,null,(Activity) context);

            }
        });
        ll_cation8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(SettingActivity.class,null,(Activity) context);
            }
        });
    }

    /**
     * Only checked for null in toNext; its contents are not read in this class. Until it is set,
     * taps on rows 1 to 5 are silently ignored.
     */
    public void setHomeData(MainDateResult.DataBean homeData) {
        this.homeData = homeData;
    }

    /**
     * The checks run in a fixed order: data present, then check_status, then status, then the
     * per-row permission tag. A tap opens the target screen only when all of them pass.
     */
    private void toNext(Context context,int type){
        if (homeData != null) {
            // check_status 0 is tested before status, so it sends the user to authentication
            // whatever status holds.
            if (this.check_status == 0) {
                // 账号未审核
                if (!BaseApplication.get().hasTag("2")) {
                    DialogUtils.showPermission((Activity) context);
                } else {
                    ToastUtil.getInstance(context,hitMsg).show();
                    UIUtils.intentActivity(AuthCompanyActivity.class,null,(Activity) context);
                }
            }else{
                // With check_status non-zero, status must be exactly 2 to reach the row branches;
                // for example, status 1 with check_status 1 still leads to authentication.
                if (this.status != 2) {
                    if (!BaseApplication.get().hasTag("2")) {
                        DialogUtils.showPermission((Activity) context);
                    } else {
                        ToastUtil.getInstance(context,hitMsg).show();
                        UIUtils.intentActivity(AuthCompanyActivity.class,null,(Activity) context);
                    }
                } else {
                    // Type holds a single value, so at most one of these branches runs. Rows 1 and
                    // 2 both need tag "3".
                    if (type == 1){
                        if (!BaseApplication.get().hasTag("3")) {// 岗位的权限
                            DialogUtils.showPermission((Activity) context);
                        } else {
                            // The release screen receives type 1 in its bundle.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",1);
                            UIUtils.intentActivity(ReleaseJobActivity.class,bundle,(Activity) context);
                        }
                    }
                    if (type == 2){
                        if (!BaseApplication.get().hasTag("3")) {// 岗位的权限
                            DialogUtils.showPermission((Activity) context);
                        } else {
                            UIUtils.intentActivity(JobManagerActivity.class,null,(Activity) context);
                        }
                    }
                    // Row 3 needs tag "4" before the resume list opens.
                    if (type == 3){
                        if (!BaseApplication.get().hasTag("4")) {
                            DialogUtils.showPermission((Activity) context);
                        } else {
                            UIUtils.intentActivity(ResumeListActivity.class,null,(Activity) context);
                        }

                    }
                    // Row 4 needs no tag beyond passing the status checks.
                    if (type == 4){
                        UIUtils.intentActivity(ComHomePageActivity.class,null,(Activity) context);
                    }
                    if (type == 5){
                        if (!BaseApplication.get().hasTag("7")) {
                            DialogUtils.showPermission((Activity) context);
                        } else {
                            Bundle bundle = new Bundle();
                            // The address list is opened with isCanClick set to false.
                            bundle.putBoolean("isCanClick",false);
                            UIUtils.intentActivity(ComAddrListActivity.class,bundle,(Activity) context);
                        }
                    }
                }
            }
        }
    }

    public void setSubmit(int is_submit) {
        this.is_submit = is_submit;
    }
    /**
     * Sets both values that toNext reads, so it has to be called before taps on rows 1 to 5 can
     * get past the authentication branch.
     */
    public void setStatus(int status,int check_status) {
        this.status = status;
        this.check_status = check_status;
    }
}
