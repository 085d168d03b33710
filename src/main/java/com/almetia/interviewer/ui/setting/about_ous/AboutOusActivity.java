/*
 * Displays about-us content fetched from the server. onCreate binds the views, injects
 * AboutOusPresenter, attaches itself as the presenter's view, and starts the request; the reload
 * hook repeats that request. The page stays in the loading state until the presenter calls back.
 * getCommonSettingAboutUsResult then shows the content and phone for a code of 1, or the message
 * and an error state otherwise. onDestroy detaches the view from the presenter.
 */
package com.almetia.interviewer.ui.setting.about_ous;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.model.about_ous.AboutOusResult;
import com.almetia.interviewer.utils.StringUtils;

import javax.inject.Inject;

/**
 * 关于我们界面
 */
public class AboutOusActivity extends BaseActivity implements AboutOusView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_jsz_version)
    TextView tv_jsz_version;

    @BindView(R.id.tv_about_ous_content)
    TextView tv_about_ous_content;

    @BindView(R.id.tv_about_ous_phone)
    TextView tv_about_ous_phone;

    @Inject
    AboutOusPresenter aboutOusPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_ous);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);

        BaseApplication.get().createActivityComponent(this);
        // Injection must happen before the next line, because aboutOusPresenter stays null until
        // inject fills it.
        BaseApplication.get().getActivityComponent().inject(this);

        aboutOusPresenter.attachView(this);
        aboutOusPresenter.getCommonSettingAboutUsResult();
        setReloadInterface(()-> aboutOusPresenter.getCommonSettingAboutUsResult());

        // initView sets the LOADING state after the request has started; the result callback later
        // switches it to NORMAL or ERROR.
        initView();
    }

    private void initView() {
        tv_page_name.setText("关于我们");
        tv_jsz_version.setText("当前版本号：" + StringUtils.getVersion());
        setPageState(PageState.LOADING);
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        }
    }

    @Override
    public void getCommonSettingAboutUsResult(AboutOusResult aboutOusResult) {
        // A code of 1 counts as success. For any other code the presenter has already set NORMAL,
        // so the else branch switches the page back to ERROR.
        if(aboutOusResult.getCode() == 1) {
            setPageState(PageState.NORMAL);
            tv_about_ous_content.setText(aboutOusResult.getData().getContent());
            tv_about_ous_phone.setText(aboutOusResult.getData().getPhone());
        }else{
            showMessage(aboutOusResult.getMsg());
            setPageState(PageState.ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's reference to this activity, so later callbacks no
        // longer reach it.
        aboutOusPresenter.detachView();
    }
}
