/*
 * Holds a response whose data part has two strings, content and phone, both exposed only through
 * getters.
 */
package com.almetia.interviewer.model.about_ous;

import com.almetia.interviewer.model.BaseResult;

public class AboutOusResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both fields are null when never filled.
         */
        private String content;
        private String phone;

        public String getContent() {
            return content;
        }

        public String getPhone() {
            return phone;
        }
    }
}
