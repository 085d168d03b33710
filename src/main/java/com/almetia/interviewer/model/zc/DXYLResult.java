/*
 * Holds a list of title-only entries, with code and message from BaseResult.
 */
package com.almetia.interviewer.model.zc;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class DXYLResult extends BaseResult {

    /**
     * Null when absent. The getter returns this same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
