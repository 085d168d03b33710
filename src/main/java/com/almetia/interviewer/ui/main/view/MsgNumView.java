/*
 * Single callback through which a screen receives a message count as SystemMsgResult.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.SystemMsgResult;

public interface MsgNumView extends BaseView {
    void getSystemMsgCount(SystemMsgResult systemMsgResult);
}
