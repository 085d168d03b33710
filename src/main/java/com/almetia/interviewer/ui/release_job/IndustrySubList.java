package com.almetia.interviewer.ui.release_job;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class IndustrySubList extends BaseResult {

    private List<DataModle> data;

    public List<DataModle> getData() {
        return data;
    }

    public static class DataModle {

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
