/*
 * Holds a list of banner entries, each with a picture, a type and a url as strings, with code and
 * message from BaseResult.
 */
package com.almetia.interviewer.model.zc;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class BannerResult extends BaseResult {

    /**
     * The list is directly under data. It is null when absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String picture;
        /**
         * The type is a string, so compare it as text.
         */
        private String type;
        private String url;

        public String getPicture() {
            return picture;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
