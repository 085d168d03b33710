/*
 * Edits one text value chosen by the "type" intent extra and hands it back through EventBus.
 * initView sets the title and picks the keyboard type and length limit for that type. onClick
 * either closes the screen or checks the trimmed input against that type's rule. If the input
 * passes, it posts a "modify_edittext" EventMessage carrying the content and type, then finishes.
 */
package com.almetia.interviewer.ui.certification_company;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ModifyEditTextActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;   //顶部title文字
    @BindView(R.id.et_modify)
    EditText et_modify;

    /**
     * This is null when the extra is absent. Every branch checks for null, so a null type gets no
     * filter and no check, and is posted as null.
     */
    private String type;//参数传入类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_edit_text);
        setToolBar(R.layout.include_top_white_with_right_text);
        // bind must run before initView, which reads tv_page_name and et_modify.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        tv_page_name.setText("编辑" + type);
        // Each recognised type replaces the filters with a single LengthFilter, e.g. "姓名" caps
        // input at 6 characters and "电话" at 11. An unrecognised type keeps whatever the layout
        // set.
        if (type != null && type.equals("企业名称")) {
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (type != null && type.equals("姓名")) {
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else if (type != null && type.equals("电话")) {
            et_modify.setInputType(InputType.TYPE_CLASS_PHONE);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if (type != null && type.equals("邮箱")) {
            et_modify.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (type != null && type.equals("工作岗位")) {
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_one})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            //提交
            String content = et_modify.getText().toString().trim();
            // Only the matching type's rule applies. A failure shows a message and returns, so
            // nothing is posted and the screen stays open. "企业名称", "电话" and "工作岗位" only need
            // non-empty text, while "姓名" and "邮箱" must also pass StringUtils.isName or isEmail.
            if (type != null && type.equals("企业名称") && content.equals("")) {
                showMessage("请先输入企业名称");
                return;
            } else if (type != null && type.equals("电话") && content.equals("")) {
                showMessage("请先输入电话");
                return;
            } else if (type != null && type.equals("姓名") && (content.equals("") || !StringUtils.isName(content))) {
                showMessage("请先输入正确的姓名");
                return;
            } else if (type != null && type.equals("邮箱") && (content.equals("") || !StringUtils.isEmail(content))) {
                showMessage("请先输入正确的邮箱");
                return;
            } else if (type != null && type.equals("工作岗位") && content.equals("")) {
                showMessage("请先输入正确的工作岗位");
                return;
            }
            // The event carries the tag, the trimmed content and the type, so one tag can serve
            // every editable field.
            EventBus.getDefault().post(new EventMessage("modify_edittext", content, type));
            finish();
        }
    }
}
