/*
 * Keeps one fragment per bottom tab inside a generated container, showing one and hiding the rest.
 * It also runs the session work shared by the main screens. A subclass calls initTabs, may preload
 * tabs, shows a first tab and then calls startMain, in that order. Server answers return through
 * the MineView callbacks. EventBus messages either end the session, record the start of a call, or
 * record a result chosen on the CV page. callStartTime and callDeviceType carry a call from its
 * out_call event to the result dialog opened in onResume.
 */
package com.almetia.interviewer.ui.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.base.PageViews;
import com.almetia.interviewer.dialog.DownloadProgressDialog;
import com.almetia.interviewer.dialog.InterviewResultDialog;
import com.almetia.interviewer.dialog.UpDataDialog;
import com.almetia.interviewer.event.EventContants;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.UpDataResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.tuim.MyImUtil;
import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.main.presenter.MinePresenter;
import com.almetia.interviewer.ui.main.view.MineView;
import com.almetia.interviewer.utils.ApkInstallUtil;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.MyPushUtil;
import com.almetia.interviewer.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Host of the bottom tabs after login (MainActivity, MainYXZCActivity). It also checks for an app
 * update, binds the push device, logs in to IM, asks for the result of a video interview once the
 * user is back, records the result chosen on the CV page, and returns to the login screen when the
 * session ends ("restart_app").
 */
public abstract class MainTabActivity extends BaseActivity implements MineView {

    /**
     * Must be injected by the subclass's component before startMain, which uses it first.
     */
    @Inject
    MinePresenter minePresenter;

    /**
     * Set in initTabs; index i of fragments belongs to tab i.
     */
    private Fragment[] fragments;
    private TextView[] tabs;
    /**
     * Taken from View.generateViewId, so it does not clash with ids generated from resources.
     */
    private int containerId;
    /**
     * -1 means no tab has been shown yet, so the first showTab hides nothing.
     */
    private int current = -1;

    /**
     * Read in bindPush and saved as server_push_token once the server accepts the bind.
     */
    private String pushToken;
    /**
     * Start time and device type of the last video interview call ("out_call").
     */
    private String callStartTime, callDeviceType;

