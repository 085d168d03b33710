/*
 * Shows a web page in a WebView created in code and used as the whole content view, under a
 * toolbar whose title is the "name" extra, or else the page's own title once it arrives. The page
 * comes from the URL extra, and subclasses read that same key to label their own pages. Back first
 * walks the WebView's history and only then leaves the activity, and the WebView is destroyed with
 * the activity.
 */
package com.almetia.interviewer.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;

/**
 * Shows the page of the "url" extra; the title is the "name" extra, or else the page's own title.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Extra key for the page address; subclasses compare the same extra against their own
     * addresses.
     */
    public static final String URL = "url";

    protected WebView webView;
    private TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        setToolBar(R.layout.include_top_white);
        tv_page_name = findViewById(R.id.tv_page_name);
        findViewById(R.id.ll_return).setOnClickListener(v -> onBackPressed());

        // The name is captured by the title callback below, so a non-empty name always wins over
        // the page title.
        String name = getIntent().getStringExtra("name");
        tv_page_name.setText(name);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Page titles are shown only when no name was passed in, so they never overwrite a
                // given name.
                if (TextUtils.isEmpty(name)) {
                    tv_page_name.setText(title);
                }
            }
        });
        String url = getIntent().getStringExtra(URL);
        // With no URL the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages visited inside the WebView before it closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super so the WebView frees its resources while the activity still
        // exists.
        webView.destroy();
        super.onDestroy();
    }
}
