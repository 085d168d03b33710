/*
 * View contract with one callback per request. Each callback receives the raw response object, so
 * the implementor reads its code and fields itself.
 */
package com.almetia.interviewer.ui.certification_company.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.YyzzResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.ui.certification_company.mode.SelUrlResult;

/**
 * Callbacks of AuthEditCompanyPresenter, implemented by the two company edit fragments.
 */
public interface AuthEditView extends BaseView {
    void getAuthDetailResult(AuthComResult result);

    void getAuthUrlResult(SelUrlResult result);

    void getYyzzResult(YyzzResult result);

    void getUploadTokenResult(GetUploadTokenResult result);

    void getPointByAddrrResult(PonitLocationResult result);

    /**
     * Takes the plain BaseResult, with no payload type of its own.
     */
    void upCompanyInfoResult(BaseResult result);
}
