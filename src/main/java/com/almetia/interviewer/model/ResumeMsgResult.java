/*
 * Holds a response whose data part is a list of ResumeMsgBean entries. Each entry has a name,
 * picture, jobs, creation text, an is_view flag and a status.
 */
package com.almetia.interviewer.model;

import java.util.List;

public class ResumeMsgResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null rather than empty when absent, so check it before iterating.
         */
        private List<ResumeMsgBean> list;

        public List<ResumeMsgBean> getList() {
            return list;
        }
    }

    /**
     * Declared at the outer level rather than inside DataBean, so it is referenced as
     * ResumeMsgResult.ResumeMsgBean.
     */
    public static class ResumeMsgBean {

        private int id;
        private String name;
        private String picture;
        private String jobs;
        private String createat;
        private int is_view;
        /**
         * status is a String here, unlike the int status in MainDateResult.
         */
        private String status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getJobs() {
            return jobs;
        }

        public String getCreateat() {
            return createat;
        }

        public int getIs_view() {
            return is_view;
        }

        /**
         * The only setter, so is_view is the one entry value that can be updated after loading.
         */
        public void setIs_view(int is_view) {
            this.is_view = is_view;
        }

        public String getStatus() {
            return status;
        }
    }
}
