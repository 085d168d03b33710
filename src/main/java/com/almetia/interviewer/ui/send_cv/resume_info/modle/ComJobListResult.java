/*
 * Job-list reply: the BaseResult fields plus data, whose list holds jobs with an int id and a job
 * string. All fields are read-only through getters.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class ComJobListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both getData and getList return null if their field was never set.
         */
        private List<JobModle> list;

        public List<JobModle> getList() {
            return list;
        }
    }

    public static class JobModle {

        private int id;
        private String job;

        public int getId() {
            return id;
        }

        public String getJob() {
            return job;
        }
    }
}
