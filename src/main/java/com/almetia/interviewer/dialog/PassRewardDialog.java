/*
 * Shows a dialog that asks for a typed reason, with confirm and cancel buttons. Confirm passes the
 * text to OnOkItemClick only when it is non-empty, and otherwise shows a toast. Cancel calls
 * OnCancelItemClick. Neither button closes the dialog, so the listener is expected to call hide().
 * The back key can also close it, but outside taps cannot.
 */
package com.almetia.interviewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interviewer.R;

public class PassRewardDialog {
    private Context context;
    private AlertDialog dlg;
    private Window window;

    private OnListener mListener;

    private OnItemClickListener listener;

    private TextView tv_title;
    private EditText tv_content;
    private TextView button_yes;
    private TextView button_no;

    public PassRewardDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_pass_reward);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = window.findViewById(R.id.tv_dialog_content);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);

        // Clearing this flag lets the soft keyboard open for the EditText, which AlertDialog may
        // otherwise block for custom layouts.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked, so taps before setOnItemClickListener do nothing.
                if (listener != null) {
                    listener.OnCancelItemClick();
                }
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats only null or "" as empty, so input made only of spaces,
                // such as "  ", is still passed on as the reason.
                if (!TextUtils.isEmpty(tv_content.getText().toString())) {
                    if (listener != null) {
                        listener.OnOkItemClick(tv_content.getText().toString());
                    }
                } else {
                    // The dialog stays open after the toast, so the user can type and press
                    // confirm again.
                    Toast.makeText(context, "请输入拒绝理由", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (null != tv_title) {
            tv_title.setText(title);
        }
    }

    /**
     * Fills the input field itself, so preset text counts as a valid reason if the user confirms
     * without editing it.
     */
    public void setContent(String content) {
        if (null != tv_content) {
            tv_content.setText(content);
        }
    }

    public void setYesText(String text) {
        if (null != button_yes) {
            button_yes.setText(text);
        }
    }

    public void setNoText(String text) {
        if (null != button_no) {
            button_no.setText(text);
        }
    }

    public interface OnListener {
        void onCancel(Dialog dlg);

        void onConfirm(Dialog dlg);
    }

    public interface OnItemClickListener {
        void OnOkItemClick(String content);

        void OnCancelItemClick();
    }

    /**
     * cancel() also dismisses, so this object cannot show the dialog again afterwards.
     */
    public void hide() {
        if (null != dlg) {
            dlg.hide();
            dlg.cancel();
        }
    }

    /**
     * Sets both labels in one call; the constructor has already assigned both buttons.
     */
    public void setButton(String yes, String no) {
        button_yes.setText(yes);
        button_no.setText(no);
    }
}
