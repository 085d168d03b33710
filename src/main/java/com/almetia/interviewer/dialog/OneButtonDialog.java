/*
 * Builds and immediately shows a dialog that cannot be cancelled, with an optional title, a
 * message, a yes button and an optional no button. Builder collects the texts, color resource ids,
 * visibility flags and a listener. build() passes them to the private constructor, which copies
 * them and calls initView() to show the dialog and apply each value to the inflated views. Either
 * button closes the dialog first and only then reports the click to the listener.
 */
package com.almetia.interviewer.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interviewer.R;

/**
 * Each instance shows exactly one dialog, created in the constructor, and has no public method to
 * show it again after a button has closed it.
 */
public class OneButtonDialog {
    private Context context;
    private AlertDialog dlg;
    private Window window;
    private RelativeLayout rlParent;

    /**
     * When false the title view is hidden entirely, whatever title holds; it stays false unless
     * setTitle passes true.
     */
    private boolean isHaveTitle;
    private String title;      //title
    /**
     * A color resource id, not a color value; 0 means unset and keeps the layout's color.
     */
    private int title_color;   //title_color

    private String content;
    private int content_color;

    private String button_yes_conent;
    private int button_yes_color;

    /**
     * Controls both the no button and tv_1_px. It defaults to false, so the dialog has only the
     * yes button unless setBtnNo enables it.
     */
    private boolean isHaveNo;

    private String button_no_conent;
    private int button_no_color;

    private OnItemClickListener listener;

    private TextView tv_title;
    private TextView tv_1_px;
    private TextView tv_content;
    private Button button_yes;
    private Button button_no;

    private OneButtonDialog(Builder builder) {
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
        // show() must come before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace a custom content view set earlier.
        dlg.show();
        // Neither outside taps nor the back key close it, so only a button can dismiss the dialog.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_one_button);

        rlParent = (RelativeLayout) window.findViewById(R.id.rlParent);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        // A null text keeps the layout's default text and a color of 0 keeps its default color;
        // the same pattern repeats for the content and both buttons.
        if (title != null) {
            tv_title.setText(title);
        }
        if (title_color != 0) {
            tv_title.setTextColor(context.getResources().getColor(title_color));
        }
        if (isHaveTitle) {
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        tv_1_px = (TextView) window.findViewById(R.id.tv_1_px);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        if (content != null) {
            tv_content.setText(content);
        }
        if (content_color != 0) {
            tv_content.setTextColor(context.getResources().getColor(content_color));
        }

        button_yes = (Button) window.findViewById(R.id.btn_one_button_yes);
        if (button_yes_conent != null) {
            button_yes.setText(button_yes_conent);
        }
        if (button_yes_color != 0) {
            button_yes.setTextColor(context.getResources().getColor(button_yes_color));
        }

        button_no = (Button) window.findViewById(R.id.btn_one_button_no);
        if (button_no_conent != null) {
            button_no.setText(button_no_conent);
        }
        if (button_no_color != 0) {
            button_no.setTextColor(context.getResources().getColor(button_no_color));
        }

        // tv_1_px is toggled together with the no button, so both appear or vanish as one.
        if (isHaveNo) {
            button_no.setVisibility(View.VISIBLE);
            tv_1_px.setVisibility(View.VISIBLE);
        } else {
            button_no.setVisibility(View.GONE);
            tv_1_px.setVisibility(View.GONE);
        }


        // AlertDialog may set FLAG_ALT_FOCUSABLE_IM on its window; clearing it lets the soft
        // keyboard open for input fields in the custom layout.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Expects a listener from setListener, because it is invoked directly. The dialog is
        // already closing when the callback runs.
        button_yes.setOnClickListener(v -> {
            hide();
            listener.OnItemClick();
        });

        button_no.setOnClickListener(v -> {
            hide();
            listener.OnItemClickCancel();
        });
        // The empty handler makes the root layout consume taps on itself without doing anything.
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    /**
     * hide() stops drawing, and cancel() fires any cancel listener and dismisses the dialog.
     * dismiss() then removes the window.
     */
    private void hide() {
        if (null != dlg) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    /**
     * Every setter returns the builder for chaining. Unset fields keep Java defaults (null text, 0
     * color, false flags), which initView treats as "keep the layout default" or "hidden".
     */
    public static class Builder {
        private Context context;

        private boolean isHaveTitle;
        private String title;      //title
        private int title_color;   //title_color

        private String content;
        private int content_color;

        private String button_yes_conent;
        private int button_yes_color;

        private boolean isHaveNo;

        private String button_no_conent;
        private int button_no_color;

        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * isHaveTitle decides visibility; title and title_color are still applied when it is
         * false, but the view stays hidden.
         */
        public Builder setTitle(boolean isHaveTitle, String title, int title_color) {
            this.isHaveTitle = isHaveTitle;
            this.title = title;
            this.title_color = title_color;
            return this;
        }

        public Builder setContent(String content, int content_color) {
            this.content = content;
            this.content_color = content_color;
            return this;
        }

        public Builder setBtnNo(boolean isHave, String button_no_conent, int button_no_color) {
            this.isHaveNo = isHave;
            this.button_no_conent = button_no_conent;
            this.button_no_color = button_no_color;
            return this;
        }

        public Builder setBtnYes(String button_yes_conent, int button_yes_color) {
            this.button_yes_conent = button_yes_conent;
            this.button_yes_color = button_yes_color;
            return this;
        }

        public Builder setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Creating the dialog also shows it; there is no separate show step.
         */
        public OneButtonDialog build() {
            return new OneButtonDialog(this);
        }
    }

    /**
     * OnItemClick reports the yes button and OnItemClickCancel the no button; both fire after the
     * dialog has been closed.
     */
    public interface OnItemClickListener {
        void OnItemClick();

        void OnItemClickCancel();
    }
}
