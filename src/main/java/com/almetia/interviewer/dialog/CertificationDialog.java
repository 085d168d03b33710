/*
 * Shows a one-button dialog as soon as it is constructed, and the user cannot close it with back
 * or an outside touch. Title and button text can be changed afterwards through the setters.
 * Tapping the button runs the registered callback and then hides the window.
 */
package com.almetia.interviewer.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interviewer.R;

public class CertificationDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private OnClickCallBack onClickCallBack;
    private TextView mTitle;
    private TextView mCheckButton;

        public interface OnClickCallBack {
            void sureCall();
        }

    public CertificationDialog(Context context) {
        mContext = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        // show() must run before setContentView, because AlertDialog installs its own content when
        // first shown and would replace a layout set earlier. The findViewById calls below depend
        // on this layout being in place.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_delivery_d_layout);
        mTitle = window.findViewById(R.id.tv_upversion_title);
        mCheckButton =  window.findViewById(R.id.toupdate_btn);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCheckButton.setOnClickListener(view -> {
           // The callback is invoked without a null check, so setOnClickCallBack has to be called
           // before the user can tap. The window is then hidden rather than dismissed.
           onClickCallBack.sureCall();
           hide();
        });
    }

    public void setTitle(String text) {
        if (null != mTitle) {
            mTitle.setText(text);
        }
    }

    public void setButton(String text) {
        if (null != mCheckButton) {
            mCheckButton.setText(text);
        }
    }
    public void hide() {
        if (null != dlg) {
            dlg.hide();
        }
    }

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }


}
