/*
 * Shows a dialog that cannot be cancelled, with a message holding two tappable phrases and confirm
 * and cancel buttons. userAgreement builds the message as a SpannableString whose two
 * ClickableSpans each open UserArgmentWebViewActivity with a different url extra. The buttons
 * close the dialog and call their separate listeners. setContent replaces the spanned message with
 * plain text, which removes the links.
 */
package com.almetia.interviewer.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.web.UserArgmentWebViewActivity;

public class PrivacyDialog {
    private Context mContext;
    private Window window;
    private AlertDialog dlg;
    private TextView mTitle;
    private TextView mContent;
    private TextView mCheckButton;
    private TextView mCancelButton;

    private OnCheckClickListener onCheckClickListener;

    private OnCancelClickListener onCancelClickListener;

    public PrivacyDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    /**
     * Runs from the constructor; both click listeners must be set before the user taps a button,
     * because they are called directly.
     */
    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // The back key and outside taps are ignored, so a button tap is the only way out.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_privacy_layout);
        mTitle = (TextView) window.findViewById(R.id.tv_upversion_title);
        mContent = (TextView) window.findViewById(R.id.upversion_tv);

        mCheckButton = (TextView) window.findViewById(R.id.toupdate_btn);
        mCancelButton = (TextView) window.findViewById(R.id.toupdate_cancel);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mCheckButton.setOnClickListener(view -> {
            hide();
            onCheckClickListener.onClick();
        });

        mCancelButton.setOnClickListener(view -> {
            hide();
            onCancelClickListener.onClick();
        });
        // Runs after mContent has been found, so the spans can be attached to it.
        userAgreement();
    }

    public void setTitle(String title) {
        if (null != mTitle) {
            mTitle.setText(title);
        }
    }

    /**
     * Replaces the spanned message with plain text, which drops both links.
     */
    public void setContent(String content) {
        if (null != mContent) {
            mContent.setText(content);
        }
    }

    public void setButton(String button) {
        if (null != mCheckButton) {
            mCheckButton.setText(button);
        }
    }

    public void hide() {
        if (null != dlg) {
            dlg.hide();
            dlg.cancel();
        }
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    /**
     * The span offsets into the text are hard-coded, so any change to the wording means
     * recomputing them.
     */
    private void userAgreement() {
        SpannableString tvSpString = new SpannableString("感谢您选择使用乡邻通，在使用我们的服务前，请您阅读《乡邻通用户协议》和《隐私政策》的全部内容，了解您的个人信息与自主选择的权力。");
        // Start 25 is inclusive and end 34 exclusive, so this link covers the nine characters at
        // indices 25 to 33. The flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        tvSpString.setSpan(new ClickableSpan() {
                               @Override
                               public void onClick(View view) {
                                   Intent intent = new Intent(mContext, UserArgmentWebViewActivity.class);
                                   // This span passes the activity's userAgreenment field as the
                                   // url extra; the second span passes conceal.
                                   intent.putExtra("url", UserArgmentWebViewActivity.userAgreenment);
                                   mContext.startActivity(intent);
                               }

                               @Override
                               public void updateDrawState(TextPaint ds) {
                                   // Both spans draw in the same theme color with no underline or
                                   // shadow, so they read as colored words rather than
                                   // default-styled links.
                                   ds.setColor(ContextCompat.getColor(mContext, R.color.color_include_top_bg));
                                   ds.setUnderlineText(false);
                                   ds.clearShadowLayer();
                               }
                           },
                25, 34, 34);

        // Covers indices 35 to 40, six characters, and leaves index 34 between the two links
        // plain.
        tvSpString.setSpan(new ClickableSpan() {
                               @Override
                               public void onClick(View view) {
                                   Intent intent = new Intent(mContext, UserArgmentWebViewActivity.class);
                                   intent.putExtra("url", UserArgmentWebViewActivity.conceal);
                                   mContext.startActivity(intent);
                               }

                               @Override
                               public void updateDrawState(TextPaint ds) {
                                   ds.setColor(ContextCompat.getColor(mContext, R.color.color_include_top_bg));
                                   ds.setUnderlineText(false);
                                   ds.clearShadowLayer();
                               }
                           },
                35, 41, 34);
        // A transparent highlight stops the TextView from painting a background over a span while
        // it is pressed.
        mContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it their
        // onClick would never fire.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setText(tvSpString);
    }

    /**
     * Called after the confirm button has closed the dialog.
     */
    public interface OnCheckClickListener {
        void onClick();
    }


    /**
     * Called after the cancel button has closed the dialog.
     */
    public interface OnCancelClickListener {
        void onClick();
    }
}
