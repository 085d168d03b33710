/*
 * Shows a two-button dialog that cannot be cancelled, built and displayed in the constructor.
 * setTitle puts the app name in curly quotes before the given title. Either button closes the
 * dialog and then reports to the listener as OnOkItemClick or OnCancelItemClick.
 */
package com.almetia.interviewer.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interviewer.R;

public class PermissionDialog {
    private Context context;
    private AlertDialog dlg;
    private Window window;

    private OnItemClickListener listener;

    private TextView tv_title;
    private TextView tv_content;
    private TextView button_yes;
    private TextView button_no;

    public PermissionDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Neither the back key nor outside taps close it, so the user must pick one of the two
        // buttons.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_permisssion);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = window.findViewById(R.id.tv_dialog_content);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Expects a listener to be set already, because it is called directly after the dialog
        // closes.
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnOkItemClick();
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (null != tv_title) {
            // Wraps the app_name string in curly quotes and appends the title with no space: app
            // name "Foo" and title "needs access" give “Foo”needs access.
            tv_title.setText("“" + context.getResources().getString(R.string.app_name) + "”" + title);
        }
    }

    public void setContent(String content) {
        if (null != tv_content) {
            tv_content.setText(content);
        }
    }


    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();
    }

    /**
     * cancel() also dismisses, so the window is removed and this object cannot show it again.
     */
    public void hide() {
        if (null != dlg) {
            dlg.hide();
            dlg.cancel();
        }
    }


}
