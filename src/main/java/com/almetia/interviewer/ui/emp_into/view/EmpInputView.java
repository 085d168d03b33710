/*
 * Callbacks EmpInputPresenter uses to deliver the upload token, the job list and the submission
 * result; setPageState and hideProgressDialog are inherited from BaseView.
 */
package com.almetia.interviewer.ui.emp_into.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.model.job.JobManagerListResult;

public interface EmpInputView extends BaseView {

    void getUploadTokenResult(GetUploadTokenResult result);

    void empInputResult(BaseResult result);

    void getJobManager(JobManagerListResult result);
}
