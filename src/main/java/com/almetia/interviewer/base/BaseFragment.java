/*
 * Shows page states in a shared status panel, and a loading dialog, for fragments that implement
 * BaseView. initView must run on the fragment's root view first, because it looks up the panel,
 * image and button; until then setPageState returns at once. onCreate builds the progress dialog
 * from the host activity, so showProgressDialog and hideProgressDialog can toggle it. In the ERROR
 * state the button becomes clickable and sends clicks to the ReloadInterface given through
 * setReloadInterface.
 */
package com.almetia.interviewer.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.almetia.interviewer.R;
import com.almetia.interviewer.dialog.LoadingProgressDialog;
import com.almetia.interviewer.utils.ToastUtil;

/**
 * 描述：用于显示 loding ，error ，noMessager 等状态
 */
public class BaseFragment extends Fragment implements BaseView {

    /**
     * 空数据、加载中、错误信息、重新加载
     */
    LinearLayout ll_base_state;
    /**
     * The panel's image and text button; initView fills them along with ll_base_state.
     */
    ImageView base_iv;
    Button base_btn;

    /**
     * Built in onCreate with the CustomDialog style and reused for every show and hide.
     */
    private LoadingProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new LoadingProgressDialog(getActivity(), R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Defers to Fragment's default; subclasses supply their own layout and call initView on
        // it.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Called by the error button's click handler without a null check, so it must be set before
     * the ERROR state can be clicked.
     */
    public ReloadInterface reloadInterface;

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    public void initView(View view) {
        ll_base_state = view.findViewById(R.id.ll_base_state);
        base_iv = view.findViewById(R.id.base_iv);
        base_btn = view.findViewById(R.id.base_btn);
    }

    /**
     * 提示信息
     *
     * @param msg
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance(getContext(), msg).show();
    }

    @Override
    public void setPageState(PageState pageState) {
        // Stays a no-op until initView has found the panel in the layout.
        if (ll_base_state == null) {
            return;
        }
        // Apart from ERROR, each state redraws only when the panel is hidden. For example, with
        // LOADING on screen, a call for EMPTY finds the panel visible and leaves the spinner as it
        // is.
        switch (pageState) {
            case NORMAL:
                // NORMAL just hides the panel and leaves its image, text and any animation as they
                // were.
                if (ll_base_state.getVisibility() == View.VISIBLE) {
                    ll_base_state.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                // A hidden panel, or a visible one in the LOADING or EMPTY look, is switched to
                // the error look.
                if (ll_base_state.getVisibility() == View.GONE || !base_btn.isClickable()) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_no_network);
                    base_iv.clearAnimation();
                    base_btn.setText("网络异常，点击重新加载");
                    base_btn.setClickable(true);
                    // A new listener replaces the old one each time the error look is applied.
                    base_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadInterface.reloadClickListener();
                        }
                    });
                }
                break;
            case EMPTY:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_no_data);
                    base_iv.clearAnimation();
                    base_btn.setText("暂无数据");
                    base_btn.setClickable(false);
                }
                break;
            case LOADING:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_loading);
                    // Rotates from 0 to 360 degrees around the image's centre, one turn every 1000
                    // ms. A repeat count of -1 (Animation.INFINITE) keeps it spinning until ERROR
                    // or EMPTY calls clearAnimation.
                    Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setFillAfter(true);
                    base_iv.startAnimation(rotateAnimation);
                    base_btn.setText("加载中...");
                    // A button that cannot be clicked marks the loading and empty looks; the ERROR
                    // check relies on this to switch a visible panel to the error look.
                    base_btn.setClickable(false);
                }
                break;
        }
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        // Dismiss only when the dialog is showing, so extra hide calls do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Callback for the error panel's reload button.
     */
    public interface ReloadInterface {
        void reloadClickListener();
    }
}
