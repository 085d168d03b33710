/*
 * Shows a static about screen. onCreate inflates the layout and toolbar, sets up and runs the
 * activity's injection component, binds views with ButterKnife, and then fills in the title and
 * version text. Clicks on the bound rows all go to onClick. It opens the web page activity with
 * one of two URL constants, opens YYzzActivity, or finishes the activity when the return button is
 * pressed.
 */
package com.almetia.interviewer.ui.setting.about_me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.ui.web.UserArgmentWebViewActivity;
import com.almetia.interviewer.utils.StringUtils;
import com.almetia.interviewer.utils.UIUtils;

/**
 * 关于我们页面
 */

public class AboutMeActivity extends BaseActivity {

    @BindView(R.id.rl_about_bbxx)
    RelativeLayout rl_about_bbxx;
    @BindView(R.id.rl_about_yhxy)
    RelativeLayout rl_about_yhxy;
    @BindView(R.id.rl_about_yszc)
    RelativeLayout rl_about_yszc;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_one)
    TextView tv_one;

    @BindView(R.id.tvVersionNum)
    TextView tvVersionNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutme_layout);
        setToolBar(R.layout.include_top_white_with_right_text);
        BaseApplication.get().createActivityComponent(AboutMeActivity.this);
        BaseApplication.get().getActivityComponent().inject(AboutMeActivity.this);
        // Binding must come before initView, which writes to the bound TextView fields; those
        // fields are null until bind runs.
        ButterKnife.bind(AboutMeActivity.this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("关于我们");
        // Leaves tv_one blank, so no text shows in that slot of the toolbar.
        tv_one.setText("");

        // The version string comes from StringUtils.getVersion and is shown without a prefix,
        // unlike the "当前版本号：" label in AboutOusActivity.
        tvVersionNum.setText(StringUtils.getVersion());
    }

    /**
     * One handler serves all five ids and picks a branch by view.getId(). ll_return and rl_yyzz
     * have no fields in this class; they are wired for clicks only.
     */
    @OnClick({R.id.ll_return, R.id.rl_about_bbxx, R.id.rl_about_yhxy, R.id.rl_about_yszc, R.id.rl_yyzz})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_about_bbxx) {
            // version item: nothing to do
        } else if (view.getId() == R.id.rl_about_yhxy) {
            // The web activity receives its page through the "url" extra. The two agreement rows
            // differ only in which constant they pass.
            Intent intent = new Intent(AboutMeActivity.this, UserArgmentWebViewActivity.class);
            intent.putExtra("url", UserArgmentWebViewActivity.userAgreenment);
            startActivity(intent);
            // overridePendingTransition takes effect only when called right after starting the
            // activity, so it follows each forward navigation directly.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.rl_about_yszc) {
            Intent intent = new Intent(AboutMeActivity.this, UserArgmentWebViewActivity.class);
            intent.putExtra("url", UserArgmentWebViewActivity.conceal);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.rl_yyzz) {
            UIUtils.intentActivity(YYzzActivity.class, null, AboutMeActivity.this);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.ll_return) {
            finish();
        }


    }

}
