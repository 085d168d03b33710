/*
 * Shows a two-button dialog with a close icon. Its buttons only report clicks: OnOkItemClick and
 * OnCancelItemClick fire on the listener while the dialog stays open, and the caller closes it
 * with hide(). The close icon instead posts an EventMessage on the default EventBus and hides the
 * dialog itself. A constructor flag chooses whether taps outside close it, while the back key
 * always can.
 */
package com.almetia.interviewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interviewer.R;
import com.almetia.interviewer.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class TwoButtonNotTitleDialog {
    private Context context;
    private AlertDialog dlg;
    private Window window;
    /**
     * Passed to setCanceledOnTouchOutside; it stays false with the one-argument constructor.
     */
    private boolean cancel = false;
    private OnItemClickListener listener;
    private ImageView img_cloe;

    private OnListener mListener;

    private TextView tv_title;
    private TextView tv_content;
    private TextView button_yes;
    private TextView button_no;

    public TwoButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Passing true for cancle lets a tap outside the dialog close it.
     */
    public TwoButtonNotTitleDialog(Context context,boolean cancle) {
        this.context = context;
        this.cancel = cancle;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(cancel);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_two_button_not_title);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = window.findViewById(R.id.tv_dialog_content);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);
        img_cloe = window.findViewById(R.id.img_cloe);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked, so clicks before setOnItemClickListener do nothing, and the dialog
                // stays open either way.
                if (listener != null) {
                    listener.OnCancelItemClick();
                }
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnOkItemClick();
                }
            }
        });

        img_cloe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers of EventMessage receive ("hang_up", "3") before the dialog closes;
                // the listener is not called on this path.
                EventBus.getDefault().post(new EventMessage("hang_up","3"));
                hide();
            }
        });
    }

    /**
     * Makes the close icon visible; its click handler is already attached in initView.
     */
    public void showHieBtn(){
        img_cloe.setVisibility(View.VISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (null != tv_title) {
            tv_title.setText(title);
        }
    }


    public void setContent(String content) {
        if (null != tv_content) {
            tv_content.setText(content);
        }
    }

    public void setYesText(String yes) {
        if (null != button_yes) {
            button_yes.setText(yes);
        }
    }

    public void setNoText(String no) {
        if (null != button_no) {
            button_no.setText(no);
        }
    }

    public interface OnListener {
        void onCancel(Dialog dlg);

        void onConfirm(Dialog dlg);
    }

    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();
    }

    /**
     * Ends with dismiss(), which removes the window, so this object cannot show the dialog again.
     */
    public void hide() {
        if (null != dlg) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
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
