/*
 * Holds a response whose data part describes a version: a numeric code, a name, an is_update flag,
 * a url and content text.
 */
package com.almetia.interviewer.model;

public class UpDataResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * version_code is an int and can be compared numerically, while version_name is text.
         */
        private int version_code;
        private String version_name;
        /**
         * is_update is an int flag rather than a boolean, and it reads 0 when never set.
         */
        private int is_update;
        private String url;
        private String content;

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public int getIs_update() {
            return is_update;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
