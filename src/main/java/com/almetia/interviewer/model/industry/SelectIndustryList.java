/*
 * Holds a flat list of industry id/name pairs under data, with code and message from BaseResult.
 */
package com.almetia.interviewer.model.industry;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class SelectIndustryList extends BaseResult {

    /**
     * The list sits directly under data with no page wrapper. It is null when absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Ids are strings here, not ints.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
