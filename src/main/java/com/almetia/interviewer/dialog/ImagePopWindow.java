/*
 * Bottom sheet with two option rows labelled from the constructor arguments, plus close controls.
 * The first row calls onPhone and the second calls onImg on the listener, each followed by
 * dismiss. The close text and pop_lay_img only dismiss. The sheet's own container is made
 * transparent so that only the inflated layout's background shows.
 */
package com.almetia.interviewer.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ImagePopWindow extends BottomSheetDialog {
    private Context context;
    private View view;

    private RelativeLayout pop_lay_img;
    private TextView pop_tv_photo;
    private TextView pop_tv_img;
    private TextView pop_tv_close;

    private ImagePopWindow.OnImgPoplistener poplistener;

    private String oneText;
    private String twoText;

    public ImagePopWindow(Context context, String text1, String text2) {
        super(context);
        this.context = context;
        this.oneText = text1;
        this.twoText = text2;
        // The texts are stored before this line because initview reads them. Inflating with the
        // application context resolves theme attributes against the application theme, not this
        // dialog's.
        view = LayoutInflater.from(BaseApplication.get()).inflate(R.layout.pop_layout_img, null);
        initview();
        init();
    }

    private void init() {
        setContentView(view);
        // This must follow setContentView, because BottomSheetDialog creates the
        // design_bottom_sheet container while wrapping the content view.
        FrameLayout bottomSheet = (FrameLayout) getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }

    private void initview() {
        pop_tv_photo = (TextView) view.findViewById(R.id.pop_tv_photo);
        pop_tv_img = (TextView) view.findViewById(R.id.pop_tv_img);
        pop_tv_close = (TextView) view.findViewById(R.id.pop_tv_close);
        pop_lay_img = (RelativeLayout) view.findViewById(R.id.pop_lay_img);

        pop_tv_photo.setText(oneText);
        pop_tv_img.setText(twoText);

        pop_lay_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pop_tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // poplistener is used without a null check, so setOnViewClickListener must be
                // called before either option can be tapped. The listener runs before the sheet is
                // dismissed.
                poplistener.onPhone();
                dismiss();
            }
        });

        pop_tv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poplistener.onImg();
                dismiss();
            }
        });

        pop_tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnViewClickListener(ImagePopWindow.OnImgPoplistener mpoplistener) {
        this.poplistener = mpoplistener;
    }

    public interface OnImgPoplistener {

        void onPhone();

        void onImg();
    }
}
