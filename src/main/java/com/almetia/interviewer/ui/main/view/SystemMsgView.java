/*
 * Receives what SystemMsgPresenter delivers; getAllRead and getMsgRead also get code -1 results
 * built by the presenter when a request fails.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.SystemMsgResult;

public interface SystemMsgView extends BaseView {
    void getSystemMsgList(SystemMsgResult systemMsgResult);
    void getSystemMsgCount(SystemMsgResult systemMsgResult);
    void getAllRead(BaseResult baseResult);
    void getMsgRead(BaseResult baseResult);
}
