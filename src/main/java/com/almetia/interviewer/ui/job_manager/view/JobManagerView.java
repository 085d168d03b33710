/*
 * Receives a page of jobs, plus the raw BaseResult of each turn on, turn off and set top request,
 * from the list presenter.
 */
package com.almetia.interviewer.ui.job_manager.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.job.JobManagerListResult;

public interface JobManagerView extends BaseView {
    void getJobManager(JobManagerListResult jobManagerListResult);
    void setJobTurnOn(BaseResult baseResult);
    void setJobTurnOff(BaseResult baseResult);
    void setJobTop(BaseResult baseResult);
}
