/*
 * Builds each screen's window as a vertical LinearLayout that holds an optional top bar and a
 * frame, with the page layout and a full-size state panel stacked inside the frame. setContentView
 * and setToolBar both call initRootLayout first, so the root exists whichever one runs first, and
 * the top bar is always inserted at index 0 above the frame. setPageState switches the panel
 * between hidden, error with a reload button, empty, and a spinning loading icon. A reload click
 * goes to whatever ReloadInterface is set at that moment. The class also provides BaseView's toast
 * and a reusable loading dialog, which onDestroy dismisses.
 */
package com.almetia.interviewer.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.almetia.interviewer.R;
import com.almetia.interviewer.dialog.LoadingProgressDialog;
import com.almetia.interviewer.utils.ToastUtil;
import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * Base of every screen: an optional top bar (setToolBar, before or after setContentView), the
 * page-state panel over the content (setPageState), the loading dialog and toasts.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Window content: [top bar] + a frame holding the page layout and the state panel above it.
     */
    private LinearLayout rootLayout;
    /**
     * This is the weighted child of rootLayout. The page views and ll_base_state are its children,
     * and the panel is added last so it is drawn on top.
     */
    private FrameLayout contentFrame;
    private View toolBar;

    /**
     * Stays null until the first setContentView, and a new panel is created on every
     * setContentView call, so subclass references to it, base_iv or base_btn are only valid for
     * the latest layout.
     */
    protected LinearLayout ll_base_state;
    protected ImageView base_iv;
    protected Button base_btn;

    private LoadingProgressDialog progressDialog;
    /**
     * The click handler reads this field when it is clicked, so it may be set before or after
     * setPageState(ERROR).
     */
    private ReloadInterface reloadInterface;

    public interface ReloadInterface {
        void reloadClickListener();
    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    /**
     * Runs only once. super.setContentView installs the root directly, because calling this
     * class's own overrides here would call initRootLayout again.
     */
    private void initRootLayout() {
        if (rootLayout != null) {
            return;
        }
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        contentFrame = new FrameLayout(this);
        // A height of 0 with weight 1 lets the frame take all the height the top bar leaves.
        rootLayout.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(rootLayout);
    }

    @Override
    public void setContentView(int layoutResID) {
        initRootLayout();
        // Clearing the frame first drops the previous page and its old state panel, so calling
        // this again does not stack layouts.
        contentFrame.removeAllViews();
        getLayoutInflater().inflate(layoutResID, contentFrame, true);
        // Adding the panel after the page makes it the frame's last child, so it covers the page
        // when visible.
        addStateLayout();
    }

    @Override
    public void setContentView(View view) {
        initRootLayout();
        contentFrame.removeAllViews();
        contentFrame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addStateLayout();
    }

    /**
     * Puts the top bar layout above the page; its views are in the window as soon as this returns.
     */
    public void setToolBar(int layoutResID) {
        initRootLayout();
        // A second call replaces the earlier bar instead of adding another one.
        if (toolBar != null) {
            rootLayout.removeView(toolBar);
        }
        // Inflating against rootLayout without attaching resolves the bar's layout params for a
        // LinearLayout, and then addView at index 0 places it above the frame.
        toolBar = getLayoutInflater().inflate(layoutResID, rootLayout, false);
        rootLayout.addView(toolBar, 0);
    }

    private void addStateLayout() {
        ll_base_state = new LinearLayout(this);
        ll_base_state.setId(R.id.ll_base_state);
        ll_base_state.setOrientation(LinearLayout.VERTICAL);
        ll_base_state.setGravity(Gravity.CENTER);
        ll_base_state.setBackgroundColor(getResources().getColor(R.color.white));
        // A clickable panel consumes touches, so taps on the visible error, empty or loading
        // screen do not reach the page beneath.
        ll_base_state.setClickable(true);
        ll_base_state.setVisibility(View.GONE);
        base_iv = new ImageView(this);
        base_iv.setId(R.id.base_iv);
        ll_base_state.addView(base_iv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        base_btn = new Button(this);
        base_btn.setId(R.id.base_btn);
        base_btn.setBackgroundColor(getResources().getColor(R.color.transparent));
        ll_base_state.addView(base_btn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentFrame.addView(ll_base_state, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds a NIM fragment into the container id it carries and returns the instance now shown.
     */
    public TFragment addFragment(TFragment fragment) {
        // replace removes any fragment already in that container. commitAllowingStateLoss lets the
        // change run even after state is saved, but the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(fragment.getContainerId(), fragment)
                .commitAllowingStateLoss();
        return fragment;
    }

    public static void hideKeyboard(View view) {
        // Any view in the window works, since only its context and window token are used; a
        // missing service is ignored.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getInstance(this, message).show();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is created on first use and reused afterwards.
        if (progressDialog == null) {
            progressDialog = new LoadingProgressDialog(this, R.style.CustomDialog);
        }
        // Skipping show while finishing avoids showing a dialog over a closing window, and the
        // isShowing check makes repeated calls harmless.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setPageState(PageState pageState) {
        // Before any setContentView there is no panel, so the call is ignored.
        if (ll_base_state == null) {
            return;
        }
        switch (pageState) {
            case NORMAL:
                // Stops the spin that LOADING may have started before hiding the panel.
                base_iv.clearAnimation();
                ll_base_state.setVisibility(View.GONE);
                break;
            case ERROR:
                ll_base_state.setVisibility(View.VISIBLE);
                base_iv.clearAnimation();
                base_iv.setImageResource(R.mipmap.base_no_network);
                base_btn.setText("网络异常，点击重新加载");
                base_btn.setClickable(true);
                // The listener is set again each time ERROR is applied, and setting it also makes
                // the button clickable.
                base_btn.setOnClickListener(v -> {
                    if (reloadInterface != null) {
                        reloadInterface.reloadClickListener();
                    }
                });
                break;
            case EMPTY:
                ll_base_state.setVisibility(View.VISIBLE);
                base_iv.clearAnimation();
                base_iv.setImageResource(R.mipmap.base_no_data);
                base_btn.setText("暂无数据");
                // The listener from an earlier ERROR stays attached, but clicks do nothing while
                // the button is not clickable.
                base_btn.setClickable(false);
                break;
            case LOADING:
                ll_base_state.setVisibility(View.VISIBLE);
                base_iv.setImageResource(R.mipmap.base_loading);
                // Pivots of 0.5 relative to the image spin it about its centre. It takes 1000 ms
                // per turn, and a repeat count of -1 repeats it until another state calls
                // clearAnimation.
                Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setRepeatCount(-1);
                base_iv.startAnimation(rotateAnimation);
                base_btn.setText("加载中...");
                base_btn.setClickable(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window is destroyed so it does not outlive the
        // activity.
        hideProgressDialog();
        super.onDestroy();
    }
}
