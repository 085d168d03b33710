package com.almetia.interviewer.ui.message_center.system_message.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.message.SystemMessageResult;

/**
 * Receives one page of system notices.
 */
public interface SystemMessageView extends BaseView {
    void getSystemMessage(SystemMessageResult systemMessageResult);
}
