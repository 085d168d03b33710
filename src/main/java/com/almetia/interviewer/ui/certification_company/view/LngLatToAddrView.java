package com.almetia.interviewer.ui.certification_company.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.PonitLocationResult;

/**
 * Receives the coordinates looked up for a typed address.
 */
public interface LngLatToAddrView extends BaseView {
    /**
     * Same name and type as the callback in AuthView and AuthEditView.
     */
    void getPointByAddrrResult(PonitLocationResult result);
}
