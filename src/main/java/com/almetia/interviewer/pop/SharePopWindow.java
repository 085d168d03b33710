/*
 * Builds a share sheet and shows it immediately: a full-screen popup anchored at the bottom of a
 * parent view, offering four share channels. A Builder collects the context, parent view, title
 * and listener. build() runs the private constructor, which inflates the layout, wires the views
 * in initview, then sizes, styles and shows the window in init. Tapping a channel passes that
 * channel's label, read from string resources, to the listener and dismisses. Tapping the close
 * text or the bottom layout only dismisses.
 */
package com.almetia.interviewer.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;

public class SharePopWindow extends PopupWindow {

    /**
     * 上下文
     */
    private Context context;

    private TextView pop_tv_title;

    /**
     * 各分享渠道的布局
     */
    private LinearLayout ll_share_weixin, ll_share_friend_circle, ll_share_qq,ll_share_weibo;
    /**
     * 底部的全部布局
     */
    private RelativeLayout pop_lay_sex;
    /**
     * 关闭按钮
     */
    private TextView pop_tv_close;
    private View view;
    /**
     * 当前popwindow的title的字符串
     */
    private String title;
    /**
     * Anchor for showAtLocation. It must be set on the Builder, because the window is shown during
     * construction.
     */
    private View parentView;
    /**
     * 接口
     */
    private OnClickPoplistener poplistener;

    private SharePopWindow(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.title = builder.title;
        // Every channel click calls this without a null check, so a Builder without setListener
        // makes a channel tap throw NullPointerException.
        this.poplistener = builder.listener;
        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_share, null);
        // initview runs before init, so the title and the click handlers are in place before the
        // window appears.
        initview();
        init();
    }

    public static class Builder {
        private Context context;
        private String title;
        private View parentView;
        private OnClickPoplistener listener;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setParentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder setListener(OnClickPoplistener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Building also shows the window, because init calls showAtLocation, so callers need no
         * separate show step.
         */
        public SharePopWindow build() {
            return new SharePopWindow(this);
        }

    }

    private void init() {
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 实例化背景ColorDrawable
        ColorDrawable dw = new ColorDrawable(33000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        ColorDrawable cd = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(cd);

        // Anchored at the bottom, centred horizontally, with no offset; with both sizes
        // MATCH_PARENT, the window fills the parent's window.
        this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private void initview() {
        pop_tv_title = view.findViewById(R.id.pop_tv_title);
        pop_tv_title.setText(title);

        ll_share_weixin = view.findViewById(R.id.ll_share_weixin);
        ll_share_friend_circle = view.findViewById(R.id.ll_share_friend_circle);
        ll_share_qq = view.findViewById(R.id.ll_share_qq);
        ll_share_weibo = (LinearLayout) view.findViewById(R.id.ll_share_weibo);
        // Each channel handler sends its label from resources, not an index, so the listener tells
        // channels apart by that string, then the window closes.
        ll_share_weixin.setOnClickListener(view -> {

            poplistener.isClick(context.getResources().getString(R.string.share_weixin));

            dismiss();
        });
        ll_share_friend_circle.setOnClickListener(view -> {

            poplistener.isClick(context.getResources().getString(R.string.share_friend_circle));

            dismiss();
        });
        ll_share_qq.setOnClickListener(view -> {

            poplistener.isClick(context.getResources().getString(R.string.share_QQ));
            dismiss();
        });
        ll_share_weibo.setOnClickListener(view -> {

            poplistener.isClick(context.getResources().getString(R.string.share_weibo));
            dismiss();
        });

        pop_tv_close = view.findViewById(R.id.pop_tv_close);
        pop_lay_sex = view.findViewById(R.id.pop_lay_sex);
        // Tapping the bottom layout or the close text only dismisses, and the listener is never
        // called.
        pop_lay_sex.setOnClickListener(view -> dismiss());

        pop_tv_close.setOnClickListener(view -> dismiss());
    }


    public interface OnClickPoplistener {
        void isClick(String shareName);
    }

}
