/*
 * Holds a response whose data part is a list of SimpModle items, the same shared type that the
 * other option lists in this package use.
 */
package com.almetia.interviewer.model.certification_company;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class AllSelPersonJobResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SimpModle> list;

        public List<SimpModle> getList() {
            return list;
        }
    }
}
