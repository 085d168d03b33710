/*
 * Wraps an AlertDialog that appears as soon as it is constructed and that back press or an outside
 * touch cannot dismiss. It shows a title, a text body, a confirm button and a close icon. Callers
 * set the texts and the callback after construction. The close icon only hides the dialog; the
 * confirm button hides it and then calls the registered callback. Hiding the close icon with
 * setForceUpdata or setVisiableClick leaves confirm as the only way out.
 */
package com.almetia.interviewer.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interviewer.R;

public class UpDataDialog {

    private AlertDialog dlg;
    private Context mContext;
    private TextView mTitle,mContent;
    private ImageView mFailedButton;
    private Button mCheckButton;
    private Window window;
    private String content;

    public UpDataDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext,R.style.MyDialog).create();
        // The dialog is shown before its window gets the custom layout, because AlertDialog builds
        // its own layout on first show and that would replace a layout set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();//设置图层布局
        window.setContentView(R.layout.dialog_updata_version_layout);
        mTitle =  window.findViewById(R.id.tv_upversion_title);
        mContent =  window.findViewById(R.id.upversion_tv);
        mCheckButton =  window.findViewById(R.id.toupdate_btn);
        mFailedButton = window.findViewById(R.id.version_closs_iv);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); //清除 FLAG_ALT_FOCUSABLE_IM，允许弹出输入法
        mFailedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        mCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
                // This runs after hide(), so the dialog is already off screen when the callback
                // acts, and a callback must be registered before the button is tapped.
                onClickCallBack.sureCall(content);
            }
        });
    }

    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }
    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    /**
     * hide() keeps the dialog alive rather than dismissing it, so the same instance can appear
     * again.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
        }
    }

    /**
     * GONE removes the close icon and its space, and the dialog is not cancelable, so confirm
     * becomes the only exit.
     */
    public void setForceUpdata() {
        if (mFailedButton != null) {
            mFailedButton.setVisibility(View.GONE);
        }
    }

    public interface OnClickCallBack{
        void sureCall(String content);
    }

    OnClickCallBack onClickCallBack;

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE, which is applied to
     * the close icon as given.
     */
    public void setVisiableClick(int visiable) {
        if (mFailedButton != null) {
            mFailedButton.setVisibility(visiable);
        }
    }
}
