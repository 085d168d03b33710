/*
 * Callback through which ModifyPasswordPresenter hands the server's reply to a password change to
 * the screen.
 */
package com.almetia.interviewer.ui.setting.modify_password;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;

public interface ModifyPasswordView extends BaseView {
    void getModifyPasswordResult(BaseResult baseResult);
}
