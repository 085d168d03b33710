/*
 * View contract with three callbacks. getCertificationCompanyResult gets a plain BaseResult, while
 * the other two get the certification info and the upload token result.
 */
package com.almetia.interviewer.ui.certification_company.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;

/**
 * Callbacks of CertificationCompanyPresenter.
 */
public interface CertificationCompanyView extends BaseView {
    void getCertificationCompanyResult(BaseResult result);

    void getCertificationInfo(CertificationInfoResult result);

    void getUploadTokenResult(GetUploadTokenResult result);
}
