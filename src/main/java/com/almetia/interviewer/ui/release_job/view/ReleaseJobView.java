/*
 * Callbacks a view implements to receive five results, each as its own result object: a release
 * outcome, a type list, an upload token, job info and a company authentication detail.
 */
package com.almetia.interviewer.ui.release_job.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.model.job.JobInfoNewResult;

public interface ReleaseJobView extends BaseView {
    void getReleaseJobResult(BaseResult result);
    void getTypeListResult(SimpTypeResult simpTypeResult);
    void getUploadTokenResult(GetUploadTokenResult uploadTokenResult);
    void getReleaseJobInfo(JobInfoNewResult jobInfoNewResult);
    void getAuthDetailResult(AuthComResult authComResult);
}
