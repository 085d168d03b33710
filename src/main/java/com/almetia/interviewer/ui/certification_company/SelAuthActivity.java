/*
 * Lets the user pick one of three verification options and starts the chosen one. Tapping rl1 to
 * rl3 sets selIndex and repaints the highlight. tvNext asks AuthUrlPresenter for a link for
 * options 0 and 1, while option 2 opens AuthCompanyActivity directly. The presenter answers
 * through getAuthUrlResult, which loads the link in the WebView. The WebView's client hands
 * "alipays:" URLs to the system as intents. When the activity is reopened with a data URI,
 * onNewIntent finishes it after a delay and posts UpComInfoEvent.
 */
package com.almetia.interviewer.ui.certification_company;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.event.UpComInfoEvent;
import com.almetia.interviewer.ui.certification_company.mode.SelUrlResult;
import com.almetia.interviewer.ui.certification_company.presenter.AuthUrlPresenter;
import com.almetia.interviewer.ui.certification_company.view.AuthUrlView;
import com.almetia.interviewer.utils.ApkInstallUtil;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.UIUtils;
import com.gyf.immersionbar.ImmersionBar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelAuthActivity extends BaseActivity implements AuthUrlView {
    @Inject
    AuthUrlPresenter authUrlPresenter;

    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.wvContent)
    WebView mWvContent;

    /**
     * Ranges from 0 to 2, matching rl1 to rl3. It starts at 0, so tvNext acts on the first option
     * even if none was tapped.
     */
    private int selIndex = 0;
    private String aliUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_auth);
        // The component must be created and inject called before attachView, since
        // authUrlPresenter stays null until injection.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        authUrlPresenter.attachView(this);
        ImmersionBar.with(this).statusBarColor(R.color.color_007df2).fitsSystemWindows(true).statusBarDarkFont(false, 1.0f).init();

        WebSettings settings = mWvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Pages load without fetching network images.
        settings.setBlockNetworkImage(true);

        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An "alipays:" URL is parsed as an intent URI and started with the BROWSABLE
                // category. The progress dialog is hidden first because the flow leaves the
                // WebView here. If parsing or starting fails, the exception is swallowed and
                // nothing else happens.
                if (url.startsWith("alipays:")) {
                    hideProgressDialog();
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    view.loadUrl(url);//在当前的webview中跳转到新的url
                }
                // Returning true stops the WebView from loading the URL on its own. Other URLs are
                // loaded by the explicit loadUrl above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // Only logs the "form" query parameter when the activity is opened with a data URI.
        if (getIntent() != null && getIntent().getData() != null) {
            RDZLog.i("获取参数1111 form：" + getIntent().getData().getQueryParameter("form"));
        }
    }

    @OnClick({R.id.imgBackTop, R.id.rl1, R.id.rl2, R.id.rl3, R.id.tvNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackTop:
                finish();
                break;
            case R.id.rl1:
                selIndex = 0;
                setSelViews();
                break;
            case R.id.rl2:
                selIndex = 1;
                setSelViews();
                break;
            case R.id.rl3:
                selIndex = 2;
                setSelViews();
                break;
            case R.id.tvNext:
                if (selIndex == 0) {
                    showProgressDialog();
                    // Sends selIndex + 1, so options 0 and 1 are sent as 1 and 2. The second
                    // argument is always 2.
                    authUrlPresenter.getAuthUrlResult(selIndex + 1, 2);
                } else if (selIndex == 1) {
                    showProgressDialog();
                    authUrlPresenter.getAuthUrlResult(selIndex + 1, 2);
                } else {
                    // The remaining index, 2, skips the presenter and replaces this screen with
                    // AuthCompanyActivity.
                    UIUtils.intentActivity(AuthCompanyActivity.class, null, this);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            RDZLog.i("获取参数222 form：" + intent.getData().getQueryParameter("form"));
            // The Handler is created on the calling thread. After 500 ms it finishes the activity
            // and then posts UpComInfoEvent.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    EventBus.getDefault().post(new UpComInfoEvent());
                }
            }, 500);
        }
    }

    @Override
    public void getAuthUrlResult(SelUrlResult result) {
        hideProgressDialog();
        // A code of 1 is treated as success and the data's link is opened. Any other code shows
        // the result's message.
        if (result.getCode() == 1) {
            zmCertification(result.getData().getLink());
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * 芝麻认证
     */
    public void zmCertification(String otherData) {
        // Without the app, nothing is loaded and only a message appears. With it, the dialog stays
        // up until an "alipays:" redirect hides it.
        if (ApkInstallUtil.hasAliApp(this)) {
            showProgressDialog();
            mWvContent.loadUrl(otherData);
        } else {
            showMessage("请先下载支付宝App!");
        }
    }

    /**
     * Resets all three rows to the unselected look, then marks only the one matching selIndex. An
     * index outside 0 to 2 would leave every row unselected.
     */
    private void setSelViews() {
        rl1.setBackgroundResource(R.drawable.shape_sel_auth_n);
        rl2.setBackgroundResource(R.drawable.shape_sel_auth_n);
        rl3.setBackgroundResource(R.drawable.shape_sel_auth_n);
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        img3.setVisibility(View.GONE);
        if (selIndex == 0) {
            rl1.setBackgroundResource(R.drawable.shape_sel_auth_s);
            img1.setVisibility(View.VISIBLE);
        } else if (selIndex == 1) {
            rl2.setBackgroundResource(R.drawable.shape_sel_auth_s);
            img2.setVisibility(View.VISIBLE);
        } else if (selIndex == 2) {
            rl3.setBackgroundResource(R.drawable.shape_sel_auth_s);
            img3.setVisibility(View.VISIBLE);
        }
    }
}
