/*
 * Callbacks SelResumePresenter uses to deliver the type list result and the job list result to the
 * attached view.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.certification_company.AlljobResult;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;

public interface SelResumeView extends BaseView {
    void getTypeListResult(SimpTypeResult typeResult);
    void getJobManager(AlljobResult jobResult);
}
