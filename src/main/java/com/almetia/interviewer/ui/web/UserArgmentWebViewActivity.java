package com.almetia.interviewer.ui.web;

import com.almetia.interviewer.base.Constant;

/**
 * The user agreement and privacy pages (or a link handed in as the "url" extra), served by the
 * app's server under /web/.
 */
public class UserArgmentWebViewActivity extends WebViewActivity {

    public static final String userAgreenment = Constant.BASEURL_URL + "agreement";

    public static final String conceal = Constant.BASEURL_URL + "privacy";
}
