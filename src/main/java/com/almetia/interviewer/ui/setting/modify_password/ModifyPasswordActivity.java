/*
 * Screen where the user changes their password. It reads three text fields, checks them locally
 * and passes them to ModifyPasswordPresenter, then reacts to the code in the server's BaseResult.
 * Dagger supplies the presenter and ButterKnife binds the views and the click handler. The
 * activity attaches itself as the presenter's view in onCreate and detaches in onDestroy, so
 * replies that arrive later are dropped.
 */
package com.almetia.interviewer.ui.setting.modify_password;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.ToastUtil;

import javax.inject.Inject;

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordView {

    @Inject
    ModifyPasswordPresenter modifyPasswordPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify_password_old)
    EditText et_modify_password_old;
    @BindView(R.id.et_modify_password_new)
    EditText et_modify_password_new;
    @BindView(R.id.et_modify_password_ensure)
    EditText et_modify_password_ensure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_password);

        setToolBar(R.layout.include_top_white_with_right_text);

        // Injection must come before attachView below, which calls the injected presenter field.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);

        modifyPasswordPresenter.attachView(this);

        // Binding comes after setContentView so the views exist, and before initView, which writes
        // to a bound field.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        tv_page_name.setText("修改密码");
    }

    @OnClick({R.id.ll_return, R.id.tv_one})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            // Each field is trimmed before it is checked, so a field holding only whitespace
            // counts as empty. A blank confirm field fails the equality test whenever a new
            // password was entered. Example: old "a", new "b", confirm "c" shows the mismatch
            // toast and sends nothing.
            case R.id.tv_one:
                String oldPassword = et_modify_password_old.getText().toString().trim();
                if (TextUtils.isEmpty(oldPassword)) {
                    showMessage("请输入原密码");
                    return;
                }
                String newPassword = et_modify_password_new.getText().toString().trim();
                if (TextUtils.isEmpty(newPassword)) {
                    showMessage("请输入新密码");
                    return;
                }
                String newPasswordEnsure = et_modify_password_ensure.getText().toString().trim();
                if (!newPasswordEnsure.equals(newPassword)) {
                    ToastUtil.getInstance(this, "确认密码与新密码不一致").show();
                    return;
                }

                modifyPasswordPresenter.modifyPassword(oldPassword, newPassword, newPasswordEnsure);
                break;
        }
    }

    @Override
    public void getModifyPasswordResult(BaseResult baseResult) {
        // Code 1 shows a success message and finishes the screen after 500 ms. Code -2 opens
        // DialogUtils.showTokenAccess. Any other code shows the failure text with the server's
        // message appended.
        if (baseResult.getCode() == 1) {
            showMessage("修改密码成功");
            new Handler().postDelayed(() -> finish(), 500);
        } else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage("修改密码失败：" + baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        modifyPasswordPresenter.detachView();
    }
}
