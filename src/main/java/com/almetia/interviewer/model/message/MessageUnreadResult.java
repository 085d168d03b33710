/*
 * Holds two unread counters under data, with code and message from BaseResult.
 */
package com.almetia.interviewer.model.message;

import com.almetia.interviewer.model.BaseResult;

public class MessageUnreadResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both counters are ints, so they read 0 when absent. Check that data itself is not null
         * before reading them.
         */
        private int message_count;
        private int notice_count;

        public int getMessage_count() {
            return message_count;
        }

        public int getNotice_count() {
            return notice_count;
        }
    }
}
