/*
 * Two-level job list response. data holds first-level groups, each with a name and a two_level
 * list whose entries carry an int id and a name. Every field has only a getter, so nothing in
 * these classes sets them.
 */
package com.almetia.interviewer.ui.certification_company.mode;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class JobListResult extends BaseResult {

    /**
     * Null until something fills it, so getData can return null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<TwoLevelBean> two_level;

        public String getName() {
            return name;
        }

        public List<TwoLevelBean> getTwo_level() {
            return two_level;
        }

        public static class TwoLevelBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
