/*
 * Response model that wraps a single link string in data, read as getData().getLink(). Both levels
 * have getters only.
 */
package com.almetia.interviewer.ui.certification_company.mode;

import com.almetia.interviewer.model.BaseResult;

public class SelUrlResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String link;

        public String getLink() {
            return link;
        }
    }
}
