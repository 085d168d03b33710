/*
 * Single-callback contract that SelectJobPresenter calls with the job list, after it has already
 * set the page state to NORMAL.
 */
package com.almetia.interviewer.ui.certification_company.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.ui.certification_company.mode.JobListResult;

/**
 * Receives the job name list.
 */
public interface SelectJobView extends BaseView {
    void getIndustryList(JobListResult jobList);
}
