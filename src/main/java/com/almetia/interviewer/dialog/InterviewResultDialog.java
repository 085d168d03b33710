/*
 * Configurable result dialog assembled through Builder and shown as soon as build() runs. Any text
 * left null keeps the layout's own text, and any colour left 0 keeps the layout's colour. The yes
 * and no buttons close the dialog and report to the listener. The close icon reports nothing to
 * the listener; instead it clears DialogUtils.isShowInitew and posts a hang_up event on the
 * default EventBus.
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
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public class InterviewResultDialog {
    private Context context;
    private AlertDialog dlg;
    private Window window;
    private TextView tv_title;
    private TextView tv_1_px;
    private ImageView img_cloe;
    private TextView tv_content;
    private Button button_yes;
    private Button button_no;
    private OnItemClickListener listener;

    private String title;
    private int title_color;
    private boolean isHaveTitle;
    private String content;
    private int content_color;
    private String button_yes_conent;
    private int button_yes_color;

    private boolean isHaveNo;
    private String button_no_conent;
    private int button_no_color;

    /**
     * Private so that instances come only from Builder.build(). Values are copied field by field
     * before initView shows the dialog.
     */
    private InterviewResultDialog(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.title_color = builder.title_color;
        this.isHaveTitle = builder.isHaveTitle;
        this.content = builder.content;
        this.content_color = builder.content_color;
        this.button_yes_conent = builder.button_yes_conent;
        this.button_yes_color = builder.button_yes_color;
        this.isHaveNo = builder.isHaveNo;
        this.button_no_conent = builder.button_no_conent;
        this.button_no_color = builder.button_no_color;
        this.listener = builder.listener;
        initView();
    }

    private void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        // A back press or outside touch cancels the dialog without posting hang_up, without
        // resetting DialogUtils.isShowInitew and without calling the listener.
        dlg.setCanceledOnTouchOutside(true);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_one_button);

        img_cloe =  window.findViewById(R.id.img_cloe);
        img_cloe.setVisibility(View.VISIBLE);

        tv_title = window.findViewById(R.id.tv_dialog_title);
        if (null != title) {
            tv_title.setText(title);
        }
        // Non-zero colour values are looked up as colour resource ids, not used as ARGB ints; 0
        // leaves the layout's colour unchanged.
        if(title_color!=0){
            tv_title.setTextColor(context.getResources().getColor(title_color));
        }
        // isHaveTitle defaults to false, so the title is hidden unless setTitle is called with
        // true. For example, setTitle(false, "Result", 0) sets the text but leaves the view GONE.
        if(isHaveTitle){
            tv_title.setVisibility(View.VISIBLE);
        }else{
            tv_title.setVisibility(View.GONE);
        }


        tv_1_px = window.findViewById(R.id.tv_1_px);


        tv_content = window.findViewById(R.id.tv_dialog_content);
        if(null!= content){
            tv_content.setText(content);
        }
        if(content_color!=0){
            tv_content.setTextColor(context.getResources().getColor(content_color));
        }
        button_yes = window.findViewById(R.id.btn_one_button_yes);
        if(null!= button_yes_conent){
            button_yes.setText(button_yes_conent);
        }
        if(button_yes_color!=0){
            button_yes.setTextColor(context.getResources().getColor(button_yes_color));
        }
        button_no = window.findViewById(R.id.btn_one_button_no);
        if(null!= button_no_conent){
            button_no.setText(button_no_conent);
        }
        if(button_no_color!=0){
            button_no.setTextColor(context.getResources().getColor(button_no_color));
        }
        // The divider tv_1_px is shown or hidden together with the no button, so with isHaveNo
        // false the yes button stands alone.
        if(isHaveNo){
            button_no.setVisibility(View.VISIBLE);
            tv_1_px.setVisibility(View.VISIBLE);
        }else{
            button_no.setVisibility(View.GONE);
            tv_1_px.setVisibility(View.GONE);
        }
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Both buttons hide first and then call the listener without a null check, so setListener
        // is required.
        button_yes.setOnClickListener(view -> {

            hide();
            listener.OnItemClickSuccess();
        });
        button_no.setOnClickListener(view -> {

            hide();
            listener.OnItemClickFailed();
        });
        img_cloe.setOnClickListener(view -> {
            // The flag is cleared before the event is posted, so any hang_up subscriber already
            // reads isShowInitew as false.
            DialogUtils.isShowInitew=false;
            hide();
            EventBus.getDefault().post(new EventMessage("hang_up","3"));
        });
    }

    /**
     * After cancel the dialog is dismissed, so a finished dialog is not shown again; a new build()
     * is needed for another.
     */
    private void hide() {
        if (null != dlg) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public static class Builder {
        private Context context;
        private String title;
        private int title_color;
        private boolean isHaveTitle;
        private String content;
        private int content_color;
        private String button_yes_conent;
        private int button_yes_color;

        private boolean isHaveNo;
        private String button_no_conent;
        private int button_no_color;
        private OnItemClickListener listener;

        public Builder(Context cn) {
            this.context = cn;
        }

        public Builder setTitle(boolean haveTitle ,String title,int color) {
            this.title = title;
            this.title_color = color;
            this.isHaveTitle=haveTitle;
            return this;
        }

        public Builder setContent(String content,int color) {
            this.content = content;
            this.content_color = color;
            return this;
        }

        /**
         * The first argument, named haveTitle, sets isHaveNo and so decides whether the no button
         * and divider appear.
         */
        public Builder setBtnNo(boolean haveTitle,String content,int color) {
            this.isHaveNo=haveTitle;
            this.button_no_conent = content;
            this.button_no_color = color;
            return this;
        }

        public Builder setBtnYes(String content,int color) {
            this.button_yes_conent = content;
            this.button_yes_color = color;
            return this;
        }

        public Builder setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Every call creates and immediately shows a separate dialog, so calling build() twice on
         * one Builder shows two dialogs.
         */
        public InterviewResultDialog build() {
            return new InterviewResultDialog(this);
        }
    }


    /**
     * OnItemClickSuccess answers the yes button and OnItemClickFailed answers the no button.
     */
    public interface OnItemClickListener {
         void OnItemClickSuccess();
        void OnItemClickFailed();
    }

}
