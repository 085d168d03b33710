/*
 * Shows a report form for the job whose id arrives in the "job_id" intent extra. The form has a
 * message box capped at 500 characters and a submit button that is enabled only while the box
 * holds text. Submitting shows a progress dialog; two seconds later it shows a success toast,
 * hides the dialog and closes the screen.
 */
package com.almetia.interviewer.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.utils.ToastUtil;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_msg)
    EditText etMsg;
    private String job_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_report);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        Intent intent = getIntent();
        job_id=intent.getStringExtra("job_id");
        tv_page_name.setText("举报");
        etMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box's whole text after every edit, so deleting back to empty disables
                // submit again.
                if (!TextUtils.isEmpty(etMsg.getText().toString())) {
                    tv_ok.setEnabled(true);
                } else {
                    tv_ok.setEnabled(false);
                }
            }
        });

        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * tv_ok reaches this through the binding's debounced listener, while ll_return gets a plain
     * listener in initView.
     */
    @OnClick({R.id.tv_ok})
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            showProgressDialog();
            // Handler() attaches to the calling thread's looper, here the main thread, so the
            // Runnable can touch the UI. The 2000 ms delay is how long the dialog stays up.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.getInstance(ReportActivity.this, "提交成功！").show();
                    hideProgressDialog();
                    finish();
                }
            }, 2000);
        }
    }
}
