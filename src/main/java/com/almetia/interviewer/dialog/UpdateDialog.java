/*
 * Builds a two-button confirm dialog on top of AlertDialog that is shown on construction and that
 * back press or an outside touch cannot cancel. Both buttons only forward to the
 * OnItemClickListener passed to setOnItemClickListener, and neither closes the dialog, so the
 * listener decides when to call hide(). Title, body and button labels are set after construction.
 * show() and isShow() re-display the dialog and report whether it is on screen.
 */
package com.almetia.interviewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interviewer.R;

public class UpdateDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView tv_title, tv_content;
    private Window window;
    private TextView button_yes, button_no;
    private UpdateDialog.OnItemClickListener listener;
    private OnListener mListener;
    public interface OnItemClickListener{
        void OnOkItemClick();
        void OnCancelItemClick();
    }
    public UpdateDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context,R.style.MyDialog).create();
        // Shown before setContentView because AlertDialog installs its own layout on first show,
        // which would replace a custom layout set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();//设置图层布局
        window.setContentView(R.layout.dialog_update);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); //清除 FLAG_ALT_FOCUSABLE_IM，允许弹出输入法
        // Neither click handler closes the dialog, and a listener must be set before either button
        // is tapped.
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnCancelItemClick();
            }
        });
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnOkItemClick();
            }
        });
    }

    /**
     * Returns false instead of failing when no dialog has been built.
     */
    public boolean isShow() {
        if (dlg != null) {
            return dlg.isShowing();
        }
        return false;
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }

    public void setOnItemClickListener(UpdateDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }
    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }
    /**
     * Hides the dialog and then cancels it, which also dismisses it and fires any cancel listener.
     * UpDataDialog.hide only hides.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }

    /**
     * Unlike the text setters, this has no null check, so it relies on initView having found both
     * button views.
     */
    public void setButton(String ok, String cancel) {
        button_yes.setText(ok);
        button_no.setText(cancel);
    }
    /**
     * GONE rather than INVISIBLE, so a hidden cancel button takes up no layout space.
     */
    public void setCancelButtonVisble(boolean isVisble) {
        if (isVisble) {
            button_no.setVisibility(View.VISIBLE);
        } else {
            button_no.setVisibility(View.GONE);
        }

    }
    public interface OnListener{
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

}
