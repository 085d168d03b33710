/*
 * Holds a response whose data is directly a list of SimpModle items, with no wrapping DataBean.
 */
package com.almetia.interviewer.model.certification_company;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class AlljobResult extends BaseResult {

    private List<SimpModle> data;

    public List<SimpModle> getData() {
        return data;
    }
}
