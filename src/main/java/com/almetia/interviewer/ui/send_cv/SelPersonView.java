/*
 * Callbacks a view implements to receive a SimpTypeResult and an AllSelPersonJobResult, on top of
 * the BaseView contract.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.certification_company.AllSelPersonJobResult;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;

public interface SelPersonView extends BaseView {
    void getTypeListResult(SimpTypeResult typeResult);
    void getJobListResult(AllSelPersonJobResult jobListResult);
}
