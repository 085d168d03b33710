package com.almetia.interviewer.ui.message_center.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.message.MessageUnreadResult;

/**
 * Receives the unread counts of the message center.
 */
public interface MessageCenterView extends BaseView {
    void getMessageUnread(MessageUnreadResult messageUnreadResult);
}
