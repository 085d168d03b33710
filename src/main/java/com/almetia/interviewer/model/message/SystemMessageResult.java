/*
 * Holds a list of system messages, each with title, content, time and type as strings. It extends
 * BaseResult for code and message.
 */
package com.almetia.interviewer.model.message;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class SystemMessageResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent. The getter returns this same list object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String title;
            private String content;
            /**
             * The creation time is kept as the raw string.
             */
            private String createat;
            /**
             * The type is a string, so compare it as text rather than as a number.
             */
            private String type;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateat() {
                return createat;
            }

            public String getType() {
                return type;
            }
        }
    }
}
