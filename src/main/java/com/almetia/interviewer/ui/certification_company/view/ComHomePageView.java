/*
 * Single-callback contract whose getAuthDetailResult takes a ComPageResult, not the AuthComResult
 * used by the same-named methods elsewhere.
 */
package com.almetia.interviewer.ui.certification_company.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.certification_company.ComPageResult;

/**
 * Receives the company homepage data.
 */
public interface ComHomePageView extends BaseView {
    void getAuthDetailResult(ComPageResult result);
}
