/*
 * Callback the detail presenter uses to hand a loaded JobDetailResult to the screen.
 */
package com.almetia.interviewer.ui.job_manager.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.job.JobDetailResult;

public interface JobDetailView extends BaseView {
        void getJobDetail(JobDetailResult  jobDetailResult);
}
