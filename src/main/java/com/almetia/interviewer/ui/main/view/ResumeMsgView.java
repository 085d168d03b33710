/*
 * Callbacks for resume messages: the list arrives as ResumeMsgResult, the count reuses
 * SystemMsgResult, and both read-marking outcomes arrive as BaseResult.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.ResumeMsgResult;
import com.almetia.interviewer.model.SystemMsgResult;

public interface ResumeMsgView extends BaseView {
    void getResumeMsgList(ResumeMsgResult systemMsgResult);
    void getResumeMsgCount(SystemMsgResult systemMsgResult);
    void getAllRead(BaseResult baseResult);
    void getMsgRead(BaseResult baseResult);
}
