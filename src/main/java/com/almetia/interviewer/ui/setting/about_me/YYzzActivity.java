/*
 * Shows a titled page with two fixed drawable images loaded through GlideDisplay, and closes when
 * the return button is clicked.
 */
package com.almetia.interviewer.ui.setting.about_me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.utils.GlideDisplay;

public class YYzzActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyzz);
        setToolBar(R.layout.include_top_white);
        // Binding must come before the setText and display calls below, which use the bound
        // fields.
        ButterKnife.bind(this);
        BaseApplication.get().createActivityComponent(YYzzActivity.this);
        BaseApplication.get().getActivityComponent().inject(YYzzActivity.this);

        tv_page_name.setText("企业证书");
        // Both images come from app resources, not the network, so the page shows the same two
        // pictures every time.
        GlideDisplay.display(img1, R.mipmap.ic_rlzy);
        GlideDisplay.display(img2, R.mipmap.ic_yyzz);
    }

    /**
     * Only ll_return is wired here; any other id would fall through with no effect.
     */
    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        }
    }
}
