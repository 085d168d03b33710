package com.almetia.interviewer.ui.certification_company.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.ui.certification_company.mode.SelUrlResult;

/**
 * Receives the certification link fetched by AuthUrlPresenter.
 */
public interface AuthUrlView extends BaseView {
    /**
     * Delivers the SelUrlResult that holds the certification link.
     */
    void getAuthUrlResult(SelUrlResult result);
}