    /**
     * Builds the page: the fragment area and one bottom tab per title. The tab at badgeTab holds the
     * unread badge tv_message_number (-1 for none).
     */
    protected void initTabs(String[] titles, Fragment[] fragments, int badgeTab) {
        // Fragments restored after a recreation are removed, so only these tabs stay.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            restored.remove(f);
        }
        // commitNow applies the removal at once, before any new fragment is added to the
        // container.
        restored.commitNow();
        this.fragments = fragments;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        // A height of 0 with weight 1 lets the fragment area fill all the space above the 50 dp
        // bar.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(getResources().getColor(R.color.white));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PageViews.dp(this, 50)));
        tabs = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            FrameLayout cell = new FrameLayout(this);
            tabs[i] = new TextView(this);
            tabs[i].setText(titles[i]);
            tabs[i].setTextSize(15);
            tabs[i].setGravity(Gravity.CENTER);
            cell.addView(tabs[i], new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A badgeTab of -1, or any value outside 0 to titles.length - 1, matches no index, so
            // no badge is created.
            if (i == badgeTab) {
                TextView badge = new TextView(this);
                // Given the fixed resource id tv_message_number; it starts GONE.
                badge.setId(R.id.tv_message_number);
                badge.setTextSize(10);
                badge.setTextColor(getResources().getColor(R.color.white));
                badge.setBackgroundColor(getResources().getColor(R.color.color_red));
                badge.setPadding(PageViews.dp(this, 4), 0, PageViews.dp(this, 4), 0);
                badge.setVisibility(View.GONE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
                lp.setMargins(0, PageViews.dp(this, 4), PageViews.dp(this, 12), 0);
                cell.addView(badge, lp);
            }
            // The lambda needs a fixed value per cell, so the loop counter is copied to a final
            // local.
            final int index = i;
            cell.setOnClickListener(v -> showTab(index));
            bar.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        setContentView(root);
    }

    /**
     * Adds a tab's fragment hidden, so it runs (e.g. keeps its badge up to date) before it is
     * first shown.
     */
    protected void preloadTab(int index) {
        // isAdded prevents adding the same fragment twice, which the fragment manager rejects.
        if (!fragments[index].isAdded()) {
            getSupportFragmentManager().beginTransaction().add(containerId, fragments[index])
                    .hide(fragments[index]).commitNowAllowingStateLoss();
        }
    }

    /**
     * Example: going from tab 0 to tab 2 hides fragment 0, adds or shows fragment 2, colours tab 2
     * main_color and the others color_333333, then sets current to 2.
     */
    protected void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(fragments[current]);
        }
        // A fragment is added on its first show and only hidden or shown after that, so its views
        // and state survive tab switches.
        if (fragments[index].isAdded()) {
            ft.show(fragments[index]);
        } else {
            ft.add(containerId, fragments[index]);
        }
        // The AllowingStateLoss variant lets a switch happen after the state has been saved
        // without throwing, but the change may then be missing from the saved state.
        ft.commitNowAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.color_333333));
        }
        current = index;
    }

    /**
     * Runs once the subclass has injected the presenter and built its tabs.
     */
    protected void startMain() {
        // The view is attached first so the update and bind replies have somewhere to go. This
        // register is paired with the unregister in onDestroy.
        minePresenter.attachView(this);
        EventBus.getDefault().register(this);
        MyImUtil.loginIm(this, SPUtils.getString(this, "accid", ""), SPUtils.getString(this, "mi_token", ""));
        minePresenter.getUpdate();
        bindPush();
    }

    /**
     * Binds this device's push id to the account when it differs from the one the server has.
     */
    private void bindPush() {
        MyPushUtil.getHuWeiPushToken();
        // pushToken is the vivo registration id; if it is empty, nothing is sent.
        pushToken = MyPushUtil.getVivoRegId();
        // Example: if the saved server_push_token is "a" and the current id is "b", bindDevice is
        // sent; if both are "a", nothing is sent.
        if (!TextUtils.isEmpty(pushToken) && !pushToken.equals(SPUtils.getString(this, "server_push_token", ""))) {
            minePresenter.bindDevice(SPUtils.getString(this, "token", ""), pushToken, Constant.SYSTEM_TYPE);
        }
    }

    @Override
    public void bindDevice(BaseResult baseResult) {
        // Only code 1 saves the id, so after a failed bind the next startMain sends it again.
        if (baseResult.getCode() == 1) {
            SPUtils.putString(this, "server_push_token", pushToken);
        }
    }

    @Override
    public void getUpdateResult(UpDataResult result) {
        // A code other than 1, missing data or an empty url means no update is offered.
        if (result.getCode() != 1 || result.getData() == null || TextUtils.isEmpty(result.getData().getUrl())) {
            return;
        }
        int versionCode;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Example: if the server reports 13 and the installed versionCode is 12, the dialog opens;
        // if the server reports 12, it does not.
        if (result.getData().getVersion_code() <= versionCode) {
            return;
        }
        UpDataDialog dialog = new UpDataDialog(this);
        dialog.setTitle("发现新版本 V" + result.getData().getVersion_name());
        dialog.setContent(result.getData().getContent());
        // An is_update of 1 calls setForceUpdata; any other value leaves the dialog as it was
        // built.
        if (result.getData().getIs_update() == 1) {
            dialog.setForceUpdata();
        }
        String url = result.getData().getUrl();
        dialog.setOnClickCallBack(content -> download(url));
    }

    /**
     * Downloads the new apk with a progress dialog, then hands it to the installer.
     */
    private void download(String url) {
        DownloadProgressDialog progress = new DownloadProgressDialog(this);
        progress.setProgressText("0%");
        // The file lives in the app cache as update.apk; FileOutputStream overwrites any earlier
        // download.
        File apk = new File(getCacheDir(), "update.apk");
        Call call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        // Tapping the dialog cancels the call. The read then fails with an IOException, and the
        // catch sees isCanceled and shows no error.
        progress.setOnItemClickListener(call::cancel);
        // call.execute blocks, so the download runs on its own thread, and every view change is
        // posted back through runOnUiThread.
        new Thread(() -> {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length; the total > 0 check below
                // then keeps the percentage at 0.
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // done * 100 is computed as a long, so large files do not overflow.
                        // Example: 4194304 of 16777216 bytes gives 25.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // One UI update is posted for each chunk of up to 8192 bytes; each one
                        // captures its own percent value.
                        runOnUiThread(() -> {
                            progress.setProgress(percent);
                            progress.setProgressText(percent + "%");
                        });
                    }
                }
                // Both streams are closed by this point, before installApk receives the file.
                runOnUiThread(() -> {
                    progress.hide();
                    ApkInstallUtil.installApk(this, apk);
                });
            } catch (IOException e) {
                runOnUiThread(() -> {
                    progress.hide();
                    // A cancelled download closes the dialog without showing the failure message.
                    if (!call.isCanceled()) {
                        showMessage("下载失败，请稍后重试");
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isShowInitew is a static flag set by out_call; a non-null callStartTime means this
        // instance recorded that call.
        if (DialogUtils.isShowInitew && callStartTime != null) {
            showInterviewResult();
        }
    }

    /**
     * Asks whether the candidate of the video interview that was just held passed.
     */
    private void showInterviewResult() {
        // The flag and the start time are cleared before the dialog opens, so the next onResume
        // does not ask again.
        DialogUtils.isShowInitew = false;
        // The values are copied to locals because the listener runs later, when the fields may
        // have been cleared or replaced by a newer call.
        String id = Constant.interview_id;
        String startTime = callStartTime;
        String deviceType = callDeviceType;
        callStartTime = null;
        new InterviewResultDialog.Builder(this)
                .setTitle(true, "面试结果", R.color.color_1f)
                .setContent("视频面试已结束，请选择面试结果", R.color.color_3)
                .setBtnNo(true, "不通过", R.color.color_6)
                .setBtnYes("通过", R.color.color_include_top_bg)
                .setListener(new InterviewResultDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClickSuccess() {
                        // A pass sends "1" and a fail sends "2", together with the call's start
                        // time and device type.
                        minePresenter.getInterviewResult(id, startTime, "1", deviceType);
                    }

                    @Override
                    public void OnItemClickFailed() {
                        minePresenter.getInterviewResult(id, startTime, "2", deviceType);
                    }
                }).build();
    }

    @Override
    public void getInterviewResult(BaseResult baseResult) {
        // On code 1, other screens are notified through UPDATA_interview_result; otherwise the
        // server's msg is shown.
        if (baseResult.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage(EventContants.UPDATA_interview_result));
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if (EventContants.RESTART_APP.equals(event.Tagname)) {
            // A finishing activity ignores the event, so a repeated restart_app does not open the
            // login screen a second time.
            if (isFinishing()) {
                return;
            }
            // The saved token is emptied and IM is logged out before the login screen opens.
            SPUtils.putString(this, "token", "");
            MyImUtil.imLoginOut();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK combined with CLEAR_TASK clears the task's activities, so Back cannot
            // return to the main screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if ("out_call".equals(event.Tagname)) {
            // The time is formatted as yyyy-MM-dd HH:mm:ss in the device's time zone, and
            // event.one becomes the device type that is sent with the result.
            callStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            callDeviceType = event.one;
            DialogUtils.isShowInitew = true;
        } else if ("hang_up".equals(event.Tagname) && ("1".equals(event.one) || "2".equals(event.one))) {
            // The CV page's 已通过 ("1") or 未通过 ("2") for the interview it loaded; no call was held.
            minePresenter.getInterviewResult(Constant.interview_id, null, event.one, null);
        }
    }

    @Override
    public void getNoticeResult(BaseResult noticeResult) {
    }

    @Override
    public void getCertificationInfo(CertificationInfoResult certificationInfoResult) {
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching this destroyed instance; detachView comes next.
        EventBus.getDefault().unregister(this);
        minePresenter.detachView();
        super.onDestroy();
    }
}
