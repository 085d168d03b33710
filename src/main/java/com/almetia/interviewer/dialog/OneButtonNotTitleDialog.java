/*
 * Shows a title-and-one-button dialog that cannot be cancelled as soon as it is constructed.
 * Setters change the title and button text on the views already on screen. Pressing the button
 * closes the dialog and then calls OnItemClick on the listener.
 */
package com.almetia.interviewer.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interviewer.R;

public class OneButtonNotTitleDialog {
    private Context context;
    private AlertDialog dlg;
    private Window window;

    private OnItemClickListener listener;

    private TextView tv_title;
    private TextView button_yes;

    /**
     * The dialog appears here, and setters called afterwards update it in place.
     */
    public OneButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_one_button_not_title);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Set a listener with setOnItemClickListener before the user can press the button, since
        // it is called without a check.
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnItemClick();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setButtonText(String text) {
        if (button_yes != null) {
            button_yes.setText(text);
        }
    }

    public void setTitleColor() {

    }

    public void setTitleSize() {

    }

    public void setTitle(String title) {
        if (null != tv_title) {
            tv_title.setText(title);
        }
    }

    /**
     * cancel() also dismisses the dialog, so after this the window is removed and this object
     * cannot show it again.
     */
    public void hide() {
        if (null != dlg) {
            dlg.hide();
            dlg.cancel();
        }
    }

    public void setButton(String yes, String no) {
        button_yes.setText(yes);
    }

    public interface OnItemClickListener {
        void OnItemClick();
    }
}
