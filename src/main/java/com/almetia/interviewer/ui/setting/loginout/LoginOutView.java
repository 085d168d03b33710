/*
 * Callbacks through which LoginOutPresenter hands server replies to the logout screen.
 */
package com.almetia.interviewer.ui.setting.loginout;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;

public interface LoginOutView extends BaseView {
    void getLoginOutResult(BaseResult baseResult);

    void getNoticeResult(BaseResult baseResult);
}
