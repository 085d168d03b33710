/*
 * Shows the server's company record read-only in the certification layout. onCreate hides the
 * save, confirm and status views, disables the description field, and wires the edit and back
 * actions. It then asks the presenter for the details, which come back through
 * getAuthDetailResult. Change events only set needReload; the refetch itself happens in onResume,
 * so edits made on another screen are loaded once when this page is shown again.
 */
package com.almetia.interviewer.ui.certification_company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.event.UpComInfoEvent;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.ComPageResult;
import com.almetia.interviewer.ui.certification_company.presenter.ComHomePagePresenter;
import com.almetia.interviewer.ui.certification_company.view.ComHomePageView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.UIUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Company homepage: shows the company as the server holds it; "编辑" opens EditAuthCompanyActivity
 * and the page reloads when a save there posts UpComInfoEvent or "up_date_com_info".
 */
public class ComHomePageActivity extends BaseActivity implements ComHomePageView {

    /**
     * Filled by the activity component's inject call in onCreate and null until then.
     */
    @Inject
    ComHomePagePresenter comHomePagePresenter;

    /**
     * True when an event since the last fetch reported changed company data. onResume clears it
     * when it starts the refetch.
     */
    private boolean needReload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_company);
        setToolBar(R.layout.include_top_white_with_right_text);
        // The component is created before inject, and inject runs before attachView, because
        // comHomePagePresenter is null until injection.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        comHomePagePresenter.attachView(this);
        // Stays registered until onDestroy, so events posted while the edit screen is on top still
        // set needReload here.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("企业主页");
        TextView tv_one = findViewById(R.id.tv_one);
        tv_one.setText("编辑");
        // Handlers here are attached directly by id. Nothing in this activity attaches a handler
        // to the rl_company_* rows or the two images.
        tv_one.setOnClickListener(v -> UIUtils.intentActivity(EditAuthCompanyActivity.class, null, this));
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        findViewById(R.id.tv_ok).setVisibility(View.GONE);
        findViewById(R.id.tv_certification_status).setVisibility(View.GONE);
        findViewById(R.id.tv_desc).setEnabled(false);
        // First load. setReloadInterface gives BaseActivity the same request to run as its reload
        // action.
        comHomePagePresenter.getAuthDetailResult();
        setReloadInterface(() -> comHomePagePresenter.getAuthDetailResult());
    }

    @Override
    public void getAuthDetailResult(ComPageResult result) {
        // A code of -2 opens the token dialog and leaves the views unchanged. Any code other than
        // 1, or a missing data object, only shows the server message.
        if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
            return;
        }
        if (result.getCode() != 1 || result.getData() == null) {
            showMessage(result.getMsg());
            return;
        }
        AuthComResult.DataBean d = result.getData();
        GlideDisplay.load(this, d.getLogo_str(), (ImageView) findViewById(R.id.civ_company_header), R.mipmap.fragment_mine_header);
        GlideDisplay.load(this, d.getLicense_str(), (ImageView) findViewById(R.id.iv_upload_image), R.mipmap.default_image);
        setText(R.id.tv_company_name, d.getCompanyName());
        setText(R.id.tv_company_type, d.getType_str());
        setText(R.id.tv_company_size, d.getCompanySize_str());
        setText(R.id.tv_company_contact, d.getContact());
        setText(R.id.tv_company_phone, d.getContactNumber());
        setText(R.id.tv_company_industry, d.getIndustry_str());
        setText(R.id.tv_company_profict, d.getProfile());
        // The profile text fills both the tv_company_profict row and the disabled tv_desc field.
        setText(R.id.tv_desc, d.getProfile());
        // Example: province "A", city null and area "C" give "AC". nonNull turns each missing part
        // into "" rather than the text "null".
        setText(R.id.tv_company_address, nonNull(d.getProvince_str()) + nonNull(d.getCity_str()) + nonNull(d.getArea_str()));
        setText(R.id.tv_company_address_detail, d.getAddress());
    }

    /**
     * Looks the view up by id on every call and casts it to TextView, so the id must name a
     * TextView or a subclass in the current layout.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(nonNull(text));
    }

    /**
     * Maps both null and "" to "", which keeps string concatenation from ever producing "null".
     */
    private String nonNull(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * Both subscribers run on the main thread, so needReload is only touched there, together with
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComInfoChanged(UpComInfoEvent event) {
        needReload = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        if ("up_date_com_info".equals(event.Tagname)) {
            needReload = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needReload) {
            // The flag is cleared before the request, so several events between two resumes lead
            // to just one fetch.
            needReload = false;
            comHomePagePresenter.getAuthDetailResult();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
        comHomePagePresenter.detachView();
    }
}
