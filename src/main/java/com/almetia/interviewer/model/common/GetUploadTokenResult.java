/*
 * Holds a response whose data part carries two strings, token and key, both exposed only through
 * getters and null when absent.
 */
package com.almetia.interviewer.model.common;

import com.almetia.interviewer.model.BaseResult;

public class GetUploadTokenResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The class keeps the two values side by side and does not tie them together.
         */
        private String token;
        private String key;

        public String getToken() {
            return token;
        }

        public String getKey() {
            return key;
        }
    }
}
