/*
 * Holds one page of managed job postings, with a total count and per-job summary rows. It extends
 * BaseResult for code and message.
 */
package com.almetia.interviewer.model.job;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class JobManagerListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The server-side total, not the row count of this page. It stays 0 when absent.
         */
        private int total;
        /**
         * Null when absent rather than empty, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * The only int field in a row. The rest stay null when absent.
             */
            private int id;
            private String job;
            private String money_inter_name;
            /**
             * The visit count is a string here, so show it as text instead of doing arithmetic on
             * it.
             */
            private String visitcount;
            /**
             * The update time is kept as the raw string.
             */
            private String update_time;
            private String job_type_str;
            private String jobs_str;
            private String education_name;
            private String work_age_name;

            public int getId() {
                return id;
            }

            public String getJob() {
                return job;
            }

            public String getMoney_inter_name() {
                return money_inter_name;
            }

            public String getVisitcount() {
                return visitcount;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getJob_type_str() {
                return job_type_str;
            }

            public String getJobs_str() {
                return jobs_str;
            }

            public String getEducation_name() {
                return education_name;
            }

            public String getWork_age_name() {
                return work_age_name;
            }
        }
    }
}
