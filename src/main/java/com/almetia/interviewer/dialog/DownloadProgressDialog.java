/*
 * Non-cancelable progress dialog that appears on construction; callers update it through
 * setProgress and setProgressText. The user's only way out is the cancel text, which closes the
 * dialog and then notifies the registered listener. The caller uses hide() to close it when the
 * work finishes.
 */
package com.almetia.interviewer.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interviewer.R;

public class DownloadProgressDialog {

    private Context context;
    private AlertDialog dlg;
    private Window window;
    private ProgressBar mProgress;
    private TextView tv_cancel;
    private TextView tv_updata_progress;
    private DownloadProgressDialog.OnItemClickListener listener;

    public DownloadProgressDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // Shown before setContentView so that AlertDialog's own content setup on first show does
        // not overwrite the custom layout.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_download_progress_dialog);
        mProgress = window.findViewById(R.id.update_progress);
        tv_updata_progress = window.findViewById(R.id.tv_updata_progress);
        tv_cancel = window.findViewById(R.id.tv_cancel);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // The listener runs after the dialog is closed and is called without a null check,
                // so setOnItemClickListener must be set before cancel can be tapped.
                listener.OnItemClick();
            }
        });
    }

    public void setProgressText(String text) {
        if (null != tv_updata_progress) {
            tv_updata_progress.setText(text);
        }
    }

    public void setProgress(int progress) {
        if (null != mProgress) {
            // The value is read against the ProgressBar's max from the layout, and ProgressBar
            // clamps values that fall outside its range.
            mProgress.setProgress(progress);
        }
    }

    public void setOnItemClickListener(DownloadProgressDialog.OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface OnItemClickListener {
         void OnItemClick();
    }


    public void hide() {
        if (null != dlg) {
            dlg.hide();
            // cancel() also dismisses, so the window is removed rather than just hidden.
            dlg.cancel();
        }
    }
}
