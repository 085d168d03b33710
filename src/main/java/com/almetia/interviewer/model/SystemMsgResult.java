/*
 * Holds a response whose data part carries two counters, message_count and notice_count, plus a
 * list of SystemMsgBean entries. Each entry has an int type, a job name, content and a creation
 * time.
 */
package com.almetia.interviewer.model;

import java.util.List;

public class SystemMsgResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The counters are separate values and are not derived from the list's size in this class.
         */
        private int message_count;
        private int notice_count;
        /**
         * Null rather than empty when absent.
         */
        private List<SystemMsgBean> list;

        public int getMessage_count() {
            return message_count;
        }

        public int getNotice_count() {
            return notice_count;
        }

        public List<SystemMsgBean> getList() {
            return list;
        }
    }

    /**
     * Declared at the outer level like ResumeMsgBean, so it is referenced as
     * SystemMsgResult.SystemMsgBean.
     */
    public static class SystemMsgBean {

        /**
         * type is an int code that reads 0 when never set, and nothing here maps it to a name.
         */
        private int type;
        private String job_name;
        private String content;
        private String create_time;

        public int getType() {
            return type;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
