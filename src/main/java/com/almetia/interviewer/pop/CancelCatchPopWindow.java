/*
 * Builds and immediately shows a full-screen, focusable popup holding a title, one action text and
 * a close control. The nested Builder collects the parent view, the texts, a color resource id and
 * a callback. build() passes the Builder to the private constructor, which inflates the layout,
 * binds and wires the views, and then shows the window at the bottom of the parent. Tapping the
 * action text calls the listener's isWoman() and dismisses. Tapping the close text or the
 * surrounding layout only dismisses.
 */
package com.almetia.interviewer.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;

public class CancelCatchPopWindow extends PopupWindow {
    private String title,woman;
    private int button_no_color = 0;
    private Context context;
    private View view,parentView;
    private OnSexPoplistener poplistener;
    private TextView pop_tv_title, pop_tv_woman, pop_tv_close;
    private RelativeLayout pop_lay_sex;


    /**
     * Copies every setting from the builder before inflating, because initview reads these fields.
     * initview runs before init, so the views are bound and wired before the window is shown.
     */
    private CancelCatchPopWindow(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        title = builder.title;
        woman = builder.woman;
        button_no_color = builder.button_no_color;
        poplistener = builder.listener;
        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_cancel_catch, null);
        initview();
        init();
    }

    private void init() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Only the later call's fully transparent drawable stays in effect, so whatever lies
        // behind the full-screen window shows through.
        ColorDrawable dw = new ColorDrawable(33000000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Showing the window here means build() both creates and displays it. The parent view
        // passed to setParentView must already be attached to a window, since showAtLocation takes
        // its window token.
        showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initview() {
        pop_tv_title = view.findViewById(R.id.pop_tv_title);
        pop_tv_title.setText(title);
        pop_tv_woman = view.findViewById(R.id.pop_tv_woman);
        pop_tv_woman.setText(woman);
        // The color passed to setBtnNo is looked up as a color resource id, not used as a raw ARGB
        // value.
        pop_tv_woman.setTextColor(context.getResources().getColor(button_no_color));
        pop_tv_close = view.findViewById(R.id.pop_tv_close);
        pop_lay_sex = view.findViewById(R.id.pop_lay_sex);

        // Tapping this layout dismisses without calling the listener.
        pop_lay_sex.setOnClickListener((view)->{
            dismiss();
        });

        pop_tv_woman.setOnClickListener((view)->{

           // The callback runs before dismiss, so the listener is called while the popup is still
           // showing.
           poplistener.isWoman();
           dismiss();
        });

        pop_tv_close.setOnClickListener((view)->{
            dismiss();
        });
    }

    public interface OnSexPoplistener {
        void isWoman();
    }

    /**
     * Collects the popup's settings. Call setParentView and setBtnNo before build(), since the
     * constructor shows the window against that parent and resolves that color.
     */
    public static class Builder{
        private Context context;
        private View parentView;
        private String title,woman,man;
        private int button_yes_color = 0,button_no_color = 0;
        private OnSexPoplistener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setParentView(View parentView){
            this.parentView = parentView;
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setBtnNo(String woman, int button_no_color){
            this.woman = woman;
            this.button_no_color = button_no_color;
            return this;
        }

        public Builder setListener(OnSexPoplistener listener){
            this.listener = listener;
            return this;
        }

        public CancelCatchPopWindow build(){
            return new CancelCatchPopWindow(this);
        }
    }
}
