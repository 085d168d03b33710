/*
 * Sets the page title from the "type" extra and prefills the editor from the "text" extra. On
 * confirm it trims the input and hands it back through the default EventBus, not through a result
 * Intent. A subscriber must be registered for "modify_edittext" while this screen is open to
 * receive the text.
 */
package com.almetia.interviewer.ui.certification_company;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits a long text (job duties, requirements, company profile) named by the "type" extra,
 * starting from the "text" extra, and posts it as "modify_edittext" (content, type).
 */
public class ModifyEditContentActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_perfect_school_experience)
    EditText et_perfect_school_experience;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_edit_content);
        ButterKnife.bind(this);
        // The type string is used twice: as the page title and as the third value of the posted
        // event. The receiver tells which field was edited by comparing this same string.
        type = getIntent().getStringExtra("type");
        tv_page_name.setText(type);
        ((TextView) findViewById(R.id.tv_one)).setText("确定");
        // Caps input at 500 characters. A prefill passed to setText also goes through the filter,
        // so a longer "text" extra is cut to 500.
        et_perfect_school_experience.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        String text = getIntent().getStringExtra("text");
        if (!TextUtils.isEmpty(text)) {
            et_perfect_school_experience.setText(text);
            // Puts the cursor after the prefilled text so typing appends to it.
            et_perfect_school_experience.setSelection(et_perfect_school_experience.getText().length());
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_one})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            // Because of trim, input made only of spaces counts as empty. It is refused with a
            // prompt that names the type.
            String content = et_perfect_school_experience.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage("请先输入" + type);
                return;
            }
            EventBus.getDefault().post(new EventMessage("modify_edittext", content, type));
            finish();
        }
    }
}
