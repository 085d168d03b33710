/*
 * View contract with eight callbacks. Each takes one request's raw result object, leaving the
 * implementor to check codes and read payloads.
 */
package com.almetia.interviewer.ui.certification_company.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.LocationMsgResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.model.certification_company.YyzzResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;

/**
 * Callbacks of AuthCompanyPresenter, one per request.
 */
public interface AuthView extends BaseView {
    void getCertificationInfo(CertificationInfoResult result);

    void getYyzzResult(YyzzResult result);

    void getTypeListResult(SimpTypeResult result);

    void getAuthDetailResult(AuthComResult result);

    void getUploadTokenResult(GetUploadTokenResult result);

    /**
     * Receives only the plain BaseResult, so no typed payload comes back for this request.
     */
    void upCompanyInfoResult(BaseResult result);

    /**
     * Takes a LocationMsgResult, while getPointByAddrrResult below takes a PonitLocationResult.
     * The two lookups deliver different result types.
     */
    void getAddrByLat(LocationMsgResult result);

    void getPointByAddrrResult(PonitLocationResult result);
}
