/*
 * A header view whose tvRead text, when tapped, calls onReadClick on an optional listener; with no
 * listener set, taps do nothing. The click handler reads the field at tap time, so the listener
 * can be set or replaced at any point after construction.
 */
package com.almetia.interviewer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;

public class ListHeadView extends RelativeLayout {

    public interface OnHeadClickListener{
        void onReadClick();
    }
    /**
     * Stays null until setOnHeadClickListener is called, which is why the click handler checks for
     * null.
     */
    private OnHeadClickListener onHeadClickListener;
    private TextView tvRead;

    public ListHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public ListHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ListHeadView(Context context) {
        super(context);
        init(context);
    }

    public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.view_list_head, this);
        tvRead = view.findViewById(R.id.tvRead);
        tvRead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHeadClickListener != null){
                    onHeadClickListener.onReadClick();
                }
            }
        });

    }

}
