package com.almetia.interviewer.ui.web;

import android.os.Bundle;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.Constant;

/**
 * The user agreement and privacy pages (or a link handed in as the "url" extra), served by the
 * app's server under /web/.
 */
public class UserArgmentWebViewActivity extends WebViewActivity {

    /**
     * Built on Constant.BASEURL_URL. onCreate compares the url extra with these strings exactly,
     * so callers must pass these constants to get the fixed titles.
     */
    public static final String userAgreenment = Constant.BASEURL_URL + "agreement";

    public static final String conceal = Constant.BASEURL_URL + "privacy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(URL);
        TextView tv_page_name = findViewById(R.id.tv_page_name);
        // Runs after super.onCreate, so it replaces any "name" extra. Without a "name" extra, the
        // page's own title still replaces this once it arrives.
        if (userAgreenment.equals(url)) {
            tv_page_name.setText("用户协议");
        } else if (conceal.equals(url)) {
            tv_page_name.setText("隐私政策");
        }
    }
}
